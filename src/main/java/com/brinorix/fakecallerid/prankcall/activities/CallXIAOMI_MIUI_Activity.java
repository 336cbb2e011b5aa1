/*
 * initViews builds the whole ringing state. It reads the caller, picture, ringtone and vibration
 * settings from AppConfig, starts the looping ringtone and the vibration, wires the three buttons
 * and posts the timeout on its Handler. answer switches the screen into the in-call state, and
 * stopCallSound, used by answer and onBackPressed, ends ringing and vibration. Audio changes made
 * in answer are undone in onDestroy, which also drops the pending timeout. The proximity sensor is
 * heard between onResume and onPause but acts only after callAnswered is set.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import app.promo.activity.BindingActivity;
import app.shake.CallUiState;
import app.shared.core.settings.config.AppConfig;
import app.ui.handler.CallXiaomiEndClickListener;
import app.ui.handler.CallXiaomiDeclineClickListener;
import app.ui.handler.CallXiaomiTimeoutTask;
import app.ui.handler.XiaomiCallbackAdapter;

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
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.database.AppDatabase;
import com.gun0912.tedpermission.normal.TedPermission;

import java.io.IOException;

/**
 * Incoming call in the look of MIUI 9 or MIUI 10 (styles "xiaomi_miui_9" and "xiaomi_miui_10"):
 * rings and vibrates until the answer or decline button is tapped, then plays the stored voice.
 * After 50 s unanswered the call ends by itself.
 */
public class CallXIAOMI_MIUI_Activity extends BindingActivity implements SensorEventListener {
    public ConstraintLayout main;
    public ImageView callerImage;
    public TextView callerName;
    public TextView callerNumber;
    public TextView inComingCallTxt;
    public Chronometer chronometer;
    public TextView callAttendBtn;
    public TextView callRejectBtn;
    public TextView messageBtn;
    public TextView endCallBtn;
    public ConstraintLayout optionsContainer;
    public View optionsContainer_xiaomi_10;
    public View speaker;
    public View speakerBlack;
    public View keypad;
    public View keypadBlack;

