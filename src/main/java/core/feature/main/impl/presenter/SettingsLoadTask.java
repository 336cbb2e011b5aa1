package core.feature.main.impl.presenter;

import app.ui.presenter.AudioSettingsPresenter;

/**
 * Runs on the loading queue after the settings screen has shown the stored values; ends loading.
 */
public final class SettingsLoadTask implements Runnable {
    public final AudioSettingsPresenter presenter;

    public SettingsLoadTask(AudioSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The task runs on the loading queue, but view calls are posted to the presenter's
        // handler.
        presenter.handler.post(() -> {
            // The screen may have detached before the post runs.
            if (presenter.view != null) {
                presenter.view.hideLoading();
            }
        });
    }
}
