/*
 * Binds the employee-id text, the main text and the item layout of a TrackTeamAdapter row to the
 * holder by id; it throws while the holder is built if any view is missing or of the wrong type,
 * and attaches no listeners.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class TrackTeamAdapter$ViewHolder_ViewBinding implements Unbinder {

  public TrackTeamAdapter$ViewHolder_ViewBinding(final TrackTeamAdapter.ViewHolder target, View source) {

    target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'",
        TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'",
        TextView.class);
    target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {

  }
}
