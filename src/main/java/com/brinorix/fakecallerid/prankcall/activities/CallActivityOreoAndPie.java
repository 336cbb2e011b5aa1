/*
 * Shows a full-screen incoming-call screen, styled according to the configured call screen type.
 * initViews sets the window flags, gets the system services, picks the background, prepares a
 * proximity wake lock and loads the caller image, after a storage permission check when needed. It
 * then starts a looping ringtone when the ring volume is not zero, starts vibration, animates the
 * hints and wires the swipe gestures. A swipe down shows "call ended" and posts
 * FinishActivityRunnable after 1500 ms. A swipe up stops the ringing, plays an optional voice clip
 * on the voice-call stream and starts the call timer. Proximity readings matter only after
 * answering, and onDestroy drops all posted runnables and puts back the audio mode changed on
 * answering.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.shared.core.settings.config.AppConfig;
import com.gun0912.tedpermission.normal.TedPermission;
import app.ui.handler.CallEndClickListener;
import app.ui.handler.CallPieActivityCallback;
import app.ui.handler.CallTimeoutRunnable;
import app.ui.handler.FinishActivityRunnable;
import app.shake.CallUiState;
import app.touch.SwipeGestureListener;
import app.promo.activity.BindingActivity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.database.AppDatabase;

import java.io.IOException;

/**
 * The proximity sensor listener is registered only between onResume and onPause.
 */
public class CallActivityOreoAndPie extends BindingActivity implements SensorEventListener {

    @BindView(R.id.inComingCallTxt)
    public TextView inComingCallTxt;
    @BindView(R.id.callAttendBtn)
    public ImageView callAttendBtn;
    @BindView(R.id.swipeUpText)
    public TextView swipeUpText;
    @BindView(R.id.swipeDownText)
    public TextView swipeDownText;
    @BindView(R.id.messageBtn)
    public ImageView messageBtn;
    @BindView(R.id.callerName)
    public TextView callerName;
    @BindView(R.id.callerNumber)
    public TextView callerNumber;
    @BindView(R.id.callerImage)
    public ImageView callerImage;
    @BindView(R.id.endCallBtn)
    public ImageView endCallBtn;

    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    /**
     * This is set to true on a swipe up, and no code here sets it back.
     */
    public boolean callConnected = false;
    @BindView(R.id.main)
    public ConstraintLayout main;
    @BindView(R.id.optionsContainer)
    public ConstraintLayout optionsContainer;
    //vibration
    public Vibrator vibrator;
    public AudioManager audioManager;
    public MediaPlayer ringtonePlayer, voicePlayer;
    /**
     * The audio mode from before answering raised the muted voice-call stream; MODE_INVALID while
     * nothing was changed. onDestroy puts both back.
     */
    public int previousAudioMode = AudioManager.MODE_INVALID;
    /**
     * This is boxed, and onSensorChanged unboxes it. It has to hold a value, which initViews sets
     * to false, before the first sensor event arrives.
     */
    public Boolean callAnswered;
    public int ringMode;
    public int callState;
    public Animation fadeAnimation;
    public AppDatabase database;

    public int answerMode;
    public String callerAvatarKey;
    public String callerPhotoKey;
    public Handler handler;
    public String osVersion;
    /**
     * Set by CallEndClickListener when the call ends and saved by OreoPieCallStarter.
     */
    public String callDuration, dateString;
    public int year, month, day;

    public CallActivityOreoAndPie() {
        Log.i("TAG", "CallActivityOreoAndPie: ");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_oreo;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        // The window flags are set before the views are bound. onResume sets them again.
        setupWindowFlags();
        ButterKnife.bind(activity);

        //System Services
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //System Versions
        osVersion = AppConfig.getCallScreenType();

        //Database
        database = AppDatabase.getInstance(this.getApplication());

        switch (osVersion) {
            case "oreo":
                main.setBackground(getResources().getDrawable(R.drawable.bgoreo_npie));
                break;
            case "pie":
                main.setBackground(getResources().getDrawable(R.drawable.bg_pie));
                break;
        }


        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        if (powerManager != null) {
            // While held, this lock turns the screen off when something is near the sensor, and
            // onSensorChanged takes and releases it. Its tag is the activity's local class name.
            wakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, getLocalClassName());
        }

        callAnswered = false;
        handler = new Handler();


        // The end button and the in-call options stay hidden until a swipe up.
        endCallBtn.setVisibility(View.GONE);
        optionsContainer.setVisibility(View.GONE);

