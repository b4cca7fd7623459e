/*
 * Shows order lists in four tabs. init creates one FragmentOrder per tab, hands the fragments and
 * titles to a ViewPagerTwoAdapter, and links the TabLayout to the ViewPager. The back button
 * finishes the activity.
 */
package com.galnoto.winning.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.ViewPagerTwoAdapter;
import com.galnoto.winning.fragment.FragmentOrder;

import java.util.ArrayList;

public class ActivityMyOrder extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The titles pair by index with the fragments built in init, so both must keep the same length
     * and order.
     */
    private String[] titles = new String[]{"待付款", "待收货", "已完成", "已取消"};
    private ViewPagerTwoAdapter pagerAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_yundan);
        init();
    }

    private void init() {
        fragments = new ArrayList<>();
        // Each fragment is created with a distinct integer argument, in the same order as the
        // titles array.
        fragments.add(FragmentOrder.getInstance(10));
        fragments.add(FragmentOrder.getInstance(20));
        fragments.add(FragmentOrder.getInstance(30));
        fragments.add(FragmentOrder.getInstance(-10));

        pagerAdapter = new ViewPagerTwoAdapter(getSupportFragmentManager());
        pagerAdapter.setdata(fragments, titles);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);

    }

    @OnClick(R.id.back)
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
