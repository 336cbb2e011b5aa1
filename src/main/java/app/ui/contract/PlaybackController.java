package app.ui.contract;

/**
 * Playback that can be stopped before a record is renamed or deleted.
 */
public interface PlaybackController {
    /**
     * Called before a record's file is renamed or deleted.
     */
    void stopPlayback();
}
