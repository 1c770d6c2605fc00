/*
 * Hosts the issue-medicine screen as tabs in a lockable ViewPager, under a toolbar with an up
 * button. onCreate binds the views, sets up the action bar, builds the pager adapter in
 * setupViewPager and links the tab strip. Both methods read the launching intent's extras. The
 * "flag_report" extra chooses between a single Today page with tabs hidden and swiping locked, or
 * Today plus History with tabs shown. Activity results are forwarded to the pager's fragments, and
 * the home button acts as back.
 */
package com.brirelix.module.activity.issue_medicine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.visit.TodayVisitFragment;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class IssueMedicineActivity extends BaseActivity {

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
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        // Binding must follow setContentView so the ids exist, and it must precede
        // setSupportActionBar, which uses the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Any exception in this block is caught and printed, so the steps after the failing call
        // are skipped while the activity stays open.
        try {
            getSupportActionBar().setTitle("ISSUE MEDICINE");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // The adapter is set before setupWithViewPager so the tab strip can take its titles
            // from the pager's pages.
            setupViewPager(viewPager);
            tabs.setupWithViewPager(viewPager);

            // With extras present, tabs are hidden and swiping is locked unless flag_report is
            // "default". For example, extras without a flag_report leave a single Today page that
            // cannot be swiped.
            if (getIntent().getExtras() != null) {
                tabs.setVisibility(View.GONE);
                viewPager.setSwipeAble(false);
                String flag_report = getIntent().getExtras().getString("flag_report");
                if (flag_report != null) {
                    if (flag_report.equals("default")) {
                        tabs.setVisibility(View.VISIBLE);
                        viewPager.setSwipeAble(true);

                    }
                }
            }else{
                tabs.setVisibility(View.VISIBLE);
                viewPager.setSwipeAble(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());


        // The pages added here must agree with the visibility chosen in onCreate: two pages when
        // there are no extras or flag_report equals "default", otherwise only Today.
        if (getIntent().getExtras() == null) {

            adapter.addFragment( new TodayIssueMedicineFragment(), getString(R.string.lbl_today).toUpperCase());
            HistoryIssueMedicineFragment fmHistory = new HistoryIssueMedicineFragment();
            adapter.addFragment(fmHistory, getString(R.string.lbl_history).toUpperCase());
        } else {



            adapter.addFragment( new TodayIssueMedicineFragment(), getString(R.string.lbl_today).toUpperCase());
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String flag_report = bundle.getString("flag_report");
                if (flag_report != null) {
                    if (flag_report.equals("default")) {
                        HistoryIssueMedicineFragment fmHistory = new HistoryIssueMedicineFragment();
                        adapter.addFragment(fmHistory, getString(R.string.lbl_history).toUpperCase());
                    }
                }
            }

        }

        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the fragments held by the pager.
        passResultToFragments(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow is handled as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
