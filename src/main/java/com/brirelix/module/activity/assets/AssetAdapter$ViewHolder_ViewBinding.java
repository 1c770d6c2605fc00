/*
 * Fills the four TextView fields of an AssetAdapter.ViewHolder from the item view passed in. Each
 * is looked up by id and checked to be a TextView, and binding stops with an error naming the
 * field if one is missing.
 */
package com.brirelix.module.activity.assets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AssetAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AssetAdapter$ViewHolder_ViewBinding(AssetAdapter.ViewHolder target, View source) {

    target.textViewBrand = Utils.findRequiredViewAsType(source, R.id.textViewBrand, "field 'textViewBrand'", TextView.class);
    target.textViewCategory = Utils.findRequiredViewAsType(source, R.id.textViewCategory, "field 'textViewCategory'", TextView.class);
    target.textViewSize = Utils.findRequiredViewAsType(source, R.id.textViewSize, "field 'textViewSize'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
