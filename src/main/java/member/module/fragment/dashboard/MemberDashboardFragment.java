/*
 * Dashboard fragment that inflates fragment_member_dashboard, has ButterKnife fill its annotated
 * view fields, and then shows the member's name and designation. onCreateView inflates the layout
 * and binds it, keeping the returned Unbinder. onViewCreated runs after that, so the text views
 * are already bound when their text is set. memberName and memberDesignation are plain fields read
 * only at that moment, so a value assigned later is not shown until the view is created again.
 */
package member.module.fragment.dashboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brirelix.R;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberDashboardFragment extends Fragment {

    @BindView(R.id.imgProfile)
    CircleImageView imgProfile;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mTextViewName)
    TextView mTextViewName;
    @BindView(R.id.mTextViewDesignation)
    TextView mTextViewDesignation;
    @BindView(R.id.mButtonOut)
    Button mButtonOut;
    @BindView(R.id.mButtonIn)
    Button mButtonIn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aviLoader)
    AVLoadingIndicatorView aviLoader;
    @BindView(R.id.recyclerViewReport)
    RecyclerView recyclerViewReport;
    @BindView(R.id.lblTodayReport)
    TextView lblTodayReport;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    /**
     * Set by ButterKnife.bind in onCreateView and null before then.
     */
    Unbinder unbinder;

    View rootView;

    String memberName;
    String memberDesignation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false builds the layout against container without attaching it, because the
        // fragment system adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_member_dashboard, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTextViewName.setText(memberName);
        mTextViewDesignation.setText(memberDesignation);
    }
}
