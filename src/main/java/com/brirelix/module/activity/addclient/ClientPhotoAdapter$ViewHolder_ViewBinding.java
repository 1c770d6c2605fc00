/*
 * Fills the eight view fields of a ClientPhotoAdapter.ViewHolder from its row view and empties
 * them again on unbind. Each lookup goes through ButterKnife's Utils, which throws an exception
 * naming the field when an id is missing from the row or the view found has another type. The row
 * layout must therefore contain all eight ids. The holder's own constructor reaches this class
 * through ButterKnife.bind.
 */
package com.brirelix.module.activity.addclient;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ClientPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientPhotoAdapter.ViewHolder target;

  public ClientPhotoAdapter$ViewHolder_ViewBinding(ClientPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewSelectDateHeading = Utils.findRequiredViewAsType(source, R.id.textView_selectDateHeading, "field 'textViewSelectDateHeading'", TextView.class);
    target.textViewFromDate = Utils.findRequiredViewAsType(source, R.id.textView_fromDate, "field 'textViewFromDate'", TextView.class);
    target.textViewToDate = Utils.findRequiredViewAsType(source, R.id.textView_toDate, "field 'textViewToDate'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageViewCamera = Utils.findRequiredViewAsType(source, R.id.imageViewCamera, "field 'imageViewCamera'", ImageView.class);
    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'editTextDescription'", EditText.class);
    target.cardViewParent = Utils.findRequiredViewAsType(source, R.id.cardView_parent, "field 'cardViewParent'", CardView.class);
  }

  @Override
  public void unbind() {
    ClientPhotoAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of clearing the
    // fields twice unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSelectDateHeading = null;
    target.textViewFromDate = null;
    target.textViewToDate = null;
    target.videoView = null;
    target.imageView = null;
    target.imageViewCamera = null;
    target.editTextDescription = null;
    target.cardViewParent = null;
  }
}
