/*
 * Copies four required views from the history layout into HistoryActivity's fields, and throws
 * during binding if any id is missing or of the wrong type. No listeners are set here, so unbind
 * has nothing to detach and leaves the activity's fields as they are.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brinorix.fakecallerid.prankcall.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  public HistoryActivity_ViewBinding(HistoryActivity activity, View source) {
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.noDataText = Utils.findRequiredViewAsType(source, R.id.noDataTxt, "field 'noDataText'", TextView.class);
    activity.deleteHistory = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteHistory'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
