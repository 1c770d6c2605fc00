/*
 * Binds the views of one client-list row into the holder's fields and sends clicks on eight of
 * them to the holder's setOnEdit method. The constructor looks up each view by id under source and
 * casts it to the field's type. It keeps each clickable view in a private field so unbind can
 * later remove that view's listener. unbind clears the holder's fields, detaches the eight
 * listeners and can run once: a second call throws IllegalStateException.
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

public class ClientListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private ClientListAdapter.MyViewHolder target;

    /**
     * This field and the seven like it below hold the clickable views only so unbind can remove
     * their listeners; each one points to the same view as the matching holder field.
     */
    private View viewAddCallNotes;

    private View viewOutstanding;

    private View viewStorePhotos;

    private View viewDataView;

    private View viewCall;

    private View viewWhatsapp;

    private View viewCard;

    private View viewEdit;

    public ClientListAdapter$MyViewHolder_ViewBinding(final ClientListAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        // Looks up the id under source and casts it to the given type; a missing id or a view of
        // another type fails at once, and the quoted text names the field in the error.
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
        target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
        // Scratch variable, reused for each clickable view in turn.
        View view;
        // The description names both the field and the click method because this one lookup feeds
        // both the holder field and the listener set below.
        view = Utils.findRequiredView(source, R.id.mTextViewAddCallNotes, "field 'mTextViewAddCallNotes' and method 'setOnEdit'");
        target.mTextViewAddCallNotes = Utils.castView(view, R.id.mTextViewAddCallNotes, "field 'mTextViewAddCallNotes'", TextView.class);
        viewAddCallNotes = view;
        // Debounced by ButterKnife so a fast double tap gives one call; all eight listeners call
        // the same setOnEdit, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnEdit(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTextViewOutstanding, "field 'mTextViewOutstanding' and method 'setOnEdit'");
        target.mTextViewOutstanding = Utils.castView(view, R.id.mTextViewOutstanding, "field 'mTextViewOutstanding'", TextView.class);
        viewOutstanding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnEdit(v);
            }
        });
        // Display-only view: bound to a field with no click listener, like the other
        // findRequiredViewAsType lines.
        target.mTextViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.mTextViewMobileNumber, "field 'mTextViewMobileNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'setOnEdit'");
        target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", CircleImageView.class);
        viewCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnEdit(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgWhatsapp, "field 'imgWhatsapp' and method 'setOnEdit'");
        target.imgWhatsapp = Utils.castView(view, R.id.imgWhatsapp, "field 'imgWhatsapp'", CircleImageView.class);
        viewWhatsapp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnEdit(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTextViewStorePhotos, "field 'mTextViewStorePhotos' and method 'setOnEdit'");
        target.mTextViewStorePhotos = Utils.castView(view, R.id.mTextViewStorePhotos, "field 'mTextViewStorePhotos'", TextView.class);
        viewStorePhotos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnEdit(v);
            }
        });
        target.txtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.txtCompanyAddress, "field 'txtCompanyAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTextViewCard, "field 'mTextViewCard' and method 'setOnEdit'");
        target.mTextViewCard = Utils.castView(view, R.id.mTextViewCard, "field 'mTextViewCard'", TextView.class);
        viewCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnEdit(v);
            }
        });
        // Bound here even though this row layout gives it no click handler.
        target.mTextViewConvertToClient = Utils.findRequiredViewAsType(source, R.id.mTextViewConvertToClient, "field 'mTextViewConvertToClient'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'setOnEdit'");
        target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", CircleImageView.class);
        viewEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnEdit(v);
            }
        });
        target.layoutClientNameContainer = Utils.findRequiredViewAsType(source, R.id.layoutClientNameContainer, "field 'layoutClientNameContainer'", LinearLayout.class);
        target.txtCompanyType = Utils.findRequiredViewAsType(source, R.id.txtCompanyType, "field 'txtCompanyType'", TextView.class);
        target.companyTypeLayout = Utils.findRequiredViewAsType(source, R.id.companyTypeLayout, "field 'companyTypeLayout'", LinearLayout.class);
        target.lblEdit = Utils.findRequiredViewAsType(source, R.id.lblEdit, "field 'lblEdit'", TextView.class);
        target.mTextViewRetOrDist = Utils.findRequiredViewAsType(source, R.id.mTextViewRetOrDist, "field 'mTextViewRetOrDist'", TextView.class);
        // Last clickable view; the lookups may run in any order because each one is independent.
        view = Utils.findRequiredView(source, R.id.mTextViewDataView, "field 'mTextViewDataView' and method 'setOnEdit'");
        target.mTextViewDataView = Utils.castView(view, R.id.mTextViewDataView, "field 'mTextViewDataView'", TextView.class);
        viewDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setOnEdit(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local and nulls the field before doing any work, so a second call
        // fails the check instead of clearing twice.
        ClientListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference the holder got from the constructor.
        target.profileImage = null;
        target.txtCompanyName = null;
        target.mTextViewAddCallNotes = null;
        target.mTextViewOutstanding = null;
        target.mTextViewMobileNumber = null;
        target.imgCall = null;
        target.imgWhatsapp = null;
        target.mTextViewStorePhotos = null;
        target.txtCompanyAddress = null;
        target.mTextViewCard = null;
        target.mTextViewConvertToClient = null;
        target.imgEdit = null;
        target.layoutClientNameContainer = null;
        target.txtCompanyType = null;
        target.companyTypeLayout = null;
        target.lblEdit = null;
        target.mTextViewRetOrDist = null;
        target.mTextViewDataView = null;

        // The anonymous listeners capture the holder, so removing them stops the views from
        // keeping the holder reachable; each private field is then nulled.
        viewAddCallNotes.setOnClickListener(null);
        viewAddCallNotes = null;
        viewOutstanding.setOnClickListener(null);
        viewOutstanding = null;
        viewCall.setOnClickListener(null);
        viewCall = null;
        viewWhatsapp.setOnClickListener(null);
        viewWhatsapp = null;
        viewStorePhotos.setOnClickListener(null);
        viewStorePhotos = null;
        viewCard.setOnClickListener(null);
        viewCard = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewDataView.setOnClickListener(null);
        viewDataView = null;
    }
}
