/*
 * Wires one calendar row's views into a CalendarListAdapter.ViewHolder. It looks up the title and
 * two text views by id and stores them in the holder's fields. Clicks on the two text views are
 * routed to the holder's onViewClicked through debouncing listeners. The two clicked views are
 * kept in fields so unbind can detach their listeners and drop the references.
 */
package com.brirelix.module.activity.leave.holiday;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brirelix.R;

public class CalendarListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private View textView3View;

    private View textView4View;

    public CalendarListAdapter$ViewHolder_ViewBinding(final CalendarListAdapter.ViewHolder target, View source) {
        View view;
        target.mTextViewTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mTextViewTitle, "field 'mTextViewTitle'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.textView3, "field 'textView3' and method 'onViewClicked'");
        // castView checks that the view found for textView3 is a TextView before it is assigned to
        // the holder field.
        target.textView3 = butterknife.internal.Utils.castView(view, R.id.textView3, "field 'textView3'", TextView.class);
        // Kept so unbind can clear this view's click listener later.
        textView3View = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding one to
        // doClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.textView4, "field 'textView4' and method 'onViewClicked'");
        target.textView4 = butterknife.internal.Utils.castView(view, R.id.textView4, "field 'textView4'", TextView.class);
        textView4View = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listeners removes the anonymous classes' references to the target holder.
        textView3View.setOnClickListener(null);
        textView3View = null;
        textView4View.setOnClickListener(null);
        textView4View = null;
    }
}
