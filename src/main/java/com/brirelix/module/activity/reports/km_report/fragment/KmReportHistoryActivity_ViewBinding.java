package com.brirelix.module.activity.reports.km_report.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Assigns the activity's fields directly, so those fields must stay non-private. Field names can
 * differ from the ids, as textViewDate does from textView_date.
 */
public class KmReportHistoryActivity_ViewBinding implements Unbinder {

  public KmReportHistoryActivity_ViewBinding(final KmReportHistoryActivity target, View source) {
    target.mTextUserName = Utils.d(source, R.id.mTextUserName, "field 'mTextUserName'", TextView.class);
    target.textViewDate = Utils.d(source, R.id.textView_date, "field 'textViewDate'", TextView.class);
    target.mTextViewVisited = Utils.d(source, R.id.mTextViewVisited, "field 'mTextViewVisited'", TextView.class);
    target.textViewKilometers = Utils.d(source, R.id.textView_kilometers, "field 'textViewKilometers'", TextView.class);
    target.layoutHeaders = Utils.d(source, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    // The divider is typed as a plain View, so this lookup needs no class argument.
    target.viewHeadingBottomDivider = Utils.findRequiredView(source, R.id.view_headingBottomDivider, "field 'viewHeadingBottomDivider'");
    target.txtDataNotFount = Utils.d(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.d(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutContent = Utils.d(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.aviLoader = Utils.d(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.tvToolbarTitle = Utils.d(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
