/*
 * Shows a list of Push records fetched for the current user's id. initView inflates the layout and
 * attaches a QuickAdapter that fills each row's title, content and price. initData requests the
 * list through ApiEngine and replaces the adapter contents when it arrives. The back button closes
 * the screen. The response handler uses the adapter field, so it depends on initView having
 * created that adapter.
 */
package com.galnoto.winning.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.Push;
import com.galnoto.winning.global.Global;

import java.util.List;

public class ActivityMyBaojia extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;

    private QuickAdapter<Push> mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_baojia);
        // Each row uses the item_common_goods layout, and convert runs for every visible row to
        // write three Push fields into that row's text views.
        mAdapter = new QuickAdapter<Push>(this, R.layout.item_common_goods) {
            @Override
            protected void convert(BaseAdapterHelper helper, Push item) {
                helper.setText(R.id.text_title, item.getTitle());
                helper.setText(R.id.text_content, item.getContent());
                helper.setText(R.id.text_price, item.getPrice());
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
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().getMyBaojiaList(Global.getUser().getId()))
                .subscribe(new HttpSubscriber<List<Push>>() {
            @Override
            public void onNext(List<Push> pushBeens) {
                mAdapter.clear();
                mAdapter.addAll(pushBeens);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
