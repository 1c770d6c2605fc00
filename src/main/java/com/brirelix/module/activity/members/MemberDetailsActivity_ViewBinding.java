/*
 * Connects MemberDetailsActivity to its layout. The constructor finds each view by id in the
 * source view and assigns it to the activity's fields. The profile image and the delete button
 * both forward their clicks to the activity's single onClick, which branches on the view id,
 * through a listener that ignores rapid repeated taps. unbind clears every field, detaches both
 * listeners and may run only once.
 */
package com.brirelix.module.activity.members;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberDetailsActivity_ViewBinding implements Unbinder {
    private MemberDetailsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity fields have been nulled.
     */
    private View viewDeleteMember;
    private View viewProfileImage;

    public MemberDetailsActivity_ViewBinding(final MemberDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The profile image is found as a plain View so that one reference can be cast into the
        // field, stored for unbind and given its click listener.
        view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onClick'");
        target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
        viewProfileImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and type-checked in one call, which throws an
        // exception naming the field if the id is missing or the type does not match.
        target.lblName = Utils.findRequiredViewAsType(source, R.id.lblName, "field 'lblName'", TextView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
        target.lblStatus = Utils.findRequiredViewAsType(source, R.id.lblStatus, "field 'lblStatus'", TextView.class);
        target.txtUserStatus = Utils.findRequiredViewAsType(source, R.id.txtUserStatus, "field 'txtUserStatus'", TextView.class);
        target.txtUserContactNumber = Utils.findRequiredViewAsType(source, R.id.txtUserContactNumber, "field 'txtUserContactNumber'", TextView.class);
        target.txtUserEmail = Utils.findRequiredViewAsType(source, R.id.txtUserEmail, "field 'txtUserEmail'", TextView.class);
        target.txtUserAddress = Utils.findRequiredViewAsType(source, R.id.txtUserAddress, "field 'txtUserAddress'", TextView.class);
        // The delete button is wired to the same onClick as the profile image; the activity tells
        // them apart by id.
        view = Utils.findRequiredView(source, R.id.btnDeleteMember, "field 'btnDeleteMember' and method 'onClick'");
        target.btnDeleteMember = Utils.castView(view, R.id.btnDeleteMember, "field 'btnDeleteMember'", Button.class);
        viewDeleteMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.profileImage = null;
        target.lblName = null;
        target.txtUserName = null;
        target.lblStatus = null;
        target.txtUserStatus = null;
        target.txtUserContactNumber = null;
        target.txtUserEmail = null;
        target.txtUserAddress = null;
        target.btnDeleteMember = null;

        viewProfileImage.setOnClickListener(null);
        viewProfileImage = null;
        viewDeleteMember.setOnClickListener(null);
        viewDeleteMember = null;
    }
}
