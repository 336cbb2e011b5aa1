/*
 * Callbacks that push the stored settings into the screen: switch states, spinner positions by
 * index, a progress value and whether the bitrate picker is visible. The loading and message calls
 * are inherited.
 */
package core.feature.main.impl.services;

import core.feature.main.impl.contract.AudioSettingsLoadingView;

/**
 * The recording settings screen.
 */
public interface AudioSettingsView extends AudioSettingsLoadingView {
    void onProgressChanged(int progress);

    void setSaveLocationEnabled(boolean enabled);

    void setKeepScreenOn(boolean enabled);

    void setAskToRename(boolean enabled);

    void setRecordInStereo(boolean enabled);

    void setFormatSelection(int selectionIndex);

    void setNameFormatSelection(int selectionIndex);

    void setSampleRateSelection(int selectionIndex);

    void setBitrateSelection(int selectionIndex);

    void showBitrateSelector();

    void hideBitrateSelector();
}
