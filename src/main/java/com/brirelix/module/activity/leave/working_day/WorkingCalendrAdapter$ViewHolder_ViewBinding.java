/*
 * Binds each view field of a WorkingCalendrAdapter.ViewHolder to the view with the matching id
 * under the row's source view, and clears those fields again on unbind. The constructor does every
 * lookup at once and throws if an id is missing or the view has the wrong type, so the row layout
 * and the holder's fields must stay in step. unbind nulls the stored target first and then every
 * field, so it can run only once per binding.
 */
package com.brirelix.module.activity.leave.working_day;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class WorkingCalendrAdapter$ViewHolder_ViewBinding implements Unbinder {
	private WorkingCalendrAdapter.ViewHolder target;

	public WorkingCalendrAdapter$ViewHolder_ViewBinding(WorkingCalendrAdapter.ViewHolder target, View source) {
		this.target = target;

		
		// The quoted string only names the field in the exception that is raised when the id is
		// absent or the type does not match.
		target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
		target.mCheckBoxSunday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxSunday, "field 'mCheckBoxSunday'", CheckBox.class);
		target.mCheckBoxMonday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxMonday, "field 'mCheckBoxMonday'", CheckBox.class);
		target.mCheckBoxTuesday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxTuesday, "field 'mCheckBoxTuesday'", CheckBox.class);
		target.mCheckBoxWednesday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxWednesday, "field 'mCheckBoxWednesday'", CheckBox.class);
		target.mCheckBoxThursday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxThursday, "field 'mCheckBoxThursday'", CheckBox.class);
		target.mCheckBoxFriday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxFriday, "field 'mCheckBoxFriday'", CheckBox.class);
		target.mCheckBoxSaturday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxSaturday, "field 'mCheckBoxSaturday'", CheckBox.class);
		target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
		// The field is declared as a plain View, so this lookup uses findRequiredView with no type
		// check.
		target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
	}

	@Override
	public void unbind() {
		WorkingCalendrAdapter.ViewHolder target = this.target;
		// The first call nulls target, so a second unbind fails here instead of clearing fields of
		// a holder that is no longer bound.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textView16 = null;
		target.mCheckBoxSunday = null;
		target.mCheckBoxMonday = null;
		target.mCheckBoxTuesday = null;
		target.mCheckBoxWednesday = null;
		target.mCheckBoxThursday = null;
		target.mCheckBoxFriday = null;
		target.mCheckBoxSaturday = null;
		target.linearLayout3 = null;
		target.view = null;
	}
}