    /**
     * Read once in initViews. It picks the background there and the option row in answer; any
     * value other than "xiaomi_miui_10" gets the MIUI 9 look.
     */
    public String style;
    /**
     * Created in initViews on the thread that runs it and shared with CallXiaomiTimeoutTask;
     * onDestroy empties it.
     */
    public Handler handler;
    public AppDatabase database;
    public Vibrator vibrator;
    public AudioManager audioManager;
    /**
     * null once stopCallSound has run, which lets a later call to stopCallSound skip it.
     */
    public MediaPlayer ringtonePlayer;
    public MediaPlayer voicePlayer;
    /**
     * The audio mode from before answering raised the muted voice-call stream; MODE_INVALID while
     * nothing was changed. onDestroy puts both back.
     */
    public int previousAudioMode = AudioManager.MODE_INVALID;
    /**
     * Set only in answer; it gates onSensorChanged.
     */
    public boolean callAnswered = false;
    /**
     * Set by CallXiaomiEndClickListener when the call ends: the duration, the date and the
     * year, month and day it is made of. CallXiaomiStarter saves the first two.
     */
    public String callDuration;
    public String dateString;
    public int year;
    public int month;
    public int day;
    public SensorManager sensorManager;
    public Sensor proximitySensor;
    /**
     * Proximity screen-off lock, taken on a near reading and dropped on a far one or in onPause.
     */
    public PowerManager.WakeLock wakeLock;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_xiaomi;
    }

    @Override
    public void initViews() {
        // The window flags are set before anything shows, and setupWindow runs again on every
        // resume.
        setupWindow();
        main = findViewById(R.id.main);
        callerImage = findViewById(R.id.callerImage);
        callerName = findViewById(R.id.callerName);
        callerNumber = findViewById(R.id.callerNumber);
        inComingCallTxt = findViewById(R.id.txt);
        chronometer = findViewById(R.id.timer);
        callAttendBtn = findViewById(R.id.attendButton);
        callRejectBtn = findViewById(R.id.rejectButton);
        messageBtn = findViewById(R.id.messageBtn);
        endCallBtn = findViewById(R.id.endCallButton);
        optionsContainer = findViewById(R.id.optionsContainer);
        optionsContainer_xiaomi_10 = findViewById(R.id.optionsContainer_xiaomi_10);
        speaker = findViewById(R.id.speaker);
        speakerBlack = findViewById(R.id.speakerBlack);
        keypad = findViewById(R.id.keypad);
        keypadBlack = findViewById(R.id.keypadBlack);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        handler = new Handler();
        database = AppDatabase.getInstance(getApplication());
        style = AppConfig.getCallScreenType();
        // Only MIUI 10 replaces the background; MIUI 9 keeps the one from the layout.
        if (style.equals("xiaomi_miui_10")) {
            main.setBackground(getResources().getDrawable(R.drawable.xiaomi_miui_10_bg));
        }

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        wakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, getLocalClassName());

        // As on the other call screens, a picture from storage needs the read permission first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // The picture then loads through XiaomiCallbackAdapter after the check, instead of
            // right away.
            TedPermission.create().setPermissionListener(new XiaomiCallbackAdapter(this))
                    .setPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE).check();
        } else {
            loadCallerImage();
        }
        callerName.setText(AppConfig.getCallerName());
        callerNumber.setText(AppConfig.getCallerNumber());

        Uri uri;
        // Any ringtone type other than "default_ringtone" plays the stored URI.
        if (AppConfig.getRingtoneType().equals("default_ringtone")) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        } else {
            uri = Uri.parse(AppConfig.getRingtoneUri());
        }
        ringtonePlayer = new MediaPlayer();
        try {
            ringtonePlayer.setDataSource(context, uri);
            // With the ring volume at 0, the player gets a source but is never prepared or
            // started, so the call rings silently.
            if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
                ringtonePlayer.setLooping(true);
                ringtonePlayer.prepare();
                ringtonePlayer.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (vibrator != null && AppConfig.isVibrationEnabled()) {
            // Pattern {0, 1000, 1000} with repeat index 0: no delay, 1 s on, 1 s off, repeated
            // from the start until stopCallSound cancels it.
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
        }

        // Raised for as long as this screen rings or talks; onBackPressed lowers it.
        CallUiState.shakeActive = true;
        endCallBtn.setOnClickListener(new CallXiaomiEndClickListener(this));
        callRejectBtn.setOnClickListener(new CallXiaomiDeclineClickListener(this));
        callAttendBtn.setOnClickListener(v -> answer());
        // 50000 ms later the timeout task runs unless onDestroy has removed it first.
        handler.postDelayed(new CallXiaomiTimeoutTask(this), 50000L);
    }

    public void answer() {
        // Ringing must stop before the voice starts, or both would sound together.
        stopCallSound();
        callAnswered = true;
        if (!AppConfig.getCallerVoice().equals("no_voice")) {
            voicePlayer = new MediaPlayer();
            try {
                voicePlayer.setDataSource(context, Uri.parse(AppConfig.getCallerVoice()));
                // The mode is saved before it is changed, and only when the voice-call stream is
                // muted, so onDestroy restores just that case. If setDataSource throws, none of
                // this runs.
                if (audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) == 0) {
                    previousAudioMode = audioManager.getMode();
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 50, 0);
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                }
                // The voice is routed to the voice-call stream, so it obeys that stream's volume
                // and not the ring or music one.
                voicePlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                voicePlayer.prepare();
                voicePlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The incoming-call controls are swapped for the in-call ones: the end button, an option
        // row and the timer.
        callAttendBtn.setVisibility(View.GONE);
        callRejectBtn.setVisibility(View.GONE);
        messageBtn.setVisibility(View.GONE);
        inComingCallTxt.setVisibility(View.GONE);
        endCallBtn.setVisibility(View.VISIBLE);
        // MIUI 10 shows its light option row, MIUI 9 the dark one.
        if (style.equals("xiaomi_miui_10")) {
            optionsContainer_xiaomi_10.setVisibility(View.VISIBLE);
        } else {
            optionsContainer.setVisibility(View.VISIBLE);
        }
        chronometer.setVisibility(View.VISIBLE);
        // The base is set to now, so the timer counts from zero at the moment of answering.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    public void showCallEnded() {
        inComingCallTxt.setText(R.string.callEnded);
    }

    public void stopCallSound() {
        try {
            // The null check makes a second call harmless, as when back is pressed after
            // answering.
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

    public void loadCallerImage() {
        // Same three cases as the history rows: "no_image" shows caller_info_blue, a localized
        // character name shows that character's drawable, and anything else is loaded as a URI
        // with setImageURI.
        String image = AppConfig.getCallerImage();
        if (image.equals("no_image")) {
            callerImage.setImageResource(R.drawable.caller_info_blue);
        } else if (image.equals(getString(R.string.girl_friend))) {
            callerImage.setImageResource(R.drawable.gf);
        } else if (image.equals(getString(R.string.boy_friend))) {
            callerImage.setImageResource(R.drawable.boyfriend);
        } else if (image.equals(getString(R.string.police))) {
            callerImage.setImageResource(R.drawable.police);
        } else if (image.equals(getString(R.string.pizza))) {
            callerImage.setImageResource(R.drawable.pizza);
        } else if (image.equals(getString(R.string.mom))) {
            callerImage.setImageResource(R.drawable.mom);
        } else if (image.equals(getString(R.string.dad))) {
            callerImage.setImageResource(R.drawable.dad);
        } else if (image.equals(getString(R.string.shahid_afridi))) {
            callerImage.setImageResource(R.drawable.shahid_afridi);
        } else {
            callerImage.setImageURI(Uri.parse(image));
        }
    }

    public final void setupWindow() {
        Window window = getWindow();
        // Keyguard, lock-screen and turn-on flags let the call appear over a locked, dark screen,
        // and the system UI flags hide the status and navigation bars.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void onBackPressed() {
        try {
            // The voice is stopped here because stopCallSound only handles the ringtone and the
            // vibration.
            if (voicePlayer != null) {
                voicePlayer.stop();
                voicePlayer.release();
                voicePlayer = null;
            }
        } catch (Exception ignored) {
            voicePlayer.release();
            voicePlayer = null;
        }
        stopCallSound();
        // Lowered before finish; the audio mode is restored later, in onDestroy.
        CallUiState.shakeActive = false;
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A pending timeout must not end a later call screen.
        handler.removeCallbacksAndMessages(null);
        // The voice-call volume goes back to 0 because the mode was saved only when that stream
        // was muted. A stream raised to 50 in answer returns to 0 together with the saved mode.
        if (previousAudioMode != AudioManager.MODE_INVALID) {
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 0, 0);
            audioManager.setMode(previousAudioMode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupWindow();
        // Listening starts on resume and stops in onPause, which also releases a held wake lock so
        // the screen is not left off.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Once the call is answered, a near reading turns the screen off and a far one on again.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!callAnswered) {
            return;
        }
        // A reading below the sensor's maximum range counts as near. With a 5 cm maximum, 0 is
        // near and 5 is far.
        boolean near = event.values[0] < proximitySensor.getMaximumRange();
        if (near && !wakeLock.isHeld()) {
            // The timeout is 30 * 60 * 1000 = 1800000 ms, so the lock ends within 30 minutes even
            // without a far reading.
            wakeLock.acquire(30 * 60 * 1000L);
        } else if (!near && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
