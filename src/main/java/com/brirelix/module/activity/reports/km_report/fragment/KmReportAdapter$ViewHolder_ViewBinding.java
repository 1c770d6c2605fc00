/*
 * Fills the view fields of a KmReportAdapter.ViewHolder from an inflated row view and clears them
 * again in unbind. The constructor runs when the holder calls ButterKnife.bind, and each lookup
 * throws if the row layout lacks the id or holds a view of another type.
 */
package com.brirelix.module.activity.reports.km_report.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class KmReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KmReportAdapter.ViewHolder target;

    public KmReportAdapter$ViewHolder_ViewBinding(final KmReportAdapter.ViewHolder target, View view) {
        this.target = target;

        target.mTextUserName = Utils.findRequiredViewAsType(view, R.id.mTextUserName, "field 'mTextUserName'", TextView.class);
        target.mTextViewStatus = Utils.findRequiredViewAsType(view, R.id.mTextViewStatus, "field 'mTextViewStatus'", TextView.class);
        target.mTextViewPlanned = Utils.findRequiredViewAsType(view, R.id.mTextViewPlanned, "field 'mTextViewPlanned'", TextView.class);
        target.mTextViewVisited = Utils.findRequiredViewAsType(view, R.id.mTextViewVisited, "field 'mTextViewVisited'", TextView.class);
        target.textView_date = Utils.findRequiredViewAsType(view, R.id.textView_date, "field 'textView_date'", TextView.class);
        target.textView_kilometers = Utils.findRequiredViewAsType(view, R.id.textView_kilometers, "field 'textView_kilometers'", TextView.class);
        // layoutHeaders is checked as a LinearLayout, so the row layout's view with this id must
        // be one or a subclass of it.
        target.layoutHeaders = Utils.findRequiredViewAsType(view, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        KmReportAdapter.ViewHolder target = this.target;
        // Because target is nulled on the first call, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextUserName = null;
        target.mTextViewStatus = null;
        target.mTextViewPlanned = null;
        target.mTextViewVisited = null;
        target.textView_date = null;
        target.textView_kilometers = null;
        target.layoutHeaders = null;
    }
}
