package app.prank.caller.core.presenter;

/**
 * A presenter that renames records; called on its background queue.
 */
public interface RecordRenamer {
    /**
     * Runs off the main thread, so it may block on file and store work.
     */
    void renameRecord(long id, String name);
}
