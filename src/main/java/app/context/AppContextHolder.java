/*
 * A lazily created, process-wide holder for an application Context that other code sets once and
 * then reads.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {

    public static AppContextHolder instance;

    public Context context = null;

    public static AppContextHolder getInstance() {

        if (instance == null){

            instance = new AppContextHolder();

        }

        return instance;

    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // This keeps the application context instead of the one passed in, so an Activity given
        // here is not retained; a null argument throws.
        this.context = context.getApplicationContext();
    }

}
