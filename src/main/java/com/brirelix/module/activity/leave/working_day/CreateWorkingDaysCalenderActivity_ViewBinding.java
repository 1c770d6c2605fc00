package com.brirelix.module.activity.leave.working_day;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CreateWorkingDaysCalenderActivity_ViewBinding implements Unbinder {
  private View buttonSaveView;

  public CreateWorkingDaysCalenderActivity_ViewBinding(final CreateWorkingDaysCalenderActivity target,
      View source) {
    target.tvToolbarTitle = Utils.d(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.toolbarContainer = Utils.d(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    View view;
    // One lookup serves both the mButtonSave field and the onViewClicked handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.b(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    // Keeps the clicked view on the binding alongside the listener set below.
    buttonSaveView = view;
    // The debouncing listener drops a repeated tap that arrives right after the first, so a double
    // tap does not post the working days twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mSpinner = Utils.d(source, R.id.mSpinner, "field 'mSpinner'", Spinner.class);
    target.mCheckBoxMonday = Utils.d(source, R.id.mCheckBoxMonday, "field 'mCheckBoxMonday'", CheckBox.class);
    target.mCheckBoxTuesday = Utils.d(source, R.id.mCheckBoxTuesday, "field 'mCheckBoxTuesday'", CheckBox.class);
    target.mCheckBoxWednesday = Utils.d(source, R.id.mCheckBoxWednesday, "field 'mCheckBoxWednesday'", CheckBox.class);
    target.mCheckBoxThursday = Utils.d(source, R.id.mCheckBoxThursday, "field 'mCheckBoxThursday'", CheckBox.class);
    target.mCheckBoxFriday = Utils.d(source, R.id.mCheckBoxFriday, "field 'mCheckBoxFriday'", CheckBox.class);
    target.mCheckBoxSaturday = Utils.d(source, R.id.mCheckBoxSaturday, "field 'mCheckBoxSaturday'", CheckBox.class);
    target.mCheckBoxSunday = Utils.d(source, R.id.mCheckBoxSunday, "field 'mCheckBoxSunday'", CheckBox.class);
  }
}
