/*
 * Links RegularAttendanceActivity's annotated fields to the views in the given source view,
 * looking each one up by id and casting it to the declared type. The check-in, check-out and
 * profile buttons are each given a DebouncingOnClickListener that forwards the click to the
 * activity's single onViewClicked handler, which switches on the view id. The three private fields
 * keep references to those clickable views.
 */
package com.brirelix.attendance;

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

public class RegularAttendanceActivity_ViewBinding implements Unbinder {
  private View checkOutView;

  private View checkInView;

  private View profilePickView;

  /**
   * Each required lookup throws when the id is missing from the layout or the view has the wrong
   * type, so binding fails at startup rather than on first use.
   */
  public RegularAttendanceActivity_ViewBinding(final RegularAttendanceActivity target, View source) {
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.cameraPreviewLayout = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreviewLayout'", FrameLayout.class);
    target.layoutCamera = Utils.findRequiredViewAsType(source, R.id.layoutCamera, "field 'layoutCamera'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCheckIn, "field 'btnCheckIn' and method 'onViewClicked'");
    target.btnCheckIn = Utils.castView(view, R.id.btnCheckIn, "field 'btnCheckIn'", Button.class);
    checkInView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has accepted, so
    // a double tap sends at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onViewClicked'");
    target.btnCheckOut = Utils.castView(view, R.id.btnCheckOut, "field 'btnCheckOut'", Button.class);
    checkOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mButtonSetProfilePick, "field 'mButtonSetProfilePick' and method 'onViewClicked'");
    target.mButtonSetProfilePick = Utils.castView(view, R.id.mButtonSetProfilePick, "field 'mButtonSetProfilePick'", Button.class);
    profilePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgCameraChanger = Utils.findRequiredViewAsType(source, R.id.imgCameraChanger, "field 'imgCameraChanger'", ImageView.class);
    target.mButtonCompleteOrder = Utils.findRequiredViewAsType(source, R.id.mButtonCompleteOrder, "field 'mButtonCompleteOrder'", Button.class);
  }

  /**
   * Does nothing, so the target's fields and click listeners stay as they were bound.
   */
  @Override
  public void unbind() {
  }
}
