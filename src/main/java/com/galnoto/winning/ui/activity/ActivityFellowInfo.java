/*
 * Fills in name, profile, address and a round logo from the group it is given, and closes on back.
 */
package com.galnoto.winning.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.bean.GroupBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows one group, the GroupBean in the "groupBean" extra.
 */
public class ActivityFellowInfo extends BaseActivity {

    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_profile)
    TextView text_profile;
    @BindView(R.id.text_address)
    TextView text_address;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_fellow_info);
    }

    @Override
    protected void initData() {
        // The caller must supply a GroupBean under "groupBean"; if it is absent, the cast yields
        // null and the next line throws.
        GroupBean group = (GroupBean) getIntent().getSerializableExtra("groupBean");
        text_name.setText(group.getName());
        text_profile.setText(group.getProfile());
        // The address is shown after a fixed label.
        text_address.setText("根据地：" + group.getBase_address());
        // The default avatar shows while the logo loads from its address.
        Picasso.with(this).load(group.getLogo()).placeholder(R.drawable.icon_default_avatar).into(imageView);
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
