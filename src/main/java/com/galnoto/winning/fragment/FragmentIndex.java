/*
 * Shows a paged list of places under a fixed header image, with pull-to-refresh and load-more.
 * Refresh resets pageIndex to 1 and load-more increments it; both then call getData, which fetches
 * that page and either replaces the list on page 1 or appends to it. After each response the
 * refresh spinner is stopped, and load-more is closed either normally or as finished, depending on
 * the page size.
 */
package com.galnoto.winning.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.BallPlace;
import com.galnoto.winning.ui.activity.ActivityPlaceInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FragmentIndex extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private QuickAdapter<BallPlace> mAdapter;

    /**
     * Page number sent with the next request; 1 means the first page and also tells getData to
     * clear the list before adding.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView() {

        mAdapter = new QuickAdapter<BallPlace>(getActivity(),R.layout.item_place_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, final BallPlace item) {

                helper.setText(R.id.text_name,item.getName());
                helper.setText(R.id.text_type,item.getType());
                helper.setText(R.id.text_address,item.getAddress());

                Picasso.with(getActivity()).load(item.getImage()).into((ImageView)helper.getView(R.id.imageView));

                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), ActivityPlaceInfo.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("placeId",item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        // The header is added before setAdapter, which older Android versions require; the list
        // wraps it around mAdapter, so mAdapter.clear leaves it in place.
        listView.addHeaderView(getLayoutInflater().inflate(R.layout.header_home_image, null));
        listView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // a refresh starts over from the first page so the list gets replaced
                pageIndex = 1;
                getData();
            }
        });
        // Each load-more asks for the next page, e.g. after pages 1 and 2 it requests page 3 and
        // appends its rows.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }


    public void getData(){
        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().getHomePlace(pageIndex)).subscribe(new HttpSubscriber<List<BallPlace>>() {
            @Override
            public void onNext(List<BallPlace> balls) {
                // Page 1 comes from the first load or a refresh, so old rows are dropped; later
                // pages append.
                if (pageIndex==1){
                    mAdapter.clear();
                }
                mAdapter.addAll(balls);
                mAdapter.notifyDataSetChanged();

                // Stops the pull-to-refresh spinner only when a refresh is running, so a load-more
                // response leaves that state alone.
                if (smartRefreshLayout.isRefreshing()){
                    smartRefreshLayout.finishRefresh();
                }

                // A result of exactly 10 items is taken as a full page and ends this load-more so the
                // next can start; any other size stops further load-more.
                if (balls.size()!=10){
                    // For example, 7 items on page 3 mark the end, while 10 items let the user
                    // load page 4.
                    smartRefreshLayout.finishLoadmoreWithNoMoreData();
                }else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        });
    }
}
