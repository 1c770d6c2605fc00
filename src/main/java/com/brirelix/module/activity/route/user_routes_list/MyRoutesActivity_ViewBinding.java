/*
 * Wires a MyRoutesActivity to the views of its layout. The constructor looks up each required view
 * by id, assigns it to an activity field, and attaches listeners to the team and member search
 * fields. Typing in those fields reaches the activity as onTeamNameSearch or onTeamMemberSearch,
 * while touches on both go to the shared setOnDateTouchEdiTextView. unbind clears the fields and
 * detaches the two text watchers, and it may run only once because a second call throws.
 */
package com.brirelix.module.activity.route.user_routes_list;

import android.annotation.SuppressLint;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MyRoutesActivity_ViewBinding implements Unbinder {
  private MyRoutesActivity target;
  /**
   * The team-name view and its watcher are kept here, apart from the activity's field, so unbind
   * can remove this exact watcher instance after the activity's references are nulled.
   */
  private View teamNameView;
  private TextWatcher teamNameWatcher;
  private View memberNameView;
  private TextWatcher memberNameWatcher;

  @SuppressLint("ClickableViewAccessibility")
  public MyRoutesActivity_ViewBinding(final MyRoutesActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception whose message includes the quoted description if
    // the id is missing from source or the view is not of the given class, so a layout mismatch
    // fails here during binding.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aviLoader = Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.txtDataNotFount = Utils.findRequiredViewAsType(source, R.id.txtDataNotFount, "field 'txtDataNotFount'", TextView.class);
    target.tvClientCount = Utils.findRequiredViewAsType(source, R.id.tvClientCount, "field 'tvClientCount'", TextView.class);

    View view;
    // The view is fetched untyped first because it is used both as the EditText field and as the
    // target of the listeners, and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam', method 'onTeamNameSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextSelectTeam = Utils.castView(view, R.id.mEditTextSelectTeam, "field 'mEditTextSelectTeam'", EditText.class);
    teamNameView = view;
    // Only onTextChanged is forwarded, and the text, start, replaced length and new length are
    // passed through unchanged, while the other two callbacks do nothing.
    teamNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamNameSearch(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(teamNameWatcher);
    // The boolean from setOnDateTouchEdiTextView goes straight back to the framework: true
    // consumes the touch so the EditText's own touch handling does not run, and false lets it
    // proceed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }
    });



    target.etTextInputLayoutTeamName = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamName, "field 'etTextInputLayoutTeamName'", TextInputLayout.class);
    target.recyclerViewTeam = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeam, "field 'recyclerViewTeam'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.mEditTextMemberName, "field 'mEditTextMemberName', method 'onTeamMemberSearch', and method 'setOnDateTouchEdiTextView'");
    target.mEditTextMemberName = Utils.castView(view, R.id.mEditTextMemberName, "field 'mEditTextMemberName'", EditText.class);
    memberNameView = view;
    memberNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTeamMemberSearch(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(memberNameWatcher);
    // The member field uses the same touch handler as the team field, so the touched view passed
    // as p0 is the only thing that differs between the two calls.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.setOnDateTouchEdiTextView(p0, p1);
      }

    });


    target.etTextInputLayoutTeamMember = Utils.findRequiredViewAsType(source, R.id.etTextInputLayoutTeamMember, "field 'etTextInputLayoutTeamMember'", TextInputLayout.class);
    target.recyclerViewTeamMembers = Utils.findRequiredViewAsType(source, R.id.recyclerViewTeamMembers, "field 'recyclerViewTeamMembers'", RecyclerView.class);
    target.mLayoutTeamAndMember = Utils.findRequiredViewAsType(source, R.id.mLayoutTeamAndMember, "field 'mLayoutTeamAndMember'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a repeated unbind finds null and
    // throws IllegalStateException instead of clearing a released activity again.
    MyRoutesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.aviLoader = null;
    target.swipeToRefresh = null;
    target.txtDataNotFount = null;
    target.tvClientCount = null;
    target.mEditTextSelectTeam = null;
    target.etTextInputLayoutTeamName = null;
    target.recyclerViewTeam = null;
    target.mEditTextMemberName = null;
    target.etTextInputLayoutTeamMember = null;
    target.recyclerViewTeamMembers = null;
    target.mLayoutTeamAndMember = null;


    ((TextView) teamNameView).removeTextChangedListener(teamNameWatcher);
    teamNameWatcher = null;
    teamNameView = null;

    ((TextView) memberNameView).removeTextChangedListener(memberNameWatcher);
    memberNameWatcher = null;
    memberNameView = null;
  }
}
