/*
 * Fills the four TextView fields of a HolidaCalenderDatesAdapter.ViewHolder by id from its row
 * view. Each view must exist and be a TextView, or binding fails with an error naming the field.
 * unbind clears nothing.
 */
package com.brirelix.module.activity.leave.calender;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class HolidaCalenderDatesAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HolidaCalenderDatesAdapter$ViewHolder_ViewBinding(HolidaCalenderDatesAdapter.ViewHolder target, View source) {
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.mTextViewTitle, "field 'mTextViewTitle'", TextView.class);
        target.mTextViewDescription = Utils.findRequiredViewAsType(source, R.id.mTextViewDescription, "field 'mTextViewDescription'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
