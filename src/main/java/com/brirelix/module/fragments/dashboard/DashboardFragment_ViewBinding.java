/*
 * Binds DashboardFragment's views for ButterKnife. The constructor looks up each id in the given
 * root view, assigns the fragment's fields, and wires the profile image and both attendance
 * buttons to onViewClicked. The Utils lookups used here throw when an id is absent or has the
 * wrong type, so every dashboard layout needs all of these views. unbind removes the three click
 * listeners and drops the views held for that purpose.
 */
package com.brirelix.module.fragments.dashboard;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can detach the click listeners set in the constructor.
     */
    private View mButtonOutView;
    private View mButtonInView;
    private View imgProfileView;

    public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
        View view;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewReport = Utils.findRequiredViewAsType(source, R.id.recyclerViewReport, "field 'recyclerViewReport'", RecyclerView.class);
        // Each clickable view is looked up once, cast into its field and then given the listener;
        // the error text names both the field and the method.
        view = Utils.findRequiredView(source, R.id.mButtonOut, "field 'mButtonOut' and method 'onViewClicked'");
        target.mButtonOut = Utils.castView(view, R.id.mButtonOut, "field 'mButtonOut'", Button.class);
        mButtonOutView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mButtonIn, "field 'mButtonIn' and method 'onViewClicked'");
        target.mButtonIn = Utils.castView(view, R.id.mButtonIn, "field 'mButtonIn'", Button.class);
        mButtonInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'onViewClicked'");
        target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
        imgProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views take no clicks and are only assigned.
        target.mTextViewName = Utils.findRequiredViewAsType(source, R.id.mTextViewName, "field 'mTextViewName'", TextView.class);
        target.mTextViewDesignation = Utils.findRequiredViewAsType(source, R.id.mTextViewDesignation, "field 'mTextViewDesignation'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.lblTodayReport = Utils.findRequiredViewAsType(source, R.id.lblTodayReport, "field 'lblTodayReport'", TextView.class);
        target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        target.mProgressBarOut = Utils.findRequiredViewAsType(source, R.id.mProgressBarOut, "field 'mProgressBarOut'", ProgressBar.class);
        target.mProgressBarIn = Utils.findRequiredViewAsType(source, R.id.mProgressBarIn, "field 'mProgressBarIn'", ProgressBar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    }

    @Override
    public void unbind() {
        mButtonOutView.setOnClickListener(null);
        mButtonOutView = null;
        mButtonInView.setOnClickListener(null);
        mButtonInView = null;
        imgProfileView.setOnClickListener(null);
        imgProfileView = null;
    }
}
