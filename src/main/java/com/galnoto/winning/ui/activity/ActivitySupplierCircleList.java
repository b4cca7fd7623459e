/*
 * Lists the circle posts of the supplier whose id comes as the "supplierId" int extra. initView
 * builds a QuickAdapter that fills each row from a SupplierCircle, and each row's container opens
 * ActivitySupplierCircleInfo with that post. initData then asks ApiEngine for the posts and
 * replaces the adapter's contents with the answer.
 */
package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.SupplierCircle;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Lists the circle posts of the supplier in the "supplierId" extra. A row opens that post.
 */
public class ActivitySupplierCircleList extends BaseActivity {

    @BindView(R.id.listView)
    ListView listView;

    /**
     * Made in initView before initData runs, so the answer's callback always finds it set.
     */
    private QuickAdapter<SupplierCircle> mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_supplier_circle_list);
        // convert runs for every row shown, including reused row views, so it sets every field and
        // the click listener each time.
        mAdapter = new QuickAdapter<SupplierCircle>(this, R.layout.item_supplier_circle) {
            @Override
            protected void convert(BaseAdapterHelper helper, final SupplierCircle item) {
                // Both images use a default drawable while loading and again on error, so a row
                // with a bad or missing link still shows a picture.
                Picasso.with(ActivitySupplierCircleList.this).load(item.getStoreUrl()).placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into((CircleImageView) helper.getView(R.id.imageView));
                Picasso.with(ActivitySupplierCircleList.this).load(item.getPicUrl()).placeholder(R.drawable.icon_default_image).error(R.drawable.icon_default_image).into((ImageView) helper.getView(R.id.mainImage));
                helper.setText(R.id.text_name, item.getName());
                helper.setText(R.id.text_title, item.getTitle());
                helper.setText(R.id.text_content, item.getContent());

                // The listener captures this row's item, so a reused row view opens the post it is
                // showing now.
                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivitySupplierCircleList.this, ActivitySupplierCircleInfo.class);
                        Bundle bundle = new Bundle();
                        // Sends the post under "supplier" as a Serializable, the key
                        // ActivitySupplierCircleInfo reads.
                        bundle.putSerializable("supplier", item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // getIntExtra gives 0 when "supplierId" is absent, and that 0 is sent as the id.
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().getSupplierCircle(getIntent().getIntExtra("supplierId", 0)))
                .subscribe(new HttpSubscriber<List<SupplierCircle>>() {
            @Override
            public void onNext(List<SupplierCircle> circles) {
                // Clearing before addAll makes each answer replace the rows rather than add to
                // them.
                mAdapter.clear();
                mAdapter.addAll(circles);
                mAdapter.notifyDataSetChanged();
            }
        });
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
