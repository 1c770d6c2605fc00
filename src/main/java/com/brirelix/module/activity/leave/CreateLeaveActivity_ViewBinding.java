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

/**
 * Binds CreateLeaveActivity's fields and listeners to the layout. Each id passed to
 * findRequiredView must exist in the layout.
 */
public class CreateLeaveActivity_ViewBinding implements Unbinder {
  private View day1View;

  private View day2View;

  private View saveButtonView;

  @SuppressLint("ClickableViewAccessibility")
  public CreateLeaveActivity_ViewBinding(CreateLeaveActivity target, View source) {
    View view;
    target.tvToolbarTitle = Utils.d(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.mSpinnerLeaveType = Utils.d(source, R.id.mSpinnerLeaveType, "field 'mSpinnerLeaveType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.mEditTextDay1, "field 'mEditTextDay1' and method 'setTouchOnEditTextDate'");
    target.mEditTextDay1 = Utils.b(view, R.id.mEditTextDay1, "field 'mEditTextDay1'", EditText.class);
    day1View = view;
    // Both date fields route to setTouchOnEditTextDate, which tells them apart by view id. Its
    // return value becomes the touch listener's result.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setTouchOnEditTextDate(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditTextDay2, "field 'mEditTextDay2' and method 'setTouchOnEditTextDate'");
    target.mEditTextDay2 = Utils.b(view, R.id.mEditTextDay2, "field 'mEditTextDay2'", EditText.class);
    day2View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setTouchOnEditTextDate(p0, p1);
      }
    });
    target.mEditTextYear = Utils.d(source, R.id.mEditTextYear, "field 'mEditTextYear'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.b(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    saveButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, which limits duplicate
    // leave requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarContainer = Utils.d(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
  }
}
