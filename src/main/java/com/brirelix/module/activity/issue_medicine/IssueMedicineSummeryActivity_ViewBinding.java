/*
 * Connects IssueMedicineSummeryActivity to its layout in the generated ButterKnife style. The
 * constructor looks up each required view by ID, casts it into the activity's field, and sends
 * clicks on Save and Cancel to onViewClicked. It keeps those two buttons so that unbind can remove
 * their listeners and clear every bound field.
 */
package com.brirelix.module.activity.issue_medicine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class IssueMedicineSummeryActivity_ViewBinding implements Unbinder {
  private IssueMedicineSummeryActivity target;

  /**
   * Kept only so unbind can detach the Save listener.
   */
  private View viewSave;

  private View viewCancel;

  public IssueMedicineSummeryActivity_ViewBinding(final IssueMedicineSummeryActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the ID is missing from the layout or the view has the wrong type;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLayoutButtons = Utils.findRequiredViewAsType(source, R.id.mLayoutButtons, "field 'mLayoutButtons'", LinearLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.mButtonSave, "field 'mButtonSave' and method 'onViewClicked'");
    target.mButtonSave = Utils.castView(view, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    viewSave = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, which limits double submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mButtonCancel, "field 'mButtonCancel' and method 'onViewClicked'");
    target.mButtonCancel = Utils.castView(view, R.id.mButtonCancel, "field 'mButtonCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTotalOfSummery = Utils.findRequiredViewAsType(source, R.id.txtTotalOfSummery, "field 'txtTotalOfSummery'", TextView.class);
    target.txtCurrencySymbol = Utils.findRequiredViewAsType(source, R.id.txtCurrencySymbol, "field 'txtCurrencySymbol'", TextView.class);
  }

  @Override
  public void unbind() {
    IssueMedicineSummeryActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLayoutButtons = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.mButtonSave = null;
    target.progressBar = null;
    target.mButtonCancel = null;
    target.txtTotalOfSummery = null;
    target.txtCurrencySymbol = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
