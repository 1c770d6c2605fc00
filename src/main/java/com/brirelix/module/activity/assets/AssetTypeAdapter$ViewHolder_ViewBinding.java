/*
 * Fills the textView, textViewEmployeeId and itemViewLayout fields of an
 * AssetTypeAdapter.ViewHolder from its item view, looking up each by id with a type check and
 * stopping with an error that names any field it cannot find.
 */
package com.brirelix.module.activity.assets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class AssetTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AssetTypeAdapter$ViewHolder_ViewBinding(AssetTypeAdapter.ViewHolder target, View source) {

    target.textViewEmployeeId = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.itemViewLayout = Utils.findRequiredViewAsType(source, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