        // Below API 23, storage access is granted at install, so the image is loaded at once. On
        // 23 and later without READ_EXTERNAL_STORAGE, the result goes to CallPieActivityCallback
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                TedPermission.create().setPermissionListener(new CallPieActivityCallback(this))
                        .setPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE).check();
            } else {
                loadCallerImage();
            }
        } else {
            loadCallerImage();
        }

        //Caller Name and Number
        callerName.setText(AppConfig.getCallerName());
        callerNumber.setText(AppConfig.getCallerNumber());

        Uri selectedUri;

        // "default_ringtone" selects the system default ringtone URI. Any other value is parsed as
        // a stored URI.
        if (AppConfig.getRingtoneType().equals("default_ringtone")) {
            selectedUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        } else {
            selectedUri = (Uri.parse(AppConfig.getRingtoneUri()));
        }

        ringtonePlayer = new MediaPlayer();
        try {
            ringtonePlayer.setDataSource(context, selectedUri);

            // With the ring volume at zero, the player keeps its data source but is never prepared
            // or started, so the screen shows without sound.
            if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {

                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
                ringtonePlayer.setLooping(true);
                ringtonePlayer.prepare();
                ringtonePlayer.start();
            }

        } catch (IOException e) {
            // An IOException from setDataSource or prepare leaves the player unstarted but not
            // null, and stopRingtone still releases it.
            e.printStackTrace();
        }


        //Vibration
        long[] mVibratePattern = new long[]{0, 1000, 1000};
        if (vibrator != null) {
            if (AppConfig.isVibrationEnabled()) {
                vibrator.vibrate(mVibratePattern, 0);
            }
        }

        // The answer button moves 100 px up over 800 ms and, with the default restart mode, jumps
        // back each cycle for as long as the screen is up.
        ObjectAnimator animTranslate = ObjectAnimator.ofFloat(callAttendBtn, "translationY", -100);
        animTranslate.setDuration(800);
        animTranslate.setRepeatCount(Animation.INFINITE);
        animTranslate.start();

        fadeAnimation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        fadeAnimation.setDuration(500); // duration - half a second
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        // Both hints share one animation object, so they fade in step.
        swipeUpText.startAnimation(fadeAnimation);
        swipeDownText.startAnimation(fadeAnimation);


        // Set while ringing; cleared on decline, end, timeout and Back.
        CallUiState.shakeActive = true;

        // The end button becomes visible only in onSwipeTop.
        endCallBtn.setOnClickListener(new CallEndClickListener(this));

        callAttendBtn.setOnTouchListener(new SwipeGestureListener(CallActivityOreoAndPie.this) {
            @Override
            public void onSwipeBottom() {

                CallUiState.shakeActive = false;

                callAttendBtn.setVisibility(View.GONE);

                inComingCallTxt.setText(R.string.callEnded);

                swipeDownText.clearAnimation();
                swipeUpText.clearAnimation();

                swipeDownText.setVisibility(View.GONE);
                swipeUpText.setVisibility(View.GONE);

                // This stops the ringtone and the vibration. The voice player is not involved,
                // since it only exists after a swipe up.
                stopRingtone();

                // The delay is posted on the shared handler so that onDestroy's
                // removeCallbacksAndMessages drops it.
                handler.postDelayed(new FinishActivityRunnable(CallActivityOreoAndPie.this), 1500);
            }

            @Override
            public void onSwipeTop() {
                // Setting this lets onSensorChanged start acting on proximity readings.
                callAnswered = true;

                stopRingtone();

                // The value "no_voice" means the call connects without playing any clip.
                if (!AppConfig.getCallerVoice().equals("no_voice")) {

                    Uri uri = Uri.parse(AppConfig.getCallerVoice());

                    voicePlayer = new MediaPlayer();

                    try {
                        voicePlayer.setDataSource(CallActivityOreoAndPie.this.context, uri);

                        // The mode is changed only when the voice-call volume is 0. Saving
                        // previousAudioMode first lets onDestroy put back both the mode and the
                        // zero volume. A flag of 0 changes the volume without showing the system
                        // volume UI.
                        if (audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) == 0) {

                            previousAudioMode = audioManager.getMode();
                            audioManager.setStreamVolume(
                                    AudioManager.STREAM_VOICE_CALL,
                                    50,
                                    0
                            );
                            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        }

                        // MediaPlayer takes the stream type only before prepare, so this line has
                        // to stay above prepare.
                        voicePlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);

                        voicePlayer.setLooping(false);

                        voicePlayer.prepare();

                        voicePlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                callConnected = true;

                endCallBtn.setVisibility(View.VISIBLE);

                messageBtn.setVisibility(View.GONE);

                inComingCallTxt.setVisibility(View.GONE);
                swipeDownText.clearAnimation();
                swipeUpText.clearAnimation();
                swipeDownText.setVisibility(View.GONE);
                swipeUpText.setVisibility(View.GONE);
                chronometer.setVisibility(View.VISIBLE);
                optionsContainer.setVisibility(View.VISIBLE);
                callAttendBtn.setVisibility(View.GONE);
                // The base is set to the current elapsed time so the timer starts at 00:00 at the
                // moment of answering.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
            }
        });


        // Posted 50 seconds after setup whatever the answer state, on the same Handler as the
        // swipe-down delay, so onDestroy drops it and it cannot end a later call screen.
        handler.postDelayed(
                new CallTimeoutRunnable(this), 50000);
    }


    /**
     * This is called from initViews and again in onResume so the hidden bars and full-screen
     * layout come back after the user returns to the screen.
     */
    public final void setupWindowFlags(){
        Window window = activity.getWindow();
        // These flags let the screen appear over the lock screen, dismiss the keyguard, turn the
        // display on and keep it on while the call screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * The stored value is first compared with "no_image" and then with the preset names from
     * string resources, so it has to match the text in the current resources. Any value that
     * matches none of them is parsed as an image URI.
     */
    public void loadCallerImage() {
        if (AppConfig.getCallerImage().equals("no_image")) {
            callerImage.setImageResource(R.drawable.caller_info_blue);

        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.girl_friend))) {
            callerImage.setImageResource(R.drawable.gf);

        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.boy_friend))) {
            callerImage.setImageResource(R.drawable.boyfriend);

        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.police))) {
            callerImage.setImageResource(R.drawable.police);

        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.pizza))) {
            callerImage.setImageResource(R.drawable.pizza);

        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.mom))) {
            callerImage.setImageResource(R.drawable.mom);

        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.dad))) {
            callerImage.setImageResource(R.drawable.dad);

        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.shahid_afridi))) {
            callerImage.setImageResource(R.drawable.shahid_afridi);

        } else {
            callerImage.setImageURI(Uri.parse(AppConfig.getCallerImage()));
        }
    }


    /**
     * The player is set to null after release, so a second call, for example from Back after a
     * swipe, skips it. The vibration is cancelled on every call.
     */
    public void stopRingtone() {

        try {

            if (ringtonePlayer != null) {
                ringtonePlayer.stop();
                ringtonePlayer.release();
                ringtonePlayer = null;
            }

        } catch (Exception ignored) {
            // A player never prepared (silent ringer) can't be stopped, but is still released.
            ringtonePlayer.release();
            ringtonePlayer = null;
        }

        vibrator.cancel();
    }

    /**
     * Back stops and releases the voice clip with the same release-on-failure pattern, stops the
     * ringing, clears the shake flag and finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            if (voicePlayer != null) {

                voicePlayer.stop();
                voicePlayer.release();
                voicePlayer = null;
            }
        } catch (Exception e) {
            voicePlayer.release();
            voicePlayer = null;
        }
        stopRingtone();
        CallUiState.shakeActive = false;
        finish();
    }

    public SensorManager sensorManager;
    public Sensor proximitySensor;
    public PowerManager.WakeLock wakeLock;
    public PowerManager powerManager;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Before answering, proximity readings are ignored and the wake lock is never taken.
        if (!callAnswered) {
            return;
        }

        // A near reading (below the sensor's range) takes the lock and a far one releases it,
        // whatever the reading before. The acquire times out after 30 * 60 * 1000 =
        // 1,800,000 ms, which is 30 minutes.
        boolean near = event.values[0] < proximitySensor.getMaximumRange();
        if (near && !wakeLock.isHeld()) {
            wakeLock.acquire(30 * 60 * 1000L);
        } else if (!near && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing a null token removes every runnable posted on this handler: the swipe-down
        // finish and the 50 second timeout.
        handler.removeCallbacksAndMessages(null);
        // MODE_INVALID means answering never changed the audio. Otherwise the voice-call volume
        // goes back to 0, its value before answering, and the saved mode is put back.
        if (previousAudioMode != AudioManager.MODE_INVALID) {
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
            audioManager.setMode(previousAudioMode);
        }
        try {
            // Any exception from unregistering is ignored, so destruction always continues.
            sensorManager.unregisterListener(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Released while away; the sensor registered again in onResume takes it back when near.
        if (wakeLock.isHeld()) {
            // The lock is taken again in onSensorChanged only after a new near reading.
            wakeLock.release();
        }
        try {
            sensorManager.unregisterListener(this);
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        setupWindowFlags();

        // The listener is registered again each time the screen comes back, since onPause removed
        // it.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
