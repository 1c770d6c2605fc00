/*
 * Looks up each view of a TeamAdapter row by id and assigns it to the matching holder field. It
 * gives the add-member view and the expand/collapse view debounced click listeners, and both
 * listeners call the holder's setOnTeamCLick, which tells them apart by view id. The constructor
 * runs once per holder, when the holder calls ButterKnife.bind, so every id used here must exist
 * in the row layout.
 */
package com.brirelix.module.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;

public class TeamAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private View addMemberView;
  private View editView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, and
   * castView throws when the view has another type, so removing or retyping one of these ids in
   * the layout fails as soon as a holder is built.
   */
  public TeamAdapter$MyViewHolder_ViewBinding(final TeamAdapter.MyViewHolder target, View source) {
    View view;
    target.txtTeamName = Utils.findRequiredViewAsType(source, R.id.txtTeamName, "field 'txtTeamName'",
        TextView.class);
    target.mTextViewArea = Utils.findRequiredViewAsType(source, R.id.mTextViewArea, "field 'mTextViewArea'",
        TextView.class);
    target.txtTotalMembers = Utils.findRequiredViewAsType(source, R.id.txtTotalMembers, "field 'txtTotalMembers'",
        TextView.class);
    // The same View is cast for the field and then kept in addMemberView for its listener, which
    // is why the description string names both the field and the method.
    view = Utils.findRequiredView(source, R.id.imgAddNewTeamMember, "field 'imgAddNewMember' and method 'setOnTeamCLick'");
    target.imgAddNewMember = Utils.castView(view,
        R.id.imgAddNewTeamMember, "field 'imgAddNewMember'", ImageView.class);
    addMemberView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap reaches setOnTeamCLick only once.
    addMemberView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnTeamCLick(clicked);
      }
    });
    target.teamItemViewLayout = Utils.findRequiredViewAsType(source, R.id.teamItemViewLayout, "field 'teamItemViewLayout'",
        LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'setOnTeamCLick'");
    // Cast to TextView to match the holder's imgEdit field; the adapter later sets expand and
    // collapse drawables on it with setBackground.
    target.imgEdit = Utils.castView(view,
        R.id.imgEdit, "field 'imgEdit'", TextView.class);
    editView = view;
    editView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnTeamCLick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        RecyclerView.class);
    target.mTextViewTeamCreatedBy = Utils.findRequiredViewAsType(source, R.id.mTextViewTeamCreatedBy, "field 'mTextViewTeamCreatedBy'",
        TextView.class);
    target.layoutTeamView = Utils.findRequiredViewAsType(source, R.id.layoutTeamView, "field 'layoutTeamView'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {

  }
}
