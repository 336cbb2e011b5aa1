/*
 * Handles running out of storage during a recording. It stops the task's service recorder if it is
 * still recording, shows a long toast, and posts a notification with the same message; tapping the
 * notification opens AudioRecorderMainActivity. Everything is reached through the task's service,
 * so both must be non-null when run executes.
 */
package app.notify;

import app.recorder.RecorderController;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;
import com.brinorix.fakecallerid.prankcall.services.RecordingService;

public final class NoSpaceNotifier implements Runnable {
  public final RecordingService.RecordingServiceTask task;

  public NoSpaceNotifier(RecordingService.RecordingServiceTask task) {
    this.task = task;
  }

  /**
   * Toast.makeText needs a thread with a Looper, so run is meant to execute on one, such as the
   * main thread.
   */
  @Override public final void run() {
    RecorderController controller = task.service.controller;
    // Stopping comes before the alerts, so the recorder is halted even if building the toast or
    // notification later throws.
    if (controller.recorder.isRecording()) {
      controller.recorder.stopRecording();
    }
    Toast.makeText(task.service.getApplicationContext(), R.string.error_no_available_space, Toast.LENGTH_LONG).show();
    Service service = task.service;
    NotificationCompat.Builder builder = new NotificationCompat.Builder(service.getApplicationContext(), "com.fakecall.audio_recorder.NotificationId");
    builder.setSmallIcon(R.drawable.ic_record_rec);
    builder.setContentTitle(service.getApplicationContext().getString(R.string.app_name));
    String text = service.getApplicationContext().getString(R.string.error_no_available_space);
    // the content text is capped at 5120 characters
    builder.setContentText(text);
    Intent intent = new Intent(service.getApplicationContext(), AudioRecorderMainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
    builder.setContentIntent(PendingIntent.getActivity(service.getApplicationContext(), 0, intent, 0));
    // Auto-cancel removes the notification once the user taps it.
    builder.setAutoCancel(true);
    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
    Context appContext = service.getApplicationContext();
    NotificationManagerCompat manager = NotificationManagerCompat.from(appContext);
    Notification notification = builder.build();
    // Posting with the fixed id 303 replaces any earlier notification with that id instead of
    // adding a second one.
    manager.notify(303, notification);
  }
}
