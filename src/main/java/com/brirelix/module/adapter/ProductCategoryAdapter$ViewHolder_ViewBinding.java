/*
 * Wires the three view fields of a ProductCategoryAdapter.ViewHolder to views found inside its
 * row, and clears them again through unbind.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ProductCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductCategoryAdapter.ViewHolder target;

    public ProductCategoryAdapter$ViewHolder_ViewBinding(ProductCategoryAdapter.ViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is of another class,
        // and the quoted text names the field in that error.
        target.textViewEmployeeId = Utils.findRequiredViewAsType(view, R.id.textViewEmployeeId, "field 'textViewEmployeeId'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        target.itemViewLayout = Utils.findRequiredViewAsType(view, R.id.itemViewLayout, "field 'itemViewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductCategoryAdapter.ViewHolder target = this.target;
        // The target reference is dropped before the fields, so unbind works once and a second
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewEmployeeId = null;
        target.textView = null;
        target.itemViewLayout = null;
    }
}
