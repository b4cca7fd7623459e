/*
 * Checks for a logged-in user before inflating anything, then puts five tab fragments and their
 * titles into one adapter and ties the tab strip to the pager.
 */
package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galnoto.winning.R;
import com.galnoto.winning.ViewPagerTwoAdapter;
import com.galnoto.winning.fragment.FragmentCircle;
import com.galnoto.winning.fragment.FragmentFellow;
import com.galnoto.winning.fragment.FragmentIndex;
import com.galnoto.winning.fragment.FragmentIndexCare;
import com.galnoto.winning.fragment.FragmentUser;
import com.galnoto.winning.global.Global;

import java.util.ArrayList;

/**
 * The launcher: the five tabs of the app. The tabs need a logged-in user, so without one it opens
 * the login screen instead, which comes back here once the login succeeds.
 */
public class ActivityMain extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected void initView() {
        // Returns before setContentView: with no user the activity is finishing, and none of its
        // views have been set.
        if (Global.getUser() == null) {
            startActivity(new Intent(this, ActivityLogin.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        // The page order here must match the titles array below index by index, because the
        // adapter pairs them only by position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FragmentIndex());
        fragments.add(new FragmentIndexCare());
        fragments.add(new FragmentCircle());
        fragments.add(new FragmentFellow());
        fragments.add(new FragmentUser());

        ViewPagerTwoAdapter pagerAdapter = new ViewPagerTwoAdapter(getSupportFragmentManager());
        pagerAdapter.setdata(fragments, new String[]{"首页", "关注", "场馆", "收藏", "我的"});
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the tabs take their labels from getPageTitle of the five
        // pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
