/*
 * Lists the logged-in user's orders for one status, which it reads from the fragment's arguments,
 * and switches between the list and an empty view depending on the answer. getInstance stores the
 * status, initView puts a row adapter on the list, and initData asks the server and refills that
 * adapter. initView has to run before the answer arrives, because onNext writes into mAdapter.
 */
package com.galnoto.winning.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.Order;
import com.galnoto.winning.global.Global;

import java.util.List;

/**
 * The user's orders of one status (10, 20, 30 or -10), with the empty view when there are none.
 */
public class FragmentOrder extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty_view)
    View empty_view;

    private QuickAdapter<Order> mAdapter;

    /**
     * Use this instead of the constructor so the status is kept in the fragment's arguments:
     * getInstance(20) stores 20 under "status", and initData later sends it as getMyOrder's
     * status.
     */
    public static FragmentOrder getInstance(int status) {
        FragmentOrder fragment = new FragmentOrder();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        mAdapter = new QuickAdapter<Order>(getActivity(), R.layout.item_common_goods) {
            @Override
            protected void convert(BaseAdapterHelper helper, Order item) {
                helper.setText(R.id.text_title, item.getTitle());
                helper.setText(R.id.text_content, item.getContent());
                helper.setText(R.id.text_price, item.getPrice());
            }
        };
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Needs a logged-in user, since Global.getUser() is dereferenced here; the answer is
        // delivered on the main thread, so onNext can touch the views.
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().getMyOrder(Global.getUser().getId(), getArguments().getInt("status")))
                .subscribe(new HttpSubscriber<List<Order>>() {
            @Override
            public void onNext(List<Order> orders) {
                // Clearing first makes a repeated load replace the rows instead of appending to
                // them.
                mAdapter.clear();
                mAdapter.addAll(orders);
                mAdapter.notifyDataSetChanged();
                // An empty answer hides the list and shows empty_view; any other count reverses
                // that, so a later non-empty load shows the list again.
                if (mAdapter.getCount() == 0) {
                    listView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                }
            }
        });
    }
}
