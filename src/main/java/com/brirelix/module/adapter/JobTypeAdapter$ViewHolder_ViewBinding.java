/*
 * Binds the three views of a job-type row into a JobTypeAdapter.ViewHolder by finding each one by
 * id in the row's view and casting it to its declared type; ButterKnife.bind in the holder's
 * constructor reaches this binding.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class JobTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public JobTypeAdapter$ViewHolder_ViewBinding(JobTypeAdapter.ViewHolder target, View source) {
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
  }

  // Nothing is held by this binding, so there is nothing to release.
  @Override
  public void unbind() {
  }
}
