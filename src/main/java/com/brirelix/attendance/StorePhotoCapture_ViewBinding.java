/*
 * Connects a StorePhotoCapture screen to its layout. The constructor looks up each required view
 * in source by id and stores it in the matching field of target. For the check-in, check-out,
 * set-profile-pick and complete-order buttons, it also keeps the view here and attaches a click
 * listener that forwards to target.onViewClicked. unbind reverses this once: it clears the
 * target's fields and detaches those listeners, and a second call throws.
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

public class StorePhotoCapture_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  private StorePhotoCapture target;

  public StorePhotoCapture_ViewBinding(final StorePhotoCapture target, View source) {
    this.target = target;

    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", TextView.class);
    target.cameraPreviewLayout = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreviewLayout'", FrameLayout.class);
    target.layoutCamera = Utils.findRequiredViewAsType(source, R.id.layoutCamera, "field 'layoutCamera'", RelativeLayout.class);
    View viewCheckIn;
    // Fails at bind time if the layout lacks btnCheckIn. The description names both the field and
    // the click method it serves, so the error message shows which binding broke.
    viewCheckIn = Utils.findRequiredView(source, R.id.btnCheckIn, "field 'btnCheckIn' and method 'onViewClicked'");
    target.btnCheckIn = Utils.castView(viewCheckIn, R.id.btnCheckIn, "field 'btnCheckIn'", Button.class);
    this.viewCheckIn = viewCheckIn;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. All four buttons
    // call the same onViewClicked and pass the clicked view, so the target can tell them apart by
    // that view.
    viewCheckIn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View viewCheckOut;
    viewCheckOut = Utils.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onViewClicked'");
    target.btnCheckOut = Utils.castView(viewCheckOut, R.id.btnCheckOut, "field 'btnCheckOut'", Button.class);
    this.viewCheckOut = viewCheckOut;
    viewCheckOut.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View viewSetProfilePick;
    viewSetProfilePick = Utils.findRequiredView(source, R.id.mButtonSetProfilePick, "field 'mButtonSetProfilePick' and method 'onViewClicked'");
    target.mButtonSetProfilePick = Utils.castView(viewSetProfilePick, R.id.mButtonSetProfilePick, "field 'mButtonSetProfilePick'", Button.class);
    this.viewSetProfilePick = viewSetProfilePick;
    viewSetProfilePick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgCameraChanger = Utils.findRequiredViewAsType(source, R.id.imgCameraChanger, "field 'imgCameraChanger'", ImageView.class);
    View viewCompleteOrder;
    viewCompleteOrder = Utils.findRequiredView(source, R.id.mButtonCompleteOrder, "field 'mButtonCompleteOrder' and method 'onViewClicked'");
    target.mButtonCompleteOrder = Utils.castView(viewCompleteOrder, R.id.mButtonCompleteOrder, "field 'mButtonCompleteOrder'", Button.class);
    this.viewCompleteOrder = viewCompleteOrder;
    viewCompleteOrder.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Kept only so unbind can remove the listener set on this button; the other three view fields
   * below serve the same role.
   */
  private View viewCheckIn;

  private View viewCheckOut;

  private View viewSetProfilePick;

  private View viewCompleteOrder;

  @Override
  public void unbind() {
    StorePhotoCapture target = this.target;
    // A second unbind throws here rather than running again on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTimer = null;
    target.cameraPreviewLayout = null;
    target.layoutCamera = null;
    target.btnCheckIn = null;
    target.btnCheckOut = null;
    target.activityMain = null;
    target.progressBar = null;
    target.mButtonSetProfilePick = null;
    target.imgCameraChanger = null;
    target.mButtonCompleteOrder = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the button views
    // no longer reference the screen.
    viewCheckIn.setOnClickListener(null);
    viewCheckIn = null;
    viewCheckOut.setOnClickListener(null);
    viewCheckOut = null;
    viewSetProfilePick.setOnClickListener(null);
    viewSetProfilePick = null;
    viewCompleteOrder.setOnClickListener(null);
    viewCompleteOrder = null;
  }
}
