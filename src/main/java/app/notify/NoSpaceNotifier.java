package app.notify;

import app.recorder.RecorderController;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import c.i.b.h_2;
import c.i.b.k_2;
import c.i.b.n;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.AudioRecorderMainActivity;
import com.brinorix.fakecallerid.prankcall.services.RecordingService;

/**
 * Runs when storage runs out. It stops any active recording, shows a toast, then posts
 * notification 303, which opens the main activity.
 */
public final class NoSpaceNotifier implements Runnable {
  public final RecordingService.RecordingServiceTask task;

  public NoSpaceNotifier(RecordingService.RecordingServiceTask task) {
    this.task = task;
  }

  @Override public final void run() {
    // The cast fails unless the service's controller is a RecorderController.
    RecorderController controller = (RecorderController) task.service.controller;
    // Recording is stopped before the user is told, so no more data is written.
    if (controller.recorder.isRecording()) {
      controller.recorder.stopRecording();
    }
    Toast.makeText(task.service.getApplicationContext(), R.string.error_no_available_space, Toast.LENGTH_LONG).show();
    Service service = task.service;
    k_2 builder = new k_2(service.getApplicationContext(), "com.fakecall.audio_recorder.NotificationId");
    builder.n.icon = R.drawable.ic_record_rec;
    builder.b(service.getApplicationContext().getString(R.string.app_name));
    String text = service.getApplicationContext().getString(R.string.error_no_available_space);
    // the content text is capped at 5120 characters
    builder.f = text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    Intent intent = new Intent(service.getApplicationContext(), AudioRecorderMainActivity.class);
    intent.setFlags(16777216);
    builder.g = PendingIntent.getActivity(service.getApplicationContext(), 0, intent, 0);
    builder.c(16, true);
    builder.h = 0;
    Context appContext = service.getApplicationContext();
    n manager = new n(appContext);
    Notification notification = builder.a();
    Bundle extras = h_2.w(notification);
    // The extras on the built notification decide which path is used. Both paths use id 303, so a
    // repeat replaces the earlier one.
    boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
    if (useSideChannel) {
      n.a_2 notifyTask = new n.a_2(appContext.getPackageName(), 303, null, notification);
      // The shared handler is created lazily, under the n.d lock, so concurrent callers create
      // only one.
      synchronized (n.d) {
        if (n.e == null) {
          n.e = new n.c_2(appContext.getApplicationContext());
        }
        n.e.e.obtainMessage(0, notifyTask).sendToTarget();
      }
      manager.g.cancel(null, 303);
    } else {
      manager.g.notify(null, 303, notification);
    }
  }
}
