package app.ui.handler;

import app.prank.caller.core.util.TimeUtils;

import com.brinorix.fakecallerid.prankcall.activities.RecordsActivity;

/**
 * Player-progress tick: pushes the playback position into the waveform
 * view, updates the progress text, and updates the seek-bar progress.
 */
public final class RecordsProgressUpdateTask implements Runnable {
    public final RecordsActivity activity;
    public final int position;
    public final long durationMs;
    public final int progress;

    public RecordsProgressUpdateTask(RecordsActivity activity, int position, long durationMs, int progress) {
        this.activity = activity;
        this.position = position;
        this.durationMs = durationMs;
        this.progress = progress;
    }

    @Override public final void run() {
        RecordsActivity a = activity;
        // Position, time text and progress are computed by the poster; this task only applies them
        // on the thread it runs on.
        a.waveformView.setPlayback(position);
        // Shows durationMs passed in, formatted by TimeUtils, not the position.
        a.txtProgress.setText(TimeUtils.formatTime(durationMs));
        a.playProgress.setProgress(progress);
    }
}
