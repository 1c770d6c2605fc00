/*
 * Connects EmployeeAttendanceAdapter.ViewHolder to one attendance row by assigning the row's text,
 * image and layout views to the holder's fields. It also wires the in image, out image and role
 * views so that a click calls the holder's onLocationClick, which tells them apart by view id. The
 * three clicked views are kept in fields only so unbind can detach their listeners. unbind nulls
 * those fields, so a second unbind does nothing.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EmployeeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private View profileImageView;
    private View roleView;
    private View profileOutImageView;

    public EmployeeAttendanceAdapter$ViewHolder_ViewBinding(final EmployeeAttendanceAdapter.ViewHolder viewHolder, View view) {
        // Every required lookup here throws if its id is missing from the layout or the view has
        // another type, so the row layout must contain all nine views.
        viewHolder.txtUserName = Utils.findRequiredViewAsType(view, R.id.txtUserName, "field 'txtUserName'", TextView.class);
        viewHolder.txtDate = Utils.findRequiredViewAsType(view, R.id.txtDate, "field 'txtDate'", TextView.class);
        // Uses findRequiredView and then castView, rather than one typed lookup, because the
        // untyped view is also needed to attach the click listener.
        View imageView = Utils.findRequiredView(view, R.id.profile_image, "field 'profileImage' and method 'onLocationClick'");
        viewHolder.profileImage = Utils.castView(imageView, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
        this.profileImageView = imageView;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding one to
        // doClick; viewHolder is declared final so the anonymous listener can use it.
        this.profileImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                viewHolder.onLocationClick(clicked);
            }
        });
        viewHolder.txtUserInTime = Utils.findRequiredViewAsType(view, R.id.txtUserInTime, "field 'txtUserInTime'", TextView.class);
        View userRoleView = Utils.findRequiredView(view, R.id.txtUserRole, "field 'txtUserRole' and method 'onLocationClick'");
        viewHolder.txtUserRole = Utils.castView(userRoleView, R.id.txtUserRole, "field 'txtUserRole'", TextView.class);
        this.roleView = userRoleView;
        this.roleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                viewHolder.onLocationClick(clicked);
            }
        });
        View outImageView = Utils.findRequiredView(view, R.id.profile_out_image, "field 'profileOutImage' and method 'onLocationClick'");
        viewHolder.profileOutImage = Utils.castView(outImageView, R.id.profile_out_image, "field 'profileOutImage'", CircleImageView.class);
        this.profileOutImageView = outImageView;
        this.profileOutImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                viewHolder.onLocationClick(clicked);
            }
        });
        viewHolder.txtUserOutTime = Utils.findRequiredViewAsType(view, R.id.txtUserOutTime, "field 'txtUserOutTime'", TextView.class);
        viewHolder.txtAttendanceStatus = Utils.findRequiredViewAsType(view, R.id.txtAttendanceStatus, "field 'txtAttendanceStatus'", TextView.class);
        viewHolder.layoutHeaders = Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Detach the click listeners set up in the constructor.
        if (profileImageView != null) {
            // Clearing the listener drops its reference to the holder, and nulling the field makes
            // a repeated unbind a no-op.
            profileImageView.setOnClickListener(null);
            profileImageView = null;
        }
        if (roleView != null) {
            roleView.setOnClickListener(null);
            roleView = null;
        }
        if (profileOutImageView != null) {
            profileOutImageView.setOnClickListener(null);
            profileOutImageView = null;
        }
    }
}
