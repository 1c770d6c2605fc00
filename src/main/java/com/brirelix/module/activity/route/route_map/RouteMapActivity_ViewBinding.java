/*
 * Links RouteMapActivity's annotated fields to views in its layout and attaches listeners that
 * pass text changes, touches and clicks to the activity's annotated methods. The constructor needs
 * the layout already inflated under source, because each required lookup throws if its view is
 * missing, and the field and method names in the description strings appear in that error. The
 * three views that get listeners are kept so unbind can detach exactly those, after it clears
 * every bound field on the activity. unbind must run at most once.
 */
package com.brirelix.module.activity.route.route_map;

import android.annotation.SuppressLint;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class RouteMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RouteMapActivity target;

  /**
   * Each view that gets a listener is kept together with that listener, so unbind can remove the
   * same instance later.
   */
  private View mSpinnerView;

  private TextWatcher mSpinnerTextWatcher;

  private View teamMemberNameView;

  private TextWatcher teamMemberNameTextWatcher;

  private View btnExtraMenuView;

  @SuppressLint("ClickableViewAccessibility")
  public RouteMapActivity_ViewBinding(final RouteMapActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", CoordinatorLayout.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    // One lookup serves the field and both handler methods bound to this view.
    view = Utils.findRequiredView(source, R.id.mSpinner, "field 'mSpinner', method 'onTeamSelect', and method 'setOnTouchEdiTextView'");
    target.mSpinner = Utils.castView(view, R.id.mSpinner, "field 'mSpinner'", EditText.class);
    mSpinnerView = view;
    // Only onTextChanged passes its arguments on. The before and after hooks do nothing.
    mSpinnerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamSelect(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mSpinnerTextWatcher);
    // The activity's return value passes straight through, so its false lets the EditText go on
    // handling the touch.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.setOnTouchEdiTextView(touchedView, event);
      }
    });
    target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layoutOne, "field 'layoutOne'", LinearLayout.class);
    target.lblTeamMember = Utils.findRequiredViewAsType(source, R.id.lblTeamMember, "field 'lblTeamMember'", TextView.class);
    // Same wiring as the team field, with its own watcher, but sending text changes to
    // onTeamMemberTextChanged.
    view = Utils.findRequiredView(source, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName', method 'onTeamMemberTextChanged', and method 'setOnTouchEdiTextView'");
    target.mEditTextTeamMemberName = Utils.castView(view, R.id.mEditTextTeamMemberName, "field 'mEditTextTeamMemberName'", EditText.class);
    teamMemberNameView = view;
    teamMemberNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTeamMemberTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(teamMemberNameTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.setOnTouchEdiTextView(touchedView, event);
      }
    });
    target.layoutTwo = Utils.findRequiredViewAsType(source, R.id.layoutTwo, "field 'layoutTwo'", LinearLayout.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filterContainer, "field 'filterContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnExtraMenu, "field 'btnExtraMenu' and method 'onViewClicked'");
    target.btnExtraMenu = Utils.castView(view, R.id.btnExtraMenu, "field 'btnExtraMenu'", FloatingActionButton.class);
    btnExtraMenuView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RouteMapActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the object counts as unbound from this point on.
    this.target = null;

    // Every bound field is cleared so the activity holds no reference to its view tree.
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.toolbarContainer = null;
    target.lblTitle = null;
    target.mSpinner = null;
    target.layoutOne = null;
    target.lblTeamMember = null;
    target.mEditTextTeamMemberName = null;
    target.layoutTwo = null;
    target.filterContainer = null;
    target.recyclerView = null;
    target.btnExtraMenu = null;
    target.progressBar = null;

    ((TextView) mSpinnerView).removeTextChangedListener(mSpinnerTextWatcher);
    mSpinnerTextWatcher = null;
    mSpinnerView.setOnTouchListener(null);
    mSpinnerView = null;
    ((TextView) teamMemberNameView).removeTextChangedListener(teamMemberNameTextWatcher);
    teamMemberNameTextWatcher = null;
    teamMemberNameView.setOnTouchListener(null);
    teamMemberNameView = null;
    btnExtraMenuView.setOnClickListener(null);
    btnExtraMenuView = null;
  }
}
