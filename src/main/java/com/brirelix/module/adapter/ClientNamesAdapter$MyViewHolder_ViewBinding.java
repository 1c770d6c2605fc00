/*
 * Binds the row's name text and header layout into the holder; unbind does nothing.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ClientNamesAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ClientNamesAdapter$MyViewHolder_ViewBinding(ClientNamesAdapter.MyViewHolder target,
            View source) {
        target.textViewClientNames = Utils.findRequiredViewAsType(source, R.id.textViewClientNames, "field 'textViewClientNames'", TextView.class);
        target.navHeader = Utils.findRequiredViewAsType(source, R.id.nav_header, "field 'navHeader'", RelativeLayout.class);

    }

    /**
     * Holds no state, so the holder's references are left in place and calling this more than once
     * does not throw.
     */
    @Override
    public void unbind() {

    }
}
