package app.network.task;

/**
 * Told how far a task's transfer is, in percent.
 */
public interface ProgressListener {
    /**
     * id names the task the percent belongs to; the interface fixes no range for percent.
     */
    void onProgress(String id, int percent);
}
