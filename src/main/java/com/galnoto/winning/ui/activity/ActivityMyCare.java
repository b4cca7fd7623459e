/*
 * Lists the suppliers returned for the current user's id and opens a supplier's circle list when a
 * row is tapped. initView builds a QuickAdapter that fills each row with a name, an introduction
 * and a round store image loaded by Picasso. initData delegates to getData, which fetches the list
 * by user id and swaps it into the adapter. getData is public, so it can be called again to reload
 * the list.
 */
package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.Supplier;
import com.galnoto.winning.global.Global;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActivityMyCare extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;

    private QuickAdapter<Supplier> mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_wuliu);
        mAdapter = new QuickAdapter<Supplier>(this, R.layout.item_shop_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, Supplier item) {
                helper.setText(R.id.text_name, item.getName());
                helper.setText(R.id.text_introduce, item.getIntroduce());

                // A row shows the default avatar both while the store image is loading and if the
                // load fails.
                Picasso.with(ActivityMyCare.this)
                        .load(item.getStoreUrl())
                        .placeholder(R.drawable.icon_default_avatar)
                        .error(R.drawable.icon_default_avatar)
                        .into((CircleImageView) helper.getView(R.id.imageView));

                // The text_care view of the shared item_shop_list row is hidden on this screen.
                helper.setVisible(R.id.text_care, false);
                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityMyCare.this, ActivitySupplierCircleList.class);
                        // The supplier's id is passed under the key supplierId, and the target
                        // screen has to read that same key.
                        intent.putExtra("supplierId", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        getData();
    }

    @OnClick(R.id.back)
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    public void getData() {
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().getMyCare(Global.getUser().getId()))
                .subscribe(new HttpSubscriber<List<Supplier>>() {
            @Override
            public void onNext(List<Supplier> suppliers) {
                mAdapter.clear();
                mAdapter.addAll(suppliers);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
