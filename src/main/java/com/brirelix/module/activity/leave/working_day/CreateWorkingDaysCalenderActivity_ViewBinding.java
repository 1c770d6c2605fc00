/*
 * Fills CreateWorkingDaysCalenderActivity's annotated view fields from an inflated layout and
 * later releases them, in the Unbinder form that ButterKnife defines. The constructor looks up
 * each view by id in source and assigns it to the target's field. It also attaches a debounced
 * click listener to the save button that calls onViewClicked. unbind clears those fields and
 * removes the listener, and it may be called only once.
 */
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
  /**
   * Held until unbind, which sets it to null. A null here marks the binding as already released.
   */
  private CreateWorkingDaysCalenderActivity target;

  /**
   * Kept apart from target.mButtonSave so that unbind can still remove the click listener after
   * clearing the target's fields.
   */
  private View buttonSaveView;

  /**
   * Each findRequired call throws, naming the field in its description string, if the id is
   * missing from source or the view has another type. A layout that drops one of these ids
   * therefore fails at bind time.
   */
  public CreateWorkingDaysCalenderActivity_ViewBinding(final CreateWorkingDaysCalenderActivity target,
      View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", LinearLayout.class);
    View view;
    // The view is looked up once and used for both the field and the listener. The description
    // names the method too, for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    buttonSaveView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.mSpinner, "field 'mSpinner'", Spinner.class);
    target.mCheckBoxMonday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxMonday, "field 'mCheckBoxMonday'", CheckBox.class);
    target.mCheckBoxTuesday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxTuesday, "field 'mCheckBoxTuesday'", CheckBox.class);
    target.mCheckBoxWednesday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxWednesday, "field 'mCheckBoxWednesday'", CheckBox.class);
    target.mCheckBoxThursday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxThursday, "field 'mCheckBoxThursday'", CheckBox.class);
    target.mCheckBoxFriday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxFriday, "field 'mCheckBoxFriday'", CheckBox.class);
    target.mCheckBoxSaturday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxSaturday, "field 'mCheckBoxSaturday'", CheckBox.class);
    target.mCheckBoxSunday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxSunday, "field 'mCheckBoxSunday'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CreateWorkingDaysCalenderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.lineView1 = null;
    target.toolbarContainer = null;
    target.mButtonSave = null;
    target.mSpinner = null;
    target.mCheckBoxMonday = null;
    target.mCheckBoxTuesday = null;
    target.mCheckBoxWednesday = null;
    target.mCheckBoxThursday = null;
    target.mCheckBoxFriday = null;
    target.mCheckBoxSaturday = null;
    target.mCheckBoxSunday = null;

    // Removing the listener stops a late click from reaching onViewClicked after the target's view
    // fields are set to null.
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
  }
}
