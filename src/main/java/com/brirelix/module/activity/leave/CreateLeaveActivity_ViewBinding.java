/*
 * Connects CreateLeaveActivity's fields to the views in its layout, and routes touches on both
 * date fields and clicks on the save button to the activity's handlers. The constructor looks up
 * each view by id and stores it in the activity. unbind later nulls those fields and detaches the
 * listeners. The activity, the views and the listeners are held until unbind, which can run only
 * once.
 */
package com.brirelix.module.activity.leave;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CreateLeaveActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null here marks the bindings as already released.
   */
  private CreateLeaveActivity target;

  /**
   * The views that got listeners are kept so that unbind can remove those listeners after the
   * activity's fields have been nulled.
   */
  private View day1View;

  private View day2View;

  private View saveButtonView;

  /**
   * The touch listeners never call performClick, which is what this lint warning is about.
   */
  @SuppressLint("ClickableViewAccessibility")
  public CreateLeaveActivity_ViewBinding(CreateLeaveActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up as soon as the screen opens.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.mSpinnerLeaveType = Utils.findRequiredViewAsType(source, R.id.mSpinnerLeaveType, "field 'mSpinnerLeaveType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.mEditTextDay1, "field 'mEditTextDay1' and method 'setTouchOnEditTextDate'");
    target.mEditTextDay1 = Utils.castView(view, R.id.mEditTextDay1, "field 'mEditTextDay1'", EditText.class);
    day1View = view;
    // Both date fields share one handler, which tells them apart by view id.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setTouchOnEditTextDate(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextDay2, "field 'mEditTextDay2' and method 'setTouchOnEditTextDate'");
    target.mEditTextDay2 = Utils.castView(view, R.id.mEditTextDay2, "field 'mEditTextDay2'", EditText.class);
    day2View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setTouchOnEditTextDate(p0, p1);
      }
    });
    target.mEditTextYear = Utils.findRequiredViewAsType(source, R.id.mEditTextYear, "field 'mEditTextYear'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateLeaveActivity target = this.target;
    // A second call to unbind throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.lineView1 = null;
    target.mSpinnerLeaveType = null;
    target.mEditTextDay1 = null;
    target.mEditTextDay2 = null;
    target.mEditTextYear = null;
    target.mButtonSave = null;
    target.toolbarContainer = null;

    day1View.setOnTouchListener(null);
    day1View = null;
    day2View.setOnTouchListener(null);
    day2View = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
