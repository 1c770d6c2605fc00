package com.brirelix.module.activity.visit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the detail activity's views. Taps on the location text and on both images all go to
 * onViewClicked, which tells them apart by view id.
 */
public class VisitHistoryDetailsActivity_ViewBinding implements Unbinder {
    private View locationView;
    private View imgInView;
    private View imgOutView;
    public VisitHistoryDetailsActivity_ViewBinding(final VisitHistoryDetailsActivity target, View source) {
        target.tvToolbarTitle = Utils.d(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtClientName = Utils.d(source, R.id.txtClientName, "field 'txtClientName'", TextView.class);
        target.txtAddress = Utils.d(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtDescription = Utils.d(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
        target.txtTextViewDate = Utils.d(source, R.id.txtTextViewDate, "field 'txtTextViewDate'", TextView.class);
        target.txtInTime = Utils.d(source, R.id.txtInTime, "field 'txtInTime'", TextView.class);
        target.txtOutTime = Utils.d(source, R.id.txtOutTime, "field 'txtOutTime'", TextView.class);
        target.mTextViewRemark = Utils.d(source, R.id.mTextViewRemark, "field 'mTextViewRemark'", TextView.class);
        target.mTextViewMemberName = Utils.d(source, R.id.mTextViewMemberName, "field 'mTextViewMemberName'", TextView.class);
        target.mTextViewPlanIn = Utils.d(source, R.id.mTextViewPlanIn, "field 'mTextViewPlanIn'", TextView.class);
        target.mTextViewPlanOut = Utils.d(source, R.id.mTextViewPlanOut, "field 'mTextViewPlanOut'", TextView.class);
        // Throws during binding if the layout has no mTextViewLocation. That view is both a bound
        // field and a click source.
        View view = Utils.findRequiredView(source, R.id.mTextViewLocation, "field 'mTextViewLocation' and method 'onViewClicked'");
        target.mTextViewLocation = Utils.b(view, R.id.mTextViewLocation, "field 'mTextViewLocation'", TextView.class);
        locationView = view;
        // The debouncing listener ignores a second tap arriving before the first is handled. Rapid
        // taps therefore cannot open two dialogs or two full-screen screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLabelInImage = Utils.d(source, R.id.mLabelInImage, "field 'mLabelInImage'", TextView.class);
        target.mLabelOutImage = Utils.d(source, R.id.mLabelOutImage, "field 'mLabelOutImage'", TextView.class);
        // Both images use the same handler as the location text. Only the view id decides what
        // happens.
        View view1 = Utils.findRequiredView(source, R.id.imgIn, "field 'imgIn' and method 'onViewClicked'");
        target.imgIn = Utils.b(view1, R.id.imgIn, "field 'imgIn'", CircleImageView.class);
        imgInView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.imgOut, "field 'imgOut' and method 'onViewClicked'");
        target.imgOut = Utils.b(view2, R.id.imgOut, "field 'imgOut'", CircleImageView.class);
        imgOutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textView15 = Utils.d(source, R.id.textView15, "field 'textView15'", TextView.class);
        target.mTextViewMemberAttendees = Utils.d(source, R.id.mTextViewMemberAttendees, "field 'mTextViewMemberAttendees'", TextView.class);
    }
}
