/*
 * Looks up the views of a TodayJoinFragment in its inflated layout and assigns them to the
 * fragment's fields. It fails at once when a required id is missing. The view with id
 * mTextViewDate is both stored in a field and given a click listener that forwards to the
 * fragment's onViewClicked, so the fragment must expose those fields and that method to this
 * package.
 */
package com.brirelix.module.activity.reports.route_join.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TodayJoinFragment_ViewBinding implements Unbinder
{
   /**
    * Holds the date view that received the click listener in the constructor.
    */
   private View textViewDateView;

   public TodayJoinFragment_ViewBinding(final TodayJoinFragment target,
                                        View source)
   {
      // Each findRequiredViewAsType call throws when the id is missing or the view has another
      // type, and the quoted text names the field in that error.
      target.recyclerView =
         Utils.findRequiredViewAsType(source, R.id.recyclerView,
               "field 'recyclerView'", RecyclerView.class);
      target.tvToolbarTitle =
         Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle,
               "field 'tvToolbarTitle'", TextView.class);
      target.toolbar =
         Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
               Toolbar.class);
      target.toolbarContainer =
         Utils.findRequiredViewAsType(source, R.id.toolbarContainer,
               "field 'toolbarContainer'",
               CoordinatorLayout.class);
      // Found once and cast separately, so the same view serves both the mTextViewDate field and
      // the click listener set below.
      View view =
         Utils.findRequiredView(source, R.id.mTextViewDate,
               "field 'mTextViewDate' and method " + "'onViewClicked'");
      target.mTextViewDate =
         Utils.castView(view, R.id.mTextViewDate,
               "field 'mTextViewDate'", TextView.class);
      textViewDateView = view;
      // DebouncingOnClickListener drops a repeat click until the main thread has run again, so a
      // quick double tap calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View p0)
         {
            target.onViewClicked(p0);
         }
      });
      target.aviLoader =
         Utils.findRequiredViewAsType(source, R.id.aviLoader, "field 'aviLoader'",
               AVLoadingIndicatorView.class);
      target.swipeToRefresh =
         Utils.findRequiredViewAsType(source, R.id.swipeToRefresh,
               "field 'swipeToRefresh'",
               SwipeRefreshLayout.class);
      target.txtDataNotFount =
         Utils.findRequiredViewAsType(source, R.id.txtDataNotFount,
               "field 'txtDataNotFount'", TextView.class);
   }

   @Override
   public void unbind()
   {
   }
}
