/*
 * Binds the views of one route summary row to a RouteSummaryAdapter.ViewHOlder and releases them
 * later. The constructor looks up each required view by id under the row's root view, checks its
 * type and writes it straight into the holder's matching field. unbind clears those same fields
 * and drops the holder reference. ButterKnife.bind in the holder's constructor finds this class by
 * the holder's binary class name with _ViewBinding appended, so the class name has to keep that
 * form.
 */
package com.brirelix.module.activity.reports.route_order_summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class RouteSummaryAdapter$ViewHOlder_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private RouteSummaryAdapter.ViewHOlder target;

  /**
   * Each lookup below throws IllegalStateException, with the quoted field description in its
   * message, when the id is missing under source or the view is not of the given class. A row
   * layout lacking any of these 21 ids therefore fails as soon as a holder is created.
   */
  public RouteSummaryAdapter$ViewHOlder_ViewBinding(RouteSummaryAdapter.ViewHOlder target,
      View source) {
    this.target = target;

    // Fields are assigned directly, which is why the holder's fields cannot be private.
    target.textViewTitleRoute = Utils.findRequiredViewAsType(source, R.id.textViewTitleRoute, "field 'textViewTitleRoute'", TextView.class);
    target.textViewRouteName = Utils.findRequiredViewAsType(source, R.id.textViewRouteName, "field 'textViewRouteName'", TextView.class);
    target.textViewRouteDate = Utils.findRequiredViewAsType(source, R.id.textViewRouteDate, "field 'textViewRouteDate'", TextView.class);
    target.textViewAssignedEmployeeTitle = Utils.findRequiredViewAsType(source, R.id.textViewAssignedEmployeeTitle, "field 'textViewAssignedEmployeeTitle'", TextView.class);
    target.textViewEmployeeName = Utils.findRequiredViewAsType(source, R.id.textViewEmployeeName, "field 'textViewEmployeeName'", TextView.class);
    target.llAssignedEmpTitle = Utils.findRequiredViewAsType(source, R.id.llAssignedEmpTitle, "field 'llAssignedEmpTitle'", LinearLayout.class);
    target.mTextViewClientsInRoute = Utils.findRequiredViewAsType(source, R.id.mTextViewClientsInRoute, "field 'mTextViewClientsInRoute'", TextView.class);
    target.llAssignedClientTitle = Utils.findRequiredViewAsType(source, R.id.llAssignedClientTitle, "field 'llAssignedClientTitle'", LinearLayout.class);
    target.mTextViewTotalClientsVisited = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalClientsVisited, "field 'mTextViewTotalClientsVisited'", TextView.class);
    target.mLayoutQty = Utils.findRequiredViewAsType(source, R.id.mLayoutQty, "field 'mLayoutQty'", LinearLayout.class);
    target.mTextViewRouteClientsVisited = Utils.findRequiredViewAsType(source, R.id.mTextViewRouteClientsVisited, "field 'mTextViewRouteClientsVisited'", TextView.class);
    target.mLayoutRouteClientVisited = Utils.findRequiredViewAsType(source, R.id.mLayoutRouteClientVisited, "field 'mLayoutRouteClientVisited'", LinearLayout.class);
    target.mTextViewTotalOrders = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalOrders, "field 'mTextViewTotalOrders'", TextView.class);
    target.mLayoutTotalOrder = Utils.findRequiredViewAsType(source, R.id.mLayoutTotalOrder, "field 'mLayoutTotalOrder'", LinearLayout.class);
    target.mTextViewTotalOrderValue = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalOrderValue, "field 'mTextViewTotalOrderValue'", TextView.class);
    target.mLayoutToatlOrderValue = Utils.findRequiredViewAsType(source, R.id.mLayoutToatlOrderValue, "field 'mLayoutToatlOrderValue'", LinearLayout.class);
    target.mTextViewTotalRouteOrders = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalRouteOrders, "field 'mTextViewTotalRouteOrders'", TextView.class);
    target.mLayoutTotalRouteOrders = Utils.findRequiredViewAsType(source, R.id.mLayoutTotalRouteOrders, "field 'mLayoutTotalRouteOrders'", LinearLayout.class);
    target.mTextViewTotalRouteOrderValue = Utils.findRequiredViewAsType(source, R.id.mTextViewTotalRouteOrderValue, "field 'mTextViewTotalRouteOrderValue'", TextView.class);
    target.rlClientsOfRoute = Utils.findRequiredViewAsType(source, R.id.rlClientsOfRoute, "field 'rlClientsOfRoute'", RelativeLayout.class);
    target.layoutTeamView = Utils.findRequiredViewAsType(source, R.id.layoutTeamView, "field 'layoutTeamView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RouteSummaryAdapter.ViewHOlder target = this.target;
    // A second call, or a call on a binding whose target is already cleared, fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy keeps the holder
    // reachable for the rest of this method.
    this.target = null;

    // Clearing every field the constructor set stops the holder from keeping the row views alive;
    // any later read of these fields gives null.
    target.textViewTitleRoute = null;
    target.textViewRouteName = null;
    target.textViewRouteDate = null;
    target.textViewAssignedEmployeeTitle = null;
    target.textViewEmployeeName = null;
    target.llAssignedEmpTitle = null;
    target.mTextViewClientsInRoute = null;
    target.llAssignedClientTitle = null;
    target.mTextViewTotalClientsVisited = null;
    target.mLayoutQty = null;
    target.mTextViewRouteClientsVisited = null;
    target.mLayoutRouteClientVisited = null;
    target.mTextViewTotalOrders = null;
    target.mLayoutTotalOrder = null;
    target.mTextViewTotalOrderValue = null;
    target.mLayoutToatlOrderValue = null;
    target.mTextViewTotalRouteOrders = null;
    target.mLayoutTotalRouteOrders = null;
    target.mTextViewTotalRouteOrderValue = null;
    target.rlClientsOfRoute = null;
    target.layoutTeamView = null;
  }
}
