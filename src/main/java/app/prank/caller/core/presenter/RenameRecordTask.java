package app.prank.caller.core.presenter;

/**
 * Renames a record and its file on the presenter's background queue.
 */
public final class RenameRecordTask implements Runnable {
    /**
     * The presenter stays referenced until run is called.
     */
    public final RecordRenamer presenter;
    public final long id;
    public final String name;

    public RenameRecordTask(RecordRenamer presenter, long id, String name) {
        this.presenter = presenter;
        this.id = id;
        this.name = name;
    }

    @Override
    public void run() {
        presenter.renameRecord(id, name);
    }
}
