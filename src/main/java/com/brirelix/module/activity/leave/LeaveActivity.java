/*
 * Shows the leaves screen: a toolbar with up navigation, plus tabs over a pager of leave
 * fragments. The pages depend only on whether the launching intent has an extras bundle. With
 * extras there is a single "TODAY" page and the tab strip is hidden. Without extras there are four
 * tabs: NEW, APPROVED, REJECTED and HISTORY. onCreate binds views before anything else, because
 * the toolbar, tabs and pager fields are null until then.
 */
package com.brirelix.module.activity.leave;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.leave.fragment.ApproveLeaveFragment;
import com.brirelix.module.activity.leave.fragment.HistoryLeaveFragment;
import com.brirelix.module.activity.leave.fragment.RejectedLeaveFragment;
import com.brirelix.module.activity.leave.fragment.TodaysLeaveFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;

@SuppressWarnings("ALL")
public class LeaveActivity extends AppCompatActivity {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_animation)
    Toolbar toolbarAnimation;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewPager)
    LockableViewPager viewPager;



    /**
     * Pages appear in the order they are added, so without extras positions 0 to 3 are NEW,
     * APPROVED, REJECTED and HISTORY. Both the TODAY page and the NEW page use
     * TodaysLeaveFragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Any non-null extras bundle selects single-page mode, whatever keys it holds.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras() != null) {
                // GONE rather than INVISIBLE, so a strip with one page takes no layout space.
                tabs.setVisibility(View.GONE);
                adapter.addFragment(new TodaysLeaveFragment(),"TODAY");
            }
        } else {
            adapter.addFragment(new TodaysLeaveFragment(), "NEW");
            adapter.addFragment(new ApproveLeaveFragment(), "APPROVED");
            adapter.addFragment(new RejectedLeaveFragment(), "REJECTED");
            adapter.addFragment(new HistoryLeaveFragment(), "HISTORY");
        }
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_tab_viewpager);
        // Must run before the toolbar and pager calls below, which read the bound fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Leaves".toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                extras.getString("memberId");
                extras.getString("fromDate");
                extras.getString("toDate");
            }
        }

        setupViewPager(viewPager);
        // TabLayout builds its tabs from the adapter's page titles, so this call must come after
        // setupViewPager has set the adapter.
        tabs.setupWithViewPager(viewPager);

    }

    /**
     * The toolbar's up arrow behaves exactly like the back button. Every other item goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
