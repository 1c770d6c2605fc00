/*
 * Binds the fragment's list, save button and loader by id, and routes save clicks to the
 * fragment's onClick; unbind removes only the click listener.
 */
package com.brirelix.module.activity.addproduct.custome_product_price;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class CustomeProductPriceFragment_ViewBinding implements Unbinder {
  private View saveButtonView;

  public CustomeProductPriceFragment_ViewBinding(final CustomeProductPriceFragment target,
      View source) {
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onClick'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the first one, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // The other fields set on the fragment are left as they are.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
