/*
 * Keeps an accelerometer listener running for as long as the service lives. onCreate builds a
 * ShakeDetector with this service as its callback, looks up the default accelerometer and
 * registers the detector at game rate. onDestroy unregisters it. START_STICKY asks the system to
 * recreate the service after it is killed, and the recreation runs onCreate again, which registers
 * the listener again.
 */
package com.brinorix.fakecallerid.prankcall.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;

import app.shake.ShakeDetector;

/**
 * Shake to call: listens to the accelerometer while it runs; ShakeDetector opens the stored
 * style's call screen on a shake.
 */
public class ShakeService extends Service implements ShakeDetector.ShakeCallback {
    public Context context;
    public ShakeDetector detector;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        detector = new ShakeDetector(this) {
        };
        // The detector receives the sensor manager and sensor directly, because onDestroy needs
        // the same manager to unregister it.
        detector.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        detector.sensor = detector.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_GAME delivers readings faster than the normal UI rate, which gives the
        // detector more samples to spot a shake.
        detector.sensorManager.registerListener(detector, detector.sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Without this call, the sensor would keep delivering readings to the detector after the
        // service is gone.
        detector.sensorManager.unregisterListener(detector);
        super.onDestroy();
    }
}
