/*
 * Runs a full-screen fake incoming-call screen: initViews styles it from AppConfig, starts a
 * looping ringtone, vibration and a cycling background gradient, and wires a left swipe on the
 * reject button and a right swipe on the answer button. Rejecting shows a call-ended panel and
 * posts a finish task 1.5 s later; answering stops the ringing, may play a configured caller voice
 * and starts the chronometer. A 50 s timeout task shares one Handler with the finish task, and
 * onDestroy clears that Handler. The answered flag gates onSensorChanged, which toggles a
 * proximity wake lock, while onResume and onPause register and unregister the sensor.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.promo.activity.BindingActivity;
import app.shared.core.settings.config.AppConfig;
import app.ui.handler.CallSamsungEndClickListener;
import app.ui.handler.CallSamsungFinishTask;
import app.ui.handler.SamsungCallbackAdapter;
import app.ui.handler.CallSamsungTimeoutTask;
import app.ui.handler.ColorCycleAnimatorListener;
import app.shake.CallUiState;
import app.touch.SwipeGestureListener;
import com.gun0912.tedpermission.normal.TedPermission;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class CallActivitySAMSUNG extends BindingActivity implements SensorEventListener {
    /**
     * ButterKnife writes these fields through CallActivitySAMSUNG_ViewBinding, so they stay public
     * and every id must exist in activity_call_samsung.
     */
    @BindView(R.id.bg)
    public ConstraintLayout background;
    @BindView(R.id.bottomTxt)
    public TextView bottomTxt;
    @BindView(R.id.attendButton)
    public ImageView callAttendBtn;
    @BindView(R.id.rejectButton)
    public ImageView callRejectBtn;
    @BindView(R.id.callerImage)
    public ImageView callerImage;
    @BindView(R.id.callerName)
    public TextView callerName;
    @BindView(R.id.callerNumber)
    public TextView callerNumber;
    @BindView(R.id.timer)
    public Chronometer chronometer;
    @BindView(R.id.endCallButton)
    public ImageView endCallBtn;
    @BindView(R.id.container)
    public ConstraintLayout endCallContainer;
    @BindView(R.id.txt)
    public TextView inComingCallTxt;
    @BindView(R.id.leftArrow)
    public ImageView leftArrow;
    @BindView(R.id.main)
    public ConstraintLayout main;
    @BindView(R.id.optionsContainer)
    public ConstraintLayout optionsContainer;
    @BindView(R.id.rightArrow)
    public ImageView rightArrow;

    public Animation rightToLeftAnimation;

    public Animation leftToRightAnimation;
    public Handler handler;
    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;
    public ValueAnimator colorAnimator;
    public AudioManager audioManager;
    public AppDatabase database;
    public String deviceModel;
    public Vibrator vibrator;
    /**
     * Null until a right swipe with a configured voice creates it; onBackPressed stops and
     * releases it.
     */
    public MediaPlayer voicePlayer;
    /**
     * The audio mode from before answering raised the muted voice-call stream; MODE_INVALID while
     * nothing was changed. onDestroy puts both back.
     */
    public int previousAudioMode = AudioManager.MODE_INVALID;
    public int year = 0;
    public int month = 0;
    public int day = 0;
    /**
     * IDLE_STATE is not read anywhere.
     */
    public static final int IDLE_STATE = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Set only by the answer swipe; onSensorChanged ignores proximity readings until it is true.
     */
    public boolean answered = false;
    /**
     * Created in initViews and set to null by stopRinging, so later stopRinging calls only cancel
     * the vibration.
     */
    public MediaPlayer ringtonePlayer;
    public String dateString;
    public String callDuration;
    public Sensor proximitySensor;
    public SensorManager sensorManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_samsung;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        // Window flags are applied before binding; the views are only read after ButterKnife.bind
        // on the next line has filled the fields.
        setupWindow();
        ButterKnife.bind(this.activity);
        this.vibrator = (Vibrator) getSystemService("vibrator");
        this.audioManager = (AudioManager) getSystemService("audio");
        this.handler = new Handler();
        // The call screen type picks one of five background drawables; any other value keeps the
        // background declared in the layout.
        this.deviceModel = AppConfig.getCallScreenType();
        this.database = AppDatabase.getInstance(getApplication());
        String str = this.deviceModel;
        switch (str) {
            case "s8":
                this.main.setBackground(getResources().getDrawable(R.drawable.samsung_s8_bg));
                break;
            case "s9":
                this.main.setBackground(getResources().getDrawable(R.drawable.samsung_s9_bg));
                break;
            case "s10":
                this.main.setBackground(getResources().getDrawable(R.drawable.samsung_s10_bg));
                break;
            case "oppo":
                this.main.setBackground(getResources().getDrawable(R.drawable.oppo_bg));
                break;
            case "a50_70_80":
                this.main.setBackground(getResources().getDrawable(R.drawable.samsung_a70_a80_bg));
                break;
            default:
                break;
        }
        this.sensorManager = (SensorManager) getSystemService("sensor");
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            // Type 8 is the proximity sensor; the field stays null when the device has none.
            this.proximitySensor = sensorManager.getDefaultSensor(8);
        }
        this.powerManager = (PowerManager) getSystemService("power");
        PowerManager powerManager = this.powerManager;
        if (powerManager != null) {
            // Proximity wake lock: turns the screen off while the phone is held to the ear
            this.wakeLock = powerManager.newWakeLock(32, getLocalClassName());
        }
        // Visibility 8 is GONE: the end-call button, the in-call options and the call-ended panel
        // stay hidden until a swipe answers or rejects.
        this.endCallBtn.setVisibility(8);
        this.optionsContainer.setVisibility(8);
        this.endCallContainer.setVisibility(8);
        // Runtime permission checks exist only from API 23. Below that, or when storage access is
        // already granted (0), the caller image is loaded at once; otherwise TedPermission asks
        // first and SamsungCallbackAdapter receives the result.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                TedPermission.create().setPermissionListener(new SamsungCallbackAdapter(this))
                        .setPermissions("android.permission.READ_EXTERNAL_STORAGE").check();
            } else {
                showCallerImage();
            }
        } else {
            showCallerImage();
        }
        this.callerName.setText(AppConfig.getCallerName());
        this.callerNumber.setText(AppConfig.getCallerNumber());
        this.rightToLeftAnimation = AnimationUtils.loadAnimation(this.context, R.anim.right_to_left_animation);
        this.leftToRightAnimation = AnimationUtils.loadAnimation(this.context, R.anim.left_to_right_animation);
        this.leftArrow.startAnimation(this.leftToRightAnimation);
        this.rightArrow.startAnimation(this.rightToLeftAnimation);
        // Colors are read as strings from preferences; start and center default to the same value,
        // and Color.parseColor throws on a string it cannot parse.
        int startColor = Color.parseColor(AppConfig.prefs.getString("start_color", "#12d02d"));
        int centerColor = Color.parseColor(AppConfig.prefs.getString("center_color", "#12d02d"));
        int endColor = Color.parseColor(AppConfig.prefs.getString("end_color", "#35ddd3"));
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        // The bg view's background must be a GradientDrawable or this cast throws.
        GradientDrawable gradientDrawable = (GradientDrawable) this.background.getBackground();
        // The animator runs from 0 to 1 in 1500 ms, repeats forever (-1) and reverses each time
        // (mode 2), so one full there-and-back color cycle takes 3000 ms until the answer swipe
        // ends it.
        this.colorAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.colorAnimator.setDuration(1500L);
        this.colorAnimator.setRepeatCount(-1);
        this.colorAnimator.setRepeatMode(2);
        ColorCycleAnimatorListener colorCycleAnimatorListener = new ColorCycleAnimatorListener(gradientDrawable, argbEvaluator, startColor, endColor, centerColor);
        this.colorAnimator.addUpdateListener(colorCycleAnimatorListener);
        this.colorAnimator.start();

        Uri uri;
        // "default_ringtone" selects the system default ringtone; any other setting is parsed as a
        // URI string.
        if (AppConfig.getRingtoneType().equals("default_ringtone")) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        } else {
            uri = Uri.parse(AppConfig.getRingtoneUri());
        }
        this.ringtonePlayer = new MediaPlayer();
        try {
            this.ringtonePlayer.setDataSource(this.context, uri);
            // Stream 2 is the ring stream. With the ringer volume at 0 the player is never
            // prepared or started, so the screen rings silently. setAudioStreamType has to come
            // before prepare for the stream choice to apply.
            if (((AudioManager) getSystemService("audio")).getStreamVolume(2) != 0) {
                this.ringtonePlayer.setAudioStreamType(2);
                this.ringtonePlayer.setLooping(true);
                this.ringtonePlayer.prepare();
                this.ringtonePlayer.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Pattern {0, 1000, 1000} starts at once, vibrates 1000 ms and pauses 1000 ms; repeat
        // index 0 loops the whole pattern until stopRinging cancels the vibrator.
        long[] pattern = {0, 1000, 1000};
        Vibrator vibrator = this.vibrator;
        if (vibrator != null && AppConfig.isVibrationEnabled()) {
            this.vibrator.vibrate(pattern, 0);
        }
        // Shared flag read by ShakeDetector; cleared on reject, end, timeout and Back.
        CallUiState.shakeActive = true;
        this.endCallBtn.setOnClickListener(new CallSamsungEndClickListener(this));
        // A left swipe on the reject button shows the call-ended panel, hides every answer and
        // reject control, and posts the finish task 1500 ms later so the panel stays visible; the
        // ringing stops last.
        this.callRejectBtn.setOnTouchListener(new SwipeGestureListener(this) {
            @Override
            public void onSwipeLeft() {
                CallUiState.shakeActive = false;
                CallActivitySAMSUNG.this.showCallEnded();
                CallActivitySAMSUNG.this.callAttendBtn.setVisibility(8);
                CallActivitySAMSUNG.this.bottomTxt.setVisibility(8);
                CallActivitySAMSUNG.this.rightArrow.clearAnimation();
                CallActivitySAMSUNG.this.rightArrow.setVisibility(8);
                CallActivitySAMSUNG.this.leftArrow.clearAnimation();
                CallActivitySAMSUNG.this.leftArrow.setVisibility(8);
                CallActivitySAMSUNG.this.callRejectBtn.setVisibility(8);
                CallActivitySAMSUNG.this.handler.postDelayed(new CallSamsungFinishTask(CallActivitySAMSUNG.this), 1500L);
                CallActivitySAMSUNG.this.stopRinging();
            }
        });
        // A right swipe on the answer button stops ringing before any voice starts, sets answered
        // so the proximity sensor starts acting, and ends the gradient cycle.
        this.callAttendBtn.setOnTouchListener(new SwipeGestureListener(this) {
            @Override
            public void onSwipeRight() {
                CallActivitySAMSUNG.this.stopRinging();
                CallActivitySAMSUNG.this.answered = true;
                CallActivitySAMSUNG.this.colorAnimator.end();
                if (!AppConfig.getCallerVoice().equals("no_voice")) {
                    Uri uri = Uri.parse(AppConfig.getCallerVoice());
                    CallActivitySAMSUNG.this.voicePlayer = new MediaPlayer();
                    try {
                        CallActivitySAMSUNG.this.voicePlayer.setDataSource(CallActivitySAMSUNG.this.context, uri);
                        // Stream 0 is the voice-call stream. Only when it is muted does the code
                        // save the mode, raise the stream to index 50 and switch to mode 3,
                        // in-communication; an unmuted stream keeps the user's volume and mode.
                        if (CallActivitySAMSUNG.this.audioManager.getStreamVolume(0) == 0) {
                            CallActivitySAMSUNG.this.previousAudioMode = CallActivitySAMSUNG.this.audioManager.getMode();
                            CallActivitySAMSUNG.this.audioManager.setStreamVolume(0, 50, 0);
                            CallActivitySAMSUNG.this.audioManager.setMode(3);
                        }
                        CallActivitySAMSUNG.this.voicePlayer.setAudioStreamType(0);
                        // The voice plays once. If the URI cannot be read, the IOException is
                        // printed and the screen still switches to the in-call state below.
                        CallActivitySAMSUNG.this.voicePlayer.setLooping(false);
                        CallActivitySAMSUNG.this.voicePlayer.prepare();
                        CallActivitySAMSUNG.this.voicePlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                CallActivitySAMSUNG.this.rightArrow.clearAnimation();
                CallActivitySAMSUNG.this.rightArrow.setVisibility(8);
                CallActivitySAMSUNG.this.leftArrow.clearAnimation();
                CallActivitySAMSUNG.this.leftArrow.setVisibility(8);
                CallActivitySAMSUNG.this.bottomTxt.setVisibility(8);
                CallActivitySAMSUNG.this.endCallBtn.setVisibility(0);
                CallActivitySAMSUNG.this.inComingCallTxt.setVisibility(8);
                CallActivitySAMSUNG.this.chronometer.setVisibility(0);
                CallActivitySAMSUNG.this.optionsContainer.setVisibility(0);
                CallActivitySAMSUNG.this.callAttendBtn.setVisibility(8);
                CallActivitySAMSUNG.this.callRejectBtn.setVisibility(8);

                // Resetting the base to now makes the chronometer count from 00:00 at the moment
                // of answering.
                CallActivitySAMSUNG.this.chronometer.setBase(SystemClock.elapsedRealtime());
                CallActivitySAMSUNG.this.chronometer.start();
            }
        });
        // After 50 s the timeout task runs, whether or not the call was answered; it is posted to
        // the same Handler as the finish task, so onDestroy drops it.
        this.handler.postDelayed(new CallSamsungTimeoutTask(this), 50000L);
    }

    /**
     * Back tears down the voice and ringtone players and clears the shake flag before finishing;
     * pending finish or timeout tasks are dropped by onDestroy, not here.
     */
    @Override
    public void onBackPressed() {
        try {
            if (this.voicePlayer != null) {
                this.voicePlayer.stop();
                this.voicePlayer.release();
                this.voicePlayer = null;
            }
        } catch (Exception unused) {
            // If stop throws, the player is still released and the field is nulled, so no later
            // call touches it.
            this.voicePlayer.release();
            this.voicePlayer = null;
        }
        stopRinging();
        CallUiState.shakeActive = false;
        finish();
    }

    /**
     * Switches the screen to the call-ended look: a white background in place of the gradient
     * view, black text, the call-ended label and the end-call panel made visible.
     */
    public void showCallEnded() {
        this.main.setBackgroundColor(getResources().getColor(R.color.white));
        this.background.setVisibility(8);
        this.inComingCallTxt.setTextColor(getResources().getColor(R.color.black));
        this.inComingCallTxt.setText(R.string.callEnded);
        this.endCallContainer.setVisibility(0);
        this.callerName.setTextColor(getResources().getColor(R.color.black));
        this.callerNumber.setTextColor(getResources().getColor(R.color.black));
    }

    // Show over the lock screen, dismiss the keyguard, turn the screen on and keep it on
    public final void setupWindow() {
        Window window = this.activity.getWindow();
        window.addFlags(4194304);
        window.addFlags(524288);
        window.addFlags(2097152);
        window.addFlags(128);
        // 5894 combines the immersive-sticky, fullscreen and hide-navigation flags with their
        // stable layout flags, so the status and navigation bars stay hidden.
        getWindow().getDecorView().setSystemUiVisibility(5894);
    }

    public void showCallerImage() {
        // The stored value is compared with preset names from string resources, so matching
        // follows the app's current language; "no_image" picks the default picture.
        if (AppConfig.getCallerImage().equals("no_image")) {
            this.callerImage.setImageResource(R.drawable.caller_info_blue);
        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.girl_friend))) {
            this.callerImage.setImageResource(R.drawable.gf);
        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.boy_friend))) {
            this.callerImage.setImageResource(R.drawable.boyfriend);
        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.police))) {
            this.callerImage.setImageResource(R.drawable.police);
        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.pizza))) {
            this.callerImage.setImageResource(R.drawable.pizza);
        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.mom))) {
            this.callerImage.setImageResource(R.drawable.mom);
        } else if (AppConfig.getCallerImage().equals(getResources().getString(R.string.dad))) {
            this.callerImage.setImageResource(R.drawable.dad);
        } else if (!AppConfig.getCallerImage().equals(getResources().getString(R.string.shahid_afridi))) {
            this.callerImage.setImageURI(Uri.parse(AppConfig.getCallerImage()));
        } else {
            this.callerImage.setImageResource(R.drawable.shahid_afridi);
        }
    }

    public void stopRinging() {
        try {
            if (this.ringtonePlayer != null) {
                this.ringtonePlayer.stop();
                this.ringtonePlayer.release();
                this.ringtonePlayer = null;
            }
        } catch (Exception unused) {
            // A player never prepared (silent ringer) can't be stopped, but is still released.
            this.ringtonePlayer.release();
            this.ringtonePlayer = null;
        }
        // The vibrator is cancelled on every call, even when the ringtone was already released.
        this.vibrator.cancel();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback on this Handler, including the 1500 ms
        // finish task and the 50 s timeout task.
        this.handler.removeCallbacksAndMessages(null);
        if (this.previousAudioMode != AudioManager.MODE_INVALID) {
            this.audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
            this.audioManager.setMode(this.previousAudioMode);
        }
        // The lock is released only when held, because releasing a wake lock that is not held
        // throws.
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        try {
            this.sensorManager.unregisterListener(this);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground drops the screen-off lock and stops sensor updates, so the screen
        // is not left dark while the activity is hidden.
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        try {
            this.sensorManager.unregisterListener(this);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window flags are reapplied on every return to the foreground, and the proximity listener
        // is registered at rate 3 (normal delay); onPause undoes the registration.
        setupWindow();
        this.sensorManager.registerListener(this, this.proximitySensor, 3);
    }

    // Once the call is answered, each proximity change toggles the screen-off wake lock
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (!this.answered) {
            return;
        }
        // A reading below the sensor's maximum range counts as near: with a 5 cm maximum, a
        // reading of 0 cm is near and one of 5 cm is far.
        boolean near = sensorEvent.values[0] < this.proximitySensor.getMaximumRange();
        if (near && !this.wakeLock.isHeld()) {
            // A near reading takes the lock and a far one releases it; the
            // 30-minute timeout keeps a lock that is never released from being held indefinitely.
            this.wakeLock.acquire(1800000L);
        } else if (!near && this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }

}
