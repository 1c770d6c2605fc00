/*
 * Assigns the views of the KM travelled screen to KmReportHistoryActivity's fields when the
 * activity calls ButterKnife.bind, and clears them again in unbind. No listeners are attached, so
 * binding is only lookups and unbinding only nulls fields.
 */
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

public class KmReportHistoryActivity_ViewBinding implements Unbinder {
  private KmReportHistoryActivity target;

  public KmReportHistoryActivity_ViewBinding(final KmReportHistoryActivity target, View source) {
    this.target = target;

    target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.mTextUserName, "field 'mTextUserName'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textViewDate'", TextView.class);
    target.mTextViewVisited = Utils.findRequiredViewAsType(source, R.id.mTextViewVisited, "field 'mTextViewVisited'", TextView.class);
    target.textViewKilometers = Utils.findRequiredViewAsType(source, R.id.textView_kilometers, "field 'textViewKilometers'", TextView.class);
    target.layoutHeaders = Utils.findRequiredViewAsType(source, R.id.layoutHeaders, "field 'layoutHeaders'", LinearLayout.class);
    // The divider field is a plain View, so it is looked up without a type check; every other
    // lookup also checks the view's class and throws on a mismatch.
    target.viewHeadingBottomDivider = Utils.findRequiredView(source, R.id.view_headingBottomDivider, "field 'viewHeadingBottomDivider'");
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    // The loader is checked against AVLoadingIndicatorView from the com.wang.avi library, so the
    // layout must use that view for this id.
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    KmReportHistoryActivity target = this.target;
    // Target is read into a local and nulled first, so a repeated unbind throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any later call on one of
    // them throws a NullPointerException.
    target.mTextUserName = null;
    target.textViewDate = null;
    target.mTextViewVisited = null;
    target.textViewKilometers = null;
    target.layoutHeaders = null;
    target.viewHeadingBottomDivider = null;
    target.txtDataNotFount = null;
    target.recyclerView = null;
    target.layoutContent = null;
    target.aviLoader = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
  }
}
