/*
 * Connects TaskDetailsActivity's annotated fields and click handlers to the views under a layout
 * root. The constructor finds each view by id, casts it to the field's type and stores it on the
 * activity. Each of the seven clickable views also gets a debouncing listener that forwards to
 * setOnClickEvent or onViewClicked, and a reference is kept here. unbind reverses all of this: it
 * nulls the activity's fields, removes each listener and drops the kept references, and it may run
 * only once per instance.
 */
package com.brirelix.module.activity.assingtask;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one binding of one activity. target holds that activity until unbind sets it
 * to null.
 */
public class TaskDetailsActivity_ViewBinding implements Unbinder {
    private TaskDetailsActivity target;

    /**
     * Views given a click listener here, kept only so unbind can detach those listeners.
     */
    private View viewCompleteOrder;
    private View viewLogin;
    private View viewLogout;
    private View viewViewOnMap;
    private View viewContactNumber;
    private View imgIn;
    private View imgOut;

    /**
     * Every lookup is a required one. The description string naming the field, and the method
     * where there is one, is what Utils reports when a view is missing or has the wrong type, so a
     * layout lacking any of these ids fails at bind time.
     */
    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txtClientName, "field 'txtClientName'", TextView.class);

        target.txtClientType = Utils.findRequiredViewAsType(source, R.id.txtClientType, "field 'txtClientType'", TextView.class);

        target.txtJobType = Utils.findRequiredViewAsType(source, R.id.txtJobType, "field 'txtJobType'", TextView.class);

        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'",
                TextView.class);
        // Clickable views are found as plain View first and then cast, so the same reference can
        // receive the listener and be kept for unbind.
        view = Utils.findRequiredView(source, R.id.txtViewOnMap, "field 'txtViewOnMap' and method 'setOnClickEvent'");
        target.txtViewOnMap = Utils.castView(view, R.id.txtViewOnMap, "field 'txtViewOnMap'", TextView.class);
        viewViewOnMap = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap on check-in or check-out does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five text and button views route to setOnClickEvent, which switches on the
                // clicked view's id.
                target.setOnClickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.txtContactNumber, "field 'txtContactNumber' and method 'setOnClickEvent'");
        target.txtContactNumber = Utils.castView(view, R.id.txtContactNumber, "field 'txtContactNumber'", TextView.class);
        viewContactNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickEvent(p0);
            }
        });

        target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", TextView.class);

        target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", TextView.class);

        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.txtLogin, "field 'txtLogin' and method 'setOnClickEvent'");
        target.txtLogin = Utils.castView(view, R.id.txtLogin, "field 'txtLogin'",
                Button.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtLogout, "field 'txtLogout' and method 'setOnClickEvent'");
        target.txtLogout = Utils.castView(view, R.id.txtLogout, "field 'txtLogout'",
                Button.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickEvent(p0);
            }
        });

        target.txtTextViewDate = Utils.findRequiredViewAsType(source, R.id.txtTextViewDate, "field 'txtTextViewDate'",
                TextView.class);

        view = Utils.findRequiredView(source, R.id.mButtonCompleteOrder, "field 'mButtonCompleteOrder' and method 'setOnClickEvent'");
        target.mButtonCompleteOrder = Utils.castView(view, R.id.mButtonCompleteOrder, "field 'mButtonCompleteOrder'",
                Button.class);
        viewCompleteOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.imgIn, "field 'imgIn' and method 'onViewClicked'");
        target.imgIn = Utils.castView(view, R.id.imgIn, "field 'imgIn'", CircleImageView.class);
        imgIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both image views route to onViewClicked instead.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.imgOut, "field 'imgOut' and method 'onViewClicked'");
        target.imgOut = Utils.castView(view, R.id.imgOut, "field 'imgOut'", CircleImageView.class);
        imgOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These labels get no listener. onCreate rewrites three of them for company type 7.
        target.mLabelInImage = Utils.findRequiredViewAsType(source, R.id.mLabelInImage, "field 'mLabelInImage'", TextView.class);

        target.mTextViewClientNameLbl = Utils.findRequiredViewAsType(source, R.id.mTextViewClientNameLbl, "field 'mTextViewClientNameLbl'", TextView.class);

        target.mLabelOutImage = Utils.findRequiredViewAsType(source, R.id.mLabelOutImage, "field 'mLabelOutImage'", TextView.class);

        target.mTextViewLblTaskType = Utils.findRequiredViewAsType(source, R.id.mTextViewLblTaskType, "field 'mTextViewLblTaskType'", TextView.class);

        target.mTextViewClientTypeLbl = Utils.findRequiredViewAsType(source, R.id.mTextViewClientTypeLbl, "field 'mTextViewClientTypeLbl'", TextView.class);
    }

    /**
     * target is read and nulled first, so a second call finds null and throws
     * IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        TaskDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound field on the activity is null, so any later code
        // touching them sees null.
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.txtClientName = null;
        target.txtClientType = null;
        target.txtJobType = null;
        target.txtAddress = null;
        target.txtViewOnMap = null;
        target.txtContactNumber = null;
        target.txtInTime = null;
        target.txtOutTime = null;
        target.txtDescription = null;
        target.txtLogin = null;
        target.txtLogout = null;
        target.txtTextViewDate = null;
        target.mButtonCompleteOrder = null;
        target.imgIn = null;
        target.imgOut = null;
        target.mLabelInImage = null;
        target.mTextViewClientNameLbl = null;
        target.mLabelOutImage = null;
        target.mTextViewLblTaskType = null;
        target.mTextViewClientTypeLbl = null;

        // Removing each listener drops the anonymous listener that holds the final target
        // reference, so the views no longer keep the activity reachable.
        viewViewOnMap.setOnClickListener(null);
        viewViewOnMap = null;
        viewContactNumber.setOnClickListener(null);
        viewContactNumber = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewCompleteOrder.setOnClickListener(null);
        viewCompleteOrder = null;
        imgIn.setOnClickListener(null);
        imgIn = null;
        imgOut.setOnClickListener(null);
        imgOut = null;
    }
}
