/*
 * Holds the fragments and tab titles of a paged tab view in two lists that addFragment keeps in
 * step, so index i of each list belongs to the same page.
 */
package com.brirelix.module.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The pages of a tab host: each fragment with its tab title, in the order added.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Appending to both lists together keeps getItem and getPageTitle aligned. If a page is added
     * after the pager is attached, call notifyDataSetChanged so the pager reads getCount again.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
