package app.ui.presenter;

import app.recorder.presenter.MainPresenter;

/**
 * Deletes the active record and its file on the disk executor.
 */
public final class DeleteRecordsTask implements Runnable {
    public final MainPresenter presenter;

    public DeleteRecordsTask(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The task holds no id, so it deletes whatever record is active when it runs.
        presenter.deleteActiveRecord();
    }
}
