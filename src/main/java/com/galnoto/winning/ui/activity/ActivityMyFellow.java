/*
 * Shows the group list returned for the current user's id and opens a group's detail screen on
 * tap. initView sets up a QuickAdapter whose rows show a name, a profile, a prefixed base address
 * and a round logo. initData fetches the groups by user id, and the response replaces the adapter
 * contents. The back button finishes the activity.
 */
package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.GroupBean;
import com.galnoto.winning.global.Global;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActivityMyFellow extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;
    private QuickAdapter<GroupBean> mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_love);
        mAdapter = new QuickAdapter<GroupBean>(this, R.layout.item_fellow_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, GroupBean item) {

                helper.setText(R.id.text_name, item.getName());
                helper.setText(R.id.text_profile, item.getProfile());
                // The base address is shown after a fixed label. Java string concatenation turns a
                // null address into the text null.
                helper.setText(R.id.text_address, "根据地：" + item.getBase_address());

                Picasso.with(ActivityMyFellow.this)
                        .load(item.getLogo())
                        .placeholder(R.drawable.icon_default_avatar)
                        .error(R.drawable.icon_default_avatar)
                        .into((CircleImageView) helper.getView(R.id.imageView));

                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityMyFellow.this, ActivityFellowInfo.class);
                        Bundle bundle = new Bundle();
                        // The whole GroupBean goes into the bundle as a Serializable under the key
                        // groupBean. putSerializable only compiles if GroupBean implements
                        // Serializable.
                        bundle.putSerializable("groupBean", item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                // The text_join view of the shared row layout is hidden for every row on this
                // screen.
                helper.setVisible(R.id.text_join, false);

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
                .getApiObservable(ApiEngine.getInstance().getApiService().getMyGroup(Global.getUser().getId()))
                .subscribe(new HttpSubscriber<List<GroupBean>>() {
            @Override
            public void onNext(List<GroupBean> groupBeen) {

                // A null response is ignored, so the rows already shown stay in place and the list
                // is not cleared.
                if (groupBeen != null) {
                    mAdapter.clear();
                    mAdapter.addAll(groupBeen);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
