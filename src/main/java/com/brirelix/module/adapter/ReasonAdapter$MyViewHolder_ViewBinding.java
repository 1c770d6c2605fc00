package com.brirelix.module.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

/**
 * Binds only textView. The row layout must contain that ID as a TextView, or the lookup throws.
 */
public class ReasonAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ReasonAdapter$MyViewHolder_ViewBinding(ReasonAdapter.MyViewHolder target, View view) {
        target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
    }
}
