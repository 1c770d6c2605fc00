/*
 * Hosts the client screen: a LockableViewPager with a list page and a visit-data page, joined to a
 * TabLayout, under a toolbar title that depends on the stored company type. onCreate binds views,
 * sets the title and fills the pager adapter. Only then does it call setupWithViewPager, which
 * builds the tabs from that adapter's page titles. A tab listener records the chosen position in
 * selectedTab, which getSelectedTab returns.
 */
package com.brirelix.module.activity.addclient;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.module.commom.LockableViewPager;
import com.brirelix.myapp.BaseActivity;

import util.AppUtils;

public class ClientActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    LockableViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabs;

    /**
     * Starts at 0, the first page, until a tab selection changes it.
     */
    private int selectedTab;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_animation)
    Toolbar toolbarAnimation;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    int companyType;

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        try {
            getSupportActionBar().setTitle("");
            // Every type except 7 ends up with title_client, because both branches of the next
            // check set the same string. Type 7 then overrides it with the upper-cased Beneficiary
            // label.
            companyType = (int) AppUtils.getPref(this, "COMPANY_TYPE", 1);

            if (companyType == 2) {
                getSupportActionBar().setTitle(getString(R.string.title_client));
            } else
                getSupportActionBar().setTitle(getString(R.string.title_client));

            if(companyType==7){
                getSupportActionBar().setTitle("Beneficiary".toUpperCase());
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setupViewPager(viewPager);
            tabs.setupWithViewPager(viewPager);
            setupTabListener();
        } catch (Exception e) {
            // Any setup failure is only logged, so the screen can open without pages or tabs.
            Log.e("Exception ", e.getMessage());
        }
    }

    private void setupTabListener() {
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions 0 and 1 match the two pages added in setupViewPager; any other
                // position would leave selectedTab unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        setSelectedTab(0);
                        break;
                    case 1:
                        setSelectedTab(1);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * The order of the addFragment calls fixes the tab positions: 0 is the list page and 1 is the
     * visit-data page. Tab labels are upper-cased string resources.
     */
    private void setupViewPager(ViewPager viewPager) {
        try {

            FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
            adapter.addFragment(new ListFragment(), getString(R.string.lbl_list).toUpperCase());
            adapter.addFragment(new VisitDataFragment(), getString(R.string.lbl_visit_data).toUpperCase());
            viewPager.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // The toolbar's up arrow arrives as android.R.id.home and behaves like the back
            // button.
            if (id == android.R.id.home) {
                onBackPressed();
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception ", e.getMessage());
        }
        return super.onOptionsItemSelected(item);
    }
}
