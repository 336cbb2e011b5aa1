/*
 * Click handler that builds and shows the non-cancelable saved-info dialog, whose ok button leads
 * to SaveCallerNameClickListener. It sizes the dialog's main layout to a fraction of the screen
 * width, centres it, and clears the window background.
 */
package app.ui.handler;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.activities.SetCallerInfoActivity;

public final class SavedInfoDialogListener implements View.OnClickListener {
  public final SetCallerInfoActivity activity;

  public SavedInfoDialogListener(final SetCallerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(final View view) {
    Dialog dialog = new Dialog(activity.context);
    dialog.setContentView(R.layout.saved_info_dialog);
    dialog.setCancelable(false);
    ViewGroup mainLayout = (ConstraintLayout) dialog.findViewById(R.id.main_layout);
    ((TextView) dialog.findViewById(R.id.ok)).setOnClickListener(new SaveCallerNameClickListener(activity, dialog));
    // dialog takes 60% of the screen width
    int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.6F);
    // For a screen 1080 pixels wide, the width computed above is 648 pixels.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
    layoutParams.width = width;
    layoutParams.gravity = Gravity.CENTER;
    dialog.show();
    // Setting the params again triggers a new layout with the changed width and gravity.
    mainLayout.setLayoutParams(layoutParams);
    Window window = dialog.getWindow();
    if (window != null) {
      // Colour 0 is transparent, which removes the default window background and leaves only the
      // layout's own drawing visible.
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
  }
}
