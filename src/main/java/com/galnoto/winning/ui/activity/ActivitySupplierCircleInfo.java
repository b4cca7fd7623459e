/*
 * Shows one circle post that comes as a serialized SupplierCircle in the "supplier" extra. Name,
 * title and content go into text views; Picasso loads the store image into the round avatar view
 * and the post picture into the main image, with a default drawable showing until each one
 * arrives.
 */
package com.galnoto.winning.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.bean.SupplierCircle;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Shows one circle post, the SupplierCircle in the "supplier" extra.
 */
public class ActivitySupplierCircleInfo extends BaseActivity {

    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.mainImage)
    ImageView mainImage;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_supplier_circle_info);
    }

    @Override
    protected void initData() {
        // The caller must put the post under "supplier", as the rows of ActivitySupplierCircleList
        // do; initData runs after initView has bound the views.
        SupplierCircle circle = (SupplierCircle) getIntent().getSerializableExtra("supplier");
        text_name.setText(circle.getName());
        text_title.setText(circle.getTitle());
        text_content.setText(circle.getContent());
        // The round view takes the store image; the placeholder is the default avatar, while the
        // post picture below gets the default image.
        Picasso.with(this).load(circle.getStoreUrl()).placeholder(R.drawable.icon_default_avatar).into(imageView);
        Picasso.with(this).load(circle.getPicUrl()).placeholder(R.drawable.icon_default_image).into(mainImage);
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
