/*
 * Hosts the payments screen as two swipeable tabs, today's collections and history, under a
 * toolbar with a back arrow. The pager adapter receives both fragments before it is attached, and
 * the TabLayout is bound to the pager last so it can take its tab titles from the adapter.
 */
package com.brirelix.module.activity.collections;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.brirelix.R;
import com.brirelix.module.adapter.FragmentTabAdapter;
import com.brirelix.myapp.BaseActivity;

/** Payments: today's collections and the history filter, as two tabs. */
public class CollectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tab_viewpager);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(getString(R.string.payments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager viewPager = findViewById(R.id.viewPager);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // The order of the addFragment calls sets the tab order: TODAY is page 0 and opens first,
        // HISTORY is page 1.
        adapter.addFragment(new TodayCollectionFragment(), "TODAY");
        adapter.addFragment(new HistoryCollectionFragment(), "HISTORY");
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back key, and returning true marks the item as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
