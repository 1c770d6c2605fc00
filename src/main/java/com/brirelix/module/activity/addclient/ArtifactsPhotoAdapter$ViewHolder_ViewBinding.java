/*
 * Binding for the photo adapter's holder: the constructor looks up a required heading TextView
 * inside the row's view, and unbind has nothing to detach.
 */
package com.brirelix.module.activity.addclient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ArtifactsPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ArtifactsPhotoAdapter$ViewHolder_ViewBinding(ArtifactsPhotoAdapter$ViewHolder target,
      View source) {
    // Throws if the row has no view with this id or it is not a TextView.
    TextView textViewSelectDateHeading = Utils.findRequiredViewAsType(source, R.id.textView_selectDateHeading, "field 'textViewSelectDateHeading'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
