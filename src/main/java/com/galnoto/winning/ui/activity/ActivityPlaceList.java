/*
 * Searches BallPlace records by a keyword from the intent and lists them, switching to an empty
 * view when none come back. initView attaches a QuickAdapter whose rows show a name, type, address
 * and image and open ActivityPlaceInfo on tap. initData reads the keyword and calls getData.
 * getData fetches the list, then refreshes the adapter and the visibility of the list and the
 * empty view.
 */
package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.BallPlace;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ActivityPlaceList extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;

    private QuickAdapter<BallPlace> mAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Search text from the intent. It is never null after initData, because a missing extra
     * becomes an empty string.
     */
    private String keyword;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_place_list);

        mAdapter = new QuickAdapter<BallPlace>(this, R.layout.item_place_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, BallPlace item) {
                helper.setText(R.id.text_name, item.getName());
                helper.setText(R.id.text_type, item.getType());
                helper.setText(R.id.text_address, item.getAddress());
                Picasso.with(ActivityPlaceList.this).load(item.getImage()).into((ImageView) helper.getView(R.id.imageView));
                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityPlaceList.this,ActivityPlaceInfo.class);
                        Bundle bundle = new Bundle();
                        // The whole BallPlace is passed under the key placeId, which is the key
                        // ActivityPlaceInfo reads and casts back to BallPlace.
                        bundle.putSerializable("placeId",item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };

        listView.setAdapter(mAdapter);
    }

    @OnClick(R.id.back)
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    protected void initData() {
        keyword = getIntent().getStringExtra("keyword") == null ? "" : getIntent().getStringExtra("keyword");

        getData();
    }

    public void getData() {
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().getPlaceList("", keyword, ""))
                .subscribe(new HttpSubscriber<List<BallPlace>>() {
            @Override
            public void onNext(List<BallPlace> ballPlaces) {

                mAdapter.clear();
                mAdapter.addAll(ballPlaces);
                mAdapter.notifyDataSetChanged();

                // The check uses the adapter count after the new list is added. An empty response
                // hides the list and shows empty_view, and any rows bring the list back.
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
