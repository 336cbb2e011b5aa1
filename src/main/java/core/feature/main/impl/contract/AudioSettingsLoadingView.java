package core.feature.main.impl.contract;

/**
 * A screen that shows loading, errors and messages.
 */
public interface AudioSettingsLoadingView {
    /**
     * Paired with hideLoading, which SettingsLoadTask calls once loading ends.
     */
    void showLoading();

    void hideLoading();

    void showError(String message);

    void showMessage(String message);
}
