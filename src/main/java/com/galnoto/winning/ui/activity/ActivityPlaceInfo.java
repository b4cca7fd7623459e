/*
 * Shows the details of one BallPlace and lets the user toggle its collected state through
 * addOrRemoveLove. initData takes the BallPlace passed in the intent, keeps its id as a string in
 * placeId and calls getPlaceInfo. getPlaceInfo fetches the full record for that id and the current
 * user and hands it to bindData to fill the views. Tapping the collect label sends the toggle
 * request; on success it shows a toast and fetches the record again, so the label reflects the new
 * state.
 */
package com.galnoto.winning.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.BallPlace;
import com.galnoto.winning.global.Global;
import com.squareup.picasso.Picasso;

public class ActivityPlaceInfo extends BaseActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_city)
    TextView text_city;
    @BindView(R.id.text_type)
    TextView text_type;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.text_open_time)
    TextView text_open_time;
    @BindView(R.id.text_phone)
    TextView text_phone;
    @BindView(R.id.text_line)
    TextView text_line;
    @BindView(R.id.text_collect)
    TextView text_collect;

    /**
     * String form of the place id, set only in initData. It stays null when the intent carries no
     * BallPlace, and in that case no details are fetched.
     */
    private String placeId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_place_info);
    }

    @OnClick({R.id.back, R.id.text_collect})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_collect:
                ApiEngine.getInstance()
                        .getApiObservable(ApiEngine.getInstance().getApiService().addOrRemoveLove(placeId, Global.getUser().getId()))
                        .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        Toast.makeText(ActivityPlaceInfo.this, "操作成功", Toast.LENGTH_SHORT).show();
                        getPlaceInfo();
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
        BallPlace ballPlace = (BallPlace) getIntent().getSerializableExtra("placeId");
        if (ballPlace != null) {
            // The id is turned into text by concatenation; for example, an id of 42 becomes 42 as
            // a string.
            placeId = ballPlace.getId() + "";
        }
        if (placeId != null) {
            getPlaceInfo();
        }
    }

    public void getPlaceInfo() {
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().getPlaceInfo(placeId, Global.getUser().getId()))
                .subscribe(new HttpSubscriber<BallPlace>() {
            @Override
            public void onNext(BallPlace ballPlace) {
                bindData(ballPlace);
            }
        });
    }

    public void bindData(BallPlace ballPlace) {
        text_title.setText(ballPlace.getName());
        text_city.setText(ballPlace.getCity());
        text_type.setText(ballPlace.getType());
        text_address.setText(ballPlace.getAddress());
        text_open_time.setText(ballPlace.getOpen_time());
        text_line.setText(ballPlace.getLine());
        text_phone.setText(ballPlace.getPhone());
        // When is_love equals 10 the label offers to cancel the collection, and for any other
        // value it offers to collect.
        if (ballPlace.getIs_love() == 10) {
            text_collect.setText("取消收藏");
        } else {
            text_collect.setText("收藏");
        }
        // Picasso shows the default image while loading. No error drawable is set, so a failed
        // load falls back to Picasso's own handling.
        Picasso.with(this)
                .load(ballPlace.getImage())
                .placeholder(R.drawable.icon_default_image).into(imageView);
    }

}
