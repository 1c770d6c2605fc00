/*
 * Route admin screen. It titles the toolbar with the routes label and fills a FragmentTabAdapter
 * with RoutesListFragment, then EmployeeRoutesFragment. It links that adapter to a
 * LockableViewPager and its TabLayout. It uses the same layout_tab_viewpager as the report tab
 * hosts, but its tab labels are not upper-cased.
 */
package com.brirelix.module.activity.route;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.route.routes.employee_route_list.EmployeeRoutesFragment;
import com.brirelix.module.activity.route.routes.routes_list.RoutesListFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

/**
 * Tab host for route admin: the routes list and the employees' routes.
 */
public class RouteActivity extends BaseActivity {
    Toolbar toolbar;
    Toolbar toolbarAnimation;
    TabLayout tabs;
    View lineView1;
    AppBarLayout appbar;
    LockableViewPager viewPager;
    CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.tab_routes));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // Routes is added first, so the pager opens on the routes list.
        adapter.addFragment(new RoutesListFragment(), getString(R.string.tab_routes));
        adapter.addFragment(new EmployeeRoutesFragment(), getString(R.string.tab_employees));
        // The adapter holds both tabs before it is set, and setupWithViewPager then takes each
        // tab's title from it.
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
