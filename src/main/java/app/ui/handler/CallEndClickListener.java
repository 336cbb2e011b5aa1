package app.ui.handler;

import android.media.MediaPlayer;
import android.view.View;

import app.shake.CallUiState;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.CallActivityOreoAndPie;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;

/**
 * Ends an answered call: releases the voice player, freezes the UI, records the duration and
 * date, then closes the screen.
 */
public final class CallEndClickListener implements View.OnClickListener {
  public final CallActivityOreoAndPie activity;

  public CallEndClickListener(final CallActivityOreoAndPie activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    // Any exception from stopping or releasing the player is swallowed so that the call still
    // ends.
    try {
      MediaPlayer mediaPlayer = activity.voicePlayer;
      if (mediaPlayer != null) {
        mediaPlayer.stop();
        activity.voicePlayer.release();
        // The field is set to null so that a second click does not release the player again.
        activity.voicePlayer = null;
      }
    } catch (Exception e) {
      // a failing player must not keep the call from ending
      // it is still released, so it does not stay behind in the field
      activity.voicePlayer.release();
      activity.voicePlayer = null;
    }

    // The duration is read before the chronometer stops and is hidden, keeping its displayed text.
    activity.callDuration = activity.chronometer.getText().toString();
    CallUiState.shakeActive = false;
    activity.optionsContainer.setVisibility(View.GONE);
    activity.chronometer.stop();
    activity.chronometer.setVisibility(View.GONE);
    activity.inComingCallTxt.setVisibility(View.VISIBLE);
    activity.inComingCallTxt.setText(R.string.callEnded);
    activity.endCallBtn.setVisibility(View.GONE);
    // The sensor is unregistered so that later events do not reach a finishing activity.
    activity.sensorManager.unregisterListener(activity);

    Calendar calendar = Calendar.getInstance();
    activity.year = calendar.get(Calendar.YEAR);
    activity.month = calendar.get(Calendar.MONTH);
    activity.day = calendar.get(Calendar.DAY_OF_MONTH);

    // The month from Calendar starts at 0, hence the +1; for example, 5 March 2024 gives
    // "5/3/2024".
    activity.dateString = activity.day + "/" + (activity.month + 1) + "/" + activity.year;

    // Saving the call runs off the main thread, and its result comes back on the Android main
    // thread.
    io.reactivex.Observable.create(new OreoPieCallStarter(activity))
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new PieNoOpSubscriber(activity));

    // Finishes 1.5 seconds later, so "call ended" stays visible.
    activity.handler.postDelayed(() -> activity.finish(), 1500L);
  }
}
