/*
 * Binds the single textView field of a ReasonAdapter.MyViewHolder to the row view with that id,
 * and nulls it on unbind.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ReasonAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ReasonAdapter.MyViewHolder target;

    public ReasonAdapter$MyViewHolder_ViewBinding(ReasonAdapter.MyViewHolder target, View view) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReasonAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
