/*
 * Connects CameraActivity's fields to views in its layout and sends clicks on four of those views
 * to onViewClicked. The constructor looks up each required view in source and casts it to the
 * field's type. For clickable views it also keeps a reference so that unbind can detach the
 * listener later. The description strings name the field and method, and they appear in the error
 * raised when a view is missing or has the wrong type.
 */
package com.brirelix.module.activity.facecamera;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CameraActivity_ViewBinding implements Unbinder {
    /**
     * References to the views given click listeners, held only so unbind can remove those
     * listeners.
     */
    private View checkInView;
    private View checkOutView;
    private View completeOrderView;
    private View cameraChangerView;

    public CameraActivity_ViewBinding(final CameraActivity target, View source) {
        target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
        target.cameraPreviewLayout = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreviewLayout'", FrameLayout.class);
        target.layoutCamera = Utils.findRequiredViewAsType(source, R.id.layoutCamera, "field 'layoutCamera'", RelativeLayout.class);
        // The description names both the field and the method because this view fills a field and
        // also triggers onViewClicked.
        View view = Utils.findRequiredView(source, R.id.btnCheckIn, "field 'btnCheckIn' and method 'onViewClicked'");
        target.btnCheckIn = Utils.castView(view, R.id.btnCheckIn, "field 'btnCheckIn'", Button.class);
        this.checkInView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onViewClicked'");
        target.btnCheckOut = Utils.castView(view, R.id.btnCheckOut, "field 'btnCheckOut'", Button.class);
        this.checkOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        // Views that are not clickable are looked up and cast in one step, and no reference is
        // kept for unbind.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.mButtonSetProfilePick = Utils.findRequiredViewAsType(source, R.id.mButtonSetProfilePick, "field 'mButtonSetProfilePick'", Button.class);
        view = Utils.findRequiredView(source, R.id.mButtonCompleteOrder, "field 'mButtonCompleteOrder' and method 'onViewClicked'");
        target.mButtonCompleteOrder = Utils.castView(view, R.id.mButtonCompleteOrder, "field 'mButtonCompleteOrder'", Button.class);
        this.completeOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.imgCameraChanger, "field 'imgCameraChanger' and method 'onViewClicked'");
        target.imgCameraChanger = Utils.castView(view, R.id.imgCameraChanger, "field 'imgCameraChanger'", ImageView.class);
        this.cameraChangerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        checkInView.setOnClickListener(null);
        checkInView = null;
        checkOutView.setOnClickListener(null);
        checkOutView = null;
        completeOrderView.setOnClickListener(null);
        completeOrderView = null;
        cameraChangerView.setOnClickListener(null);
        cameraChangerView = null;
    }

}
