/*
 * A network task whose execute step only hands the response to finish, without transferring any
 * body.
 */
package app.network.task;

public class SimpleNetworkTask extends NetworkTask {


    @Override
    public void execute() {
        finish(response);
    }

}
