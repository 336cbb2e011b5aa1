/*
 * Owns at most one MediaPlayer at a time. Play releases any current player before preparing the
 * next, and completion, stopPlayback or a new play tears it down. Whether a player exists and the
 * paused flag together give three states: idle, playing and paused. The tick posts itself while
 * playing and is removed on pause and stop, so progress events come only during playback.
 */
package app.recorder.core;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.ui.contract.PlaybackController;

import java.io.IOException;

/**
 * Plays one record with MediaPlayer and reports its progress every 50 ms on the main thread.
 */
public class AudioPlayer implements PlaybackController {
    public interface Listener {
        void onStartPlay();

        void onPausePlay();

        void onStopPlay();

        void onPlayProgress(long mills, int percent);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Listener listener;
    public MediaPlayer mediaPlayer;
    public boolean paused;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && !paused) {
                reportProgress();
                handler.postDelayed(this, 50);
            }
        }
    };

    public AudioPlayer(Listener listener) {
        this.listener = listener;
    }

    /**
     * Starts the file from its beginning; false when it can't be played.
     */
    public boolean play(String path) {
        // Any earlier playback is stopped first, with its onStopPlay, even when the new file then
        // fails to open.
        stopPlayback();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException | RuntimeException e) {
            player.release();
            return false;
        }
        // At the end of the file, playback is torn down as if stopped, so the view gets
        // onStopPlay.
        player.setOnCompletionListener(mp -> stopPlayback());
        mediaPlayer = player;
        paused = false;
        player.start();
        listener.onStartPlay();
        handler.post(tick);
        return true;
    }

    public void pause() {
        if (mediaPlayer != null && !paused) {
            mediaPlayer.pause();
            paused = true;
            handler.removeCallbacks(tick);
            listener.onPausePlay();
        }
    }

    public void resume() {
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
            listener.onStartPlay();
            handler.post(tick);
        }
    }

    public void seek(long mills) {
        if (mediaPlayer != null) {
            // The target is clamped to the track: with a 60000 ms duration, -500 goes to 0 and
            // 90000 goes to 60000.
            mediaPlayer.seekTo((int) Math.max(0, Math.min(mills, mediaPlayer.getDuration())));
            reportProgress();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && !paused;
    }

    public boolean isPaused() {
        return mediaPlayer != null && paused;
    }

    @Override
    public void stopPlayback() {
        if (mediaPlayer != null) {
            handler.removeCallbacks(tick);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            paused = false;
            listener.onStopPlay();
        }
    }

    private void reportProgress() {
        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        // Percent uses long math so large positions can't overflow: 15000 of 60000 ms gives 25,
        // and an unknown or zero duration gives 0.
        listener.onPlayProgress(position, duration > 0 ? (int) (100L * position / duration) : 0);
    }
}
