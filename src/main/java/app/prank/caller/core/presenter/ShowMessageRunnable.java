package app.prank.caller.core.presenter;

import com.brinorix.fakecallerid.prankcall.R;

/**
 * Tells the records screen, on the main thread, that a rename failed.
 */
public final class ShowMessageRunnable implements Runnable {
    public final RecordsPresenter presenter;

    public ShowMessageRunnable(RecordsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The screen may have detached between the failure and this post.
        if (presenter.view != null) presenter.view.showError(R.string.rec_rename_failed);
    }
}
