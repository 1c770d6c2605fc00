/*
 * Connects a ClientVisitAdapter.MyViewHolder to its row view: the constructor finds each bound
 * view by id in the source view, stores it in the holder's field, and routes clicks on the details
 * button to the holder's onViewClicked. The constructor must run before any holder field is read,
 * and unbind detaches the only listener it installed.
 */
package com.brirelix.module.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ClientVisitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the details button and remove its listener.
   */
  private View clientDetailsView;

  public ClientVisitAdapter$MyViewHolder_ViewBinding(final ClientVisitAdapter.MyViewHolder target,
      View source) {
    View view;
    // Each lookup throws, with a message naming the field, if the row layout lacks the id or the
    // view has another type.
    target.txtLastVisited = Utils.findRequiredViewAsType(source, R.id.txtLastVisited, "field 'txtLastVisited'", TextView.class);
    target.mTextViewClientType = Utils.findRequiredViewAsType(source, R.id.mTextViewClientType, "field 'mTextViewClientType'", TextView.class);
    target.txtTotalVisits = Utils.findRequiredViewAsType(source, R.id.txtTotalVisits, "field 'txtTotalVisits'", TextView.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layoutDetails, "field 'layoutDetails'", RelativeLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txtCompanyName, "field 'txtCompanyName'", TextView.class);
    target.txtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.txtCompanyAddress, "field 'txtCompanyAddress'", TextView.class);
    target.txtCompanyType = Utils.findRequiredViewAsType(source, R.id.txtCompanyType, "field 'txtCompanyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mButtonClientDetails, "field 'mButtonClientDetails' and method 'onViewClicked'");
    target.mButtonClientDetails = Utils.castView(view, R.id.mButtonClientDetails, "field 'mButtonClientDetails'", Button.class);
    clientDetailsView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Removing the listener lets go of the anonymous class that holds the target holder.
    clientDetailsView.setOnClickListener(null);
    clientDetailsView = null;
  }
}
