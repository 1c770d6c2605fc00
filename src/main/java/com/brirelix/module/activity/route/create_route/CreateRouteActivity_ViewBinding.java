/*
 * Connects CreateRouteActivity's annotated fields and handlers to its layout. The constructor
 * looks up each view by id in a root view, defaulting to the window's decor view, casts it, and
 * stores it on the activity. It attaches click listeners that call onViewClicked for the add icon,
 * the save button and the add-client text, and a checked-change listener that calls
 * setOnAutomaticChecked for the automatic box. The four views that receive listeners are kept in
 * fields, so unbind can detach those listeners after it clears the activity's view fields. unbind
 * can run only once per binding.
 */
package com.brirelix.module.activity.route.create_route;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class CreateRouteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private CreateRouteActivity target;

  /**
   * Each of these four fields holds one view that was given a listener, so unbind can remove that
   * listener later.
   */
  private View view7f0a0168;

  private View view7f0a006d;

  private View view7f0a02e0;

  private View view7f0a01ed;

  /**
   * Uses the activity's decor view as the root to search for every id below.
   */
  public CreateRouteActivity_ViewBinding(CreateRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field if the id is missing from the layout
   * or the view has the wrong type, so a layout change fails right away at bind time.
   */
  public CreateRouteActivity_ViewBinding(final CreateRouteActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etRouteName = Utils.findRequiredViewAsType(source, R.id.etRouteName, "field 'etRouteName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivAddClient, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.ivAddClient, "field 'ivAddClient'", ImageView.class);
    view7f0a0168 = view;
    // The debouncing listener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonCreateRoute, "field 'buttonCreateRoute' and method 'onViewClicked'");
    target.buttonCreateRoute = Utils.castView(view, R.id.buttonCreateRoute, "field 'buttonCreateRoute'", Button.class);
    view7f0a006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRouteName = Utils.findRequiredViewAsType(source, R.id.rvRouteName, "field 'rvRouteName'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.mTextViewAddClient, "field 'mTextViewAddClient' and method 'onViewClicked'");
    target.mTextViewAddClient = Utils.castView(view, R.id.mTextViewAddClient, "field 'mTextViewAddClient'", TextView.class);
    view7f0a02e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This listener is not debounced. Every change of checked state, including setChecked called
    // from code in onCreate, reaches setOnAutomaticChecked.
    view = Utils.findRequiredView(source, R.id.mCheckBoxAutomatic, "field 'mCheckBoxAutomatic' and method 'setOnAutomaticChecked'");
    target.mCheckBoxAutomatic = Utils.castView(view, R.id.mCheckBoxAutomatic, "field 'mCheckBoxAutomatic'", CheckBox.class);
    view7f0a01ed = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.setOnAutomaticChecked(buttonView, isChecked);
      }
    });
    // The weekday boxes get no listeners; their states are read only when save is pressed.
    target.mCheckBoxMonday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxMonday, "field 'mCheckBoxMonday'", CheckBox.class);
    target.mCheckBoxTuesday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxTuesday, "field 'mCheckBoxTuesday'", CheckBox.class);
    target.mCheckBoxWednesday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxWednesday, "field 'mCheckBoxWednesday'", CheckBox.class);
    target.mCheckBoxThursday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxThursday, "field 'mCheckBoxThursday'", CheckBox.class);
    target.mCheckBoxFriday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxFriday, "field 'mCheckBoxFriday'", CheckBox.class);
    target.mCheckBoxSaturday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxSaturday, "field 'mCheckBoxSaturday'", CheckBox.class);
    target.mCheckBoxSunday = Utils.findRequiredViewAsType(source, R.id.mCheckBoxSunday, "field 'mCheckBoxSunday'", CheckBox.class);
    target.daysLayout = Utils.findRequiredViewAsType(source, R.id.daysLayout, "field 'daysLayout'", LinearLayout.class);
  }

  /**
   * A second call throws, because the first call already cleared target.
   */
  @Override
  public void unbind() {
    CreateRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.etRouteName = null;
    target.ivAddClient = null;
    target.recyclerView = null;
    target.buttonCreateRoute = null;
    target.rvRouteName = null;
    target.progressBar = null;
    target.mTextViewAddClient = null;
    target.mCheckBoxAutomatic = null;
    target.mCheckBoxMonday = null;
    target.mCheckBoxTuesday = null;
    target.mCheckBoxWednesday = null;
    target.mCheckBoxThursday = null;
    target.mCheckBoxFriday = null;
    target.mCheckBoxSaturday = null;
    target.mCheckBoxSunday = null;
    target.daysLayout = null;

    // Removing the listeners means the views no longer call back into the activity after
    // unbinding.
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a006d.setOnClickListener(null);
    view7f0a006d = null;
    view7f0a02e0.setOnClickListener(null);
    view7f0a02e0 = null;
    ((CompoundButton) view7f0a01ed).setOnCheckedChangeListener(null);
    view7f0a01ed = null;
  }
}
