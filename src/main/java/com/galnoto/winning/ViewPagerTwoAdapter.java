/*
 * Feeds a pager from one list of fragments and a parallel array of titles, both set together by
 * setdata.
 */
package com.galnoto.winning;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their tab titles; the page at index i is fragments[i] under titles[i].
 */
public class ViewPagerTwoAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so getCount is 0 and no page or title is asked for until setdata runs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public ViewPagerTwoAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the caller's list and array themselves, then notifies the pager; titles needs at least
     * as many entries as fragments, or getPageTitle runs past its end.
     */
    public void setdata(List<Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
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
        return titles[position];
    }
}
