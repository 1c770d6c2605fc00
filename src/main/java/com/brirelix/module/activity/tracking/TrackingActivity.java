/*
 * Hosts three tracking screens as swipeable tabs under a toolbar with an up button. onCreate
 * inflates the layout, binds the views, sets up the action bar, fills the pager, then links the
 * tab strip to it.
 */
package com.brirelix.module.activity.tracking;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class TrackingActivity extends BaseActivity {

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_animation)
    Toolbar toolbarAnimation;

    @BindView(R.id.viewPager)
    LockableViewPager viewPager;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.line_div)
    View lineView1;

    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Page order is Team, Individual, Visits; the titles are the string resources uppercased.
        adapter.addFragment(new TrackTeamFragment(), getString(R.string.lbl_team).toUpperCase());
        adapter.addFragment(new IndividualTrackFragment(), getString(R.string.lbl_individual).toUpperCase());
        adapter.addFragment(new TrackVisitsFragment(), getString(R.string.lbl_visits).toUpperCase());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        // Binding has to follow setContentView, since it looks views up in that layout.
        ButterKnife.bind(this);
        // Must be set before getSupportActionBar, which otherwise returns null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_tracking_team));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setupViewPager(viewPager);
        // Called after the adapter is set, so the tabs are built from its pages.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up button behaves like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
