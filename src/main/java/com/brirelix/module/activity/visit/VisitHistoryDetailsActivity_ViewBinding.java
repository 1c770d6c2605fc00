/*
 * Attaches the details activity's fields to views in its layout and routes clicks on three of them
 * to the activity's onViewClicked. The constructor looks up each view by id and stores it in the
 * matching field. For the location link and both photos, it also keeps the view locally and sets a
 * click listener. unbind nulls every field and removes those three listeners. Each lookup throws
 * with the quoted field description when the id is missing or the view has the wrong type.
 */
package com.brirelix.module.activity.visit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VisitHistoryDetailsActivity_ViewBinding implements Unbinder {
    private VisitHistoryDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View locationView;
    private View imgInView;
    private View imgOutView;
    /**
     * target is final because the anonymous listeners below call target.onViewClicked when a click
     * arrives.
     */
    public VisitHistoryDetailsActivity_ViewBinding(final VisitHistoryDetailsActivity target, View source) {
        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txtClientName, "field 'txtClientName'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
        target.txtTextViewDate = Utils.findRequiredViewAsType(source, R.id.txtTextViewDate, "field 'txtTextViewDate'", TextView.class);
        target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", TextView.class);
        target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", TextView.class);
        target.mTextViewRemark = Utils.findRequiredViewAsType(source, R.id.mTextViewRemark, "field 'mTextViewRemark'", TextView.class);
        target.mTextViewMemberName = Utils.findRequiredViewAsType(source, R.id.mTextViewMemberName, "field 'mTextViewMemberName'", TextView.class);
        target.mTextViewPlanIn = Utils.findRequiredViewAsType(source, R.id.mTextViewPlanIn, "field 'mTextViewPlanIn'", TextView.class);
        target.mTextViewPlanOut = Utils.findRequiredViewAsType(source, R.id.mTextViewPlanOut, "field 'mTextViewPlanOut'", TextView.class);
        // The view is fetched untyped first, so the same object can be cast into the field and
        // also given the listener.
        View view = Utils.findRequiredView(source, R.id.mTextViewLocation, "field 'mTextViewLocation' and method 'onViewClicked'");
        target.mTextViewLocation = Utils.castView(view, R.id.mTextViewLocation, "field 'mTextViewLocation'", TextView.class);
        locationView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not start the full-screen viewer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLabelInImage = Utils.findRequiredViewAsType(source, R.id.mLabelInImage, "field 'mLabelInImage'", TextView.class);
        target.mLabelOutImage = Utils.findRequiredViewAsType(source, R.id.mLabelOutImage, "field 'mLabelOutImage'", TextView.class);
        // The check-in photo follows the same lookup, cast and listener pattern as the location
        // link; the check-out photo repeats it.
        View view1 = Utils.findRequiredView(source, R.id.imgIn, "field 'imgIn' and method 'onViewClicked'");
        target.imgIn = Utils.castView(view1, R.id.imgIn, "field 'imgIn'", CircleImageView.class);
        imgInView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.imgOut, "field 'imgOut' and method 'onViewClicked'");
        target.imgOut = Utils.castView(view2, R.id.imgOut, "field 'imgOut'", CircleImageView.class);
        imgOutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
        target.mTextViewMemberAttendees = Utils.findRequiredViewAsType(source, R.id.mTextViewMemberAttendees, "field 'mTextViewMemberAttendees'", TextView.class);
    }

    @Override
    public void unbind() {
        VisitHistoryDetailsActivity target = this.target;
        // A second unbind throws rather than running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.txtClientName = null;
        target.txtAddress = null;
        target.txtDescription = null;
        target.txtTextViewDate = null;
        target.txtInTime = null;
        target.txtOutTime = null;
        target.mTextViewRemark = null;
        target.mTextViewMemberName = null;
        target.mTextViewPlanIn = null;
        target.mTextViewPlanOut = null;
        target.mTextViewLocation = null;
        target.mLabelInImage = null;
        target.mLabelOutImage = null;
        target.imgIn = null;
        target.imgOut = null;
        target.textView15 = null;
        target.mTextViewMemberAttendees = null;

        // The three listeners are removed through the locally kept views, because the activity's
        // fields are already null and a later click would otherwise still call onViewClicked.
        locationView.setOnClickListener(null);
        locationView = null;
        imgInView.setOnClickListener(null);
        imgInView = null;
        imgOutView.setOnClickListener(null);
        imgOutView = null;
    }
}
