/*
 * Looks up the four views of a dashboard report row and assigns them to the matching fields of
 * DashboardReportContentAdapter.ViewHolder, which ButterKnife.bind finds by class name. The holder
 * reads two of these fields right after binding to capture its layout defaults.
 */
package com.brirelix.module.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class DashboardReportContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws if its id is missing from the layout or the view has another
     * type, so the row layout must contain all four views.
     */
    public DashboardReportContentAdapter$ViewHolder_ViewBinding(DashboardReportContentAdapter.ViewHolder viewHolder, View view) {
        viewHolder.mTextViewCount = Utils.findRequiredViewAsType(view, R.id.mTextViewCount, "field 'mTextViewCount'", TextView.class);
        viewHolder.mTextViewTitle = Utils.findRequiredViewAsType(view, R.id.mTextViewTitle, "field 'mTextViewTitle'", TextView.class);
        viewHolder.layoutView = Utils.findRequiredViewAsType(view, R.id.layoutView, "field 'layoutView'", RelativeLayout.class);
        viewHolder.greetingCard = Utils.findRequiredViewAsType(view, R.id.greetingCard, "field 'greetingCard'", CardView.class);
    }

    @Override
    public void unbind() {
        // No listeners or views are held here, so there is nothing to release.
    }
}
