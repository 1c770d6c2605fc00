/*
 * Looks up the two views of one address row by id and stores them on the given
 * MultiAddressAdapter.ViewHolder; if either id is missing from the row, construction throws.
 */
package com.brirelix.module.activity.assingtask;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class MultiAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MultiAddressAdapter$ViewHolder_ViewBinding(MultiAddressAdapter.ViewHolder target, View source) {

        target.textViewClientNames = Utils.findRequiredViewAsType(source, R.id.textViewClientNames, "field 'textViewClientNames'", TextView.class);
        target.navHeader = Utils.findRequiredViewAsType(source, R.id.nav_header, "field 'navHeader'", RelativeLayout.class);
    }

    /**
     * Nothing is attached here, so there is nothing to detach.
     */
    @Override
    public void unbind() {

    }
}
