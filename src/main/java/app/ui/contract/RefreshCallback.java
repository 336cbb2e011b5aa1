package app.ui.contract;

/**
 * Told on the main thread when a change to the records has finished or failed.
 */
public interface RefreshCallback {
    void onFinish();

    /**
     * e is the exception that stopped the change.
     */
    void onFailure(Exception e);
}
