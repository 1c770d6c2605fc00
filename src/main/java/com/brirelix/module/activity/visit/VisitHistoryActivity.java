/*
 * Hosts two tabs in a LockableViewPager, TodayVisitFragment first and VisitHistoryFragment second,
 * under a toolbar whose up arrow acts as back. The title depends only on whether the launching
 * intent carries any extras. Activity results are passed on to every TodayVisitFragment, which is
 * how its location-settings resolution reaches it.
 */
package com.brirelix.module.activity.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

public class VisitHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.viewPager)
    LockableViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.toolbar_animation)
    Toolbar toolbarAnimation;

    @BindView(R.id.lineView1)
    View lineView1;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * The order of adding sets the tab order; labels are upper-cased string resources.
     */
    private void setupViewPager(ViewPager viewPager) {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new TodayVisitFragment(), getString(R.string.lbl_today).toUpperCase());
        adapter.addFragment(new VisitHistoryFragment(), getString(R.string.lbl_history).toUpperCase());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resolution that TodayVisitFragment starts with getActivity() reports here rather
        // than to the fragment. Only TodayVisitFragment instances get the result.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof TodayVisitFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        // Binding has to come before setSupportActionBar, which needs the toolbar field filled.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Any extras, whatever they hold, select the visit report title; otherwise the upper-cased
        // visit details title is used.
        if(getIntent().getExtras()!=null)
            getSupportActionBar().setTitle(getString(R.string.title_visit_report));
        else
            getSupportActionBar().setTitle(getString(R.string.lbl_visit_details).toUpperCase());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setupViewPager(viewPager);
        // The tabs take their titles from the adapter.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
