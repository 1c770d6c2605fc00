/*
 * Fills each view field of MemberDashboardFragment from a given root view, with one lookup per
 * field inside the constructor. Utils.findRequiredViewAsType finds the id under view and casts the
 * result to the class passed. The quoted string names the field in the error raised when that view
 * is absent. A layout missing any of the eleven ids therefore stops construction instead of
 * leaving a field null.
 */
package member.module.fragment.dashboard;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberDashboardFragment_ViewBinding implements Unbinder {
    public MemberDashboardFragment_ViewBinding(MemberDashboardFragment memberDashboardFragment, View view) {
        // If a lookup fails, the fields assigned on earlier lines keep their views and the later
        // ones stay unassigned.
        memberDashboardFragment.mButtonOut = Utils.findRequiredViewAsType(view, R.id.mButtonOut, "field 'mButtonOut'", Button.class);
        memberDashboardFragment.mButtonIn = Utils.findRequiredViewAsType(view, R.id.mButtonIn, "field 'mButtonIn'", Button.class);
        memberDashboardFragment.imgProfile = Utils.findRequiredViewAsType(view, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
        memberDashboardFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        memberDashboardFragment.mTextViewName = Utils.findRequiredViewAsType(view, R.id.mTextViewName, "field 'mTextViewName'", TextView.class);
        memberDashboardFragment.mTextViewDesignation = Utils.findRequiredViewAsType(view, R.id.mTextViewDesignation, "field 'mTextViewDesignation'", TextView.class);
        memberDashboardFragment.lblTodayReport = Utils.findRequiredViewAsType(view, R.id.lblTodayReport, "field 'lblTodayReport'", TextView.class);
        memberDashboardFragment.recyclerViewReport = Utils.findRequiredViewAsType(view, R.id.recyclerViewReport, "field 'recyclerViewReport'", RecyclerView.class);
        // recyclerView and recyclerViewReport are both RecyclerView, so only their ids keep them
        // apart, and swapping the ids would bind each field to the other list without any error.
        memberDashboardFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        memberDashboardFragment.aviLoader = Utils.findRequiredViewAsType(view, R.id.aviLoader, "field 'aviLoader'", AVLoadingIndicatorView.class);
        memberDashboardFragment.swipeToRefresh = Utils.findRequiredViewAsType(view, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place on the fragment.
    }
}
