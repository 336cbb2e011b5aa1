/*
 * Lets the user pick an audio file as ringtone by starting a chooser over the external audio in
 * MediaStore, with the result returned to the ringtone screen.
 */
package app.ui.handler;

import android.content.Intent;

import com.brinorix.fakecallerid.prankcall.activities.SetRingtoneActivity;

/** "Pick Ringtone" button click — opens an ACTION_PICK chooser for audio. */
public final class RingtonePickClickListener implements android.view.View.OnClickListener {
    public final SetRingtoneActivity activity;

    public RingtonePickClickListener(SetRingtoneActivity activity) { this.activity = activity; }

    @Override public final void onClick(android.view.View v) {
        SetRingtoneActivity a = activity;
        Intent chooser = new Intent("android.intent.action.PICK",
                android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        // The result comes back to the activity under request code 1.
        a.startActivityForResult(Intent.createChooser(chooser, "Select Audio"), 1);
    }
}
