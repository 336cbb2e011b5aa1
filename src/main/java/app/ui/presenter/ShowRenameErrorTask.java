package app.ui.presenter;

import app.recorder.presenter.MainPresenter;

import com.brinorix.fakecallerid.prankcall.R;

/**
 * Tells the recorder screen, on the main thread, that a rename failed.
 */
public final class ShowRenameErrorTask implements Runnable {
    public final MainPresenter presenter;

    public ShowRenameErrorTask(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The view may have been detached by the time this runs; then nothing is shown.
        if (presenter.view != null) presenter.view.showError(R.string.rec_rename_failed);
    }
}
