/*
 * Binds the eight views of a layout_stage_images_item_view row onto a StageAdapter.Holder, looking
 * each one up by id in the row's root view when the holder is built. StagePhotosAdapter.Holder is
 * bound with the same ids and types, so both holders depend on the layout keeping all eight views.
 */
package com.brirelix.module.activity.addclient.lead;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class StageAdapter$Holder_ViewBinding implements Unbinder {

  /**
   * A missing id or a view of another class raises an exception that names the quoted field. Every
   * one of these views must therefore exist in the row layout, even if the adapter never touches
   * it.
   */
  public StageAdapter$Holder_ViewBinding(StageAdapter.Holder target, View source) {
    target.textViewSelectDateHeading = Utils.findRequiredViewAsType(source, R.id.textView_selectDateHeading, "field 'textViewSelectDateHeading'", TextView.class);
    target.textViewFromDate = Utils.findRequiredViewAsType(source, R.id.textView_fromDate, "field 'textViewFromDate'", TextView.class);
    target.textViewToDate = Utils.findRequiredViewAsType(source, R.id.textView_toDate, "field 'textViewToDate'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageViewCamera = Utils.findRequiredViewAsType(source, R.id.imageViewCamera, "field 'imageViewCamera'", ImageView.class);
    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'editTextDescription'", EditText.class);
    target.cardViewParent = Utils.findRequiredViewAsType(source, R.id.cardView_parent, "field 'cardViewParent'", CardView.class);
  }

  /**
   * Nothing is cleared here; the holder keeps its views.
   */
  @Override
  public void unbind() {
  }
}
