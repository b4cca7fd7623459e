/*
 * Fills three adapter-backed views from server calls keyed by the current user's id: a grid of
 * recommended suppliers with follow buttons, a grid of followed suppliers' avatars and a list of
 * circle posts. The request callbacks write into adapters that initView creates, so initView has
 * to have run before any response arrives. initData and each pull-to-refresh send the same three
 * requests, and a successful follow sends them again so both grids and the posts are reloaded from
 * the server. Taps open the supplier circle list by id or, for a post, its detail screen with the
 * whole item serialized.
 */
package com.galnoto.winning.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.Supplier;
import com.galnoto.winning.bean.SupplierCircle;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivitySupplierCircleInfo;
import com.galnoto.winning.ui.activity.ActivitySupplierCircleList;
import com.galnoto.winning.widget.NoScrollGridView;
import com.galnoto.winning.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Home tab for followed content: the recommended suppliers with their follow buttons, the followed
 * suppliers and the circle posts of those followed.
 */
public class FragmentIndexCare extends BaseFragment {


    /**
     * The four view fields are assigned by FragmentIndexCare_ViewBinding from this fragment's
     * layout and set back to null by its unbind.
     */
    @BindView(R.id.gridView)
    NoScrollGridView gridView;
    @BindView(R.id.listView_circle)
    NoScrollListView listView_circle;
    @BindView(R.id.gridView_care)
    NoScrollGridView gridView_care;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Each adapter's contents are replaced whole by one request callback: mAdapter feeds gridView,
     * circleAdapter feeds listView_circle and careAdapter feeds gridView_care.
     */
    private QuickAdapter<Supplier> mAdapter;
    private QuickAdapter<SupplierCircle> circleAdapter;
    private QuickAdapter<Supplier> careAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_index_care;
    }

    @Override
    protected void initView() {
        //和我相关的推荐数据
        mAdapter = new QuickAdapter<Supplier>(getActivity(), R.layout.item_home_tuijian_suppler) {
            @Override
            protected void convert(BaseAdapterHelper helper, final Supplier item) {
                helper.setText(R.id.text_name, item.getName());
                helper.setText(R.id.text_introduce, item.getIntroduce());
                Picasso.with(getActivity()).load(item.getStoreUrl()).placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into((CircleImageView) helper.getView(R.id.imageView));
                // Only the value 10 selects the first label; any other value, including 0, shows
                // the second one.
                if (item.getIs_care() == 10) {
                    helper.setText(R.id.btn_care, "已关注");
                } else {
                    helper.setText(R.id.btn_care, "关注");
                }
                helper.setOnClickListener(R.id.btn_care, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on an item whose flag is 10 returns at once, so no follow request
                        // is sent for it; any other value sends one, and the lists reload when it
                        // succeeds.
                        if (item.getIs_care() == 10) {
                            return;
                        }
                        doCareSupplier(item.getId());
                    }
                });

                // Tapping the rest of the item opens the circle list for this supplier, passing
                // its id under the "supplierId" extra.
                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActivitySupplierCircleList.class);
                        intent.putExtra("supplierId", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        gridView.setAdapter(mAdapter);


        //圈子
        circleAdapter = new QuickAdapter<SupplierCircle>(getActivity(), R.layout.item_supplier_circle) {
            @Override
            protected void convert(BaseAdapterHelper helper, final SupplierCircle item) {
                // The avatar and the main picture use separate defaults, each shown both while
                // loading and on error.
                Picasso.with(getActivity()).load(item.getStoreUrl()).placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into((CircleImageView) helper.getView(R.id.imageView));
                Picasso.with(getActivity()).load(item.getPicUrl()).placeholder(R.drawable.icon_default_image).error(R.drawable.icon_default_image).into((ImageView) helper.getView(R.id.mainImage));
                helper.setText(R.id.text_name, item.getName());
                helper.setText(R.id.text_title, item.getTitle());
                helper.setText(R.id.text_content, item.getContent());

                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActivitySupplierCircleInfo.class);
                        Bundle bundle = new Bundle();
                        // The whole post travels as a Serializable under "supplier", so
                        // SupplierCircle has to stay serializable for this tap to work.
                        bundle.putSerializable("supplier", item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                // The supplier strip of a post opens the circle list instead, passing this item's
                // getId() as "supplierId".
                helper.setOnClickListener(R.id.lin_supplier, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActivitySupplierCircleList.class);
                        intent.putExtra("supplierId", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        listView_circle.setAdapter(circleAdapter);

        // A pull reruns all three loads; only the circle-post callback ends the refresh animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTuijianData();
                getCareCircleData();
            }
        });

        //关注
        careAdapter = new QuickAdapter<Supplier>(getActivity(), R.layout.item_single_image) {
            @Override
            protected void convert(BaseAdapterHelper helper, final Supplier item) {
                // This grid shows only the avatar; a tap opens the supplier's circle list by id,
                // like the recommended grid.
                Picasso.with(getActivity()).load(item.getStoreUrl()).placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar).into((CircleImageView) helper.getView(R.id.imageView));
                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActivitySupplierCircleList.class);
                        intent.putExtra("supplierId", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        gridView_care.setAdapter(careAdapter);


    }


    @Override
    protected void initData() {

        // The first load sends the same three requests a pull-to-refresh does.
        getTuijianData();
        getCareCircleData();
    }

    /**
     * Loads the recommended grid and the followed grid for the current user, who must be non-null.
     */
    public void getTuijianData() {
        int userId = Global.getUser().getId();
        // The two requests are independent, so whichever answers first updates its grid first;
        // neither one touches the refresh layout.
        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().getTuijianSupplier(userId))
                .subscribe(new HttpSubscriber<List<Supplier>>() {
                    @Override
                    public void onNext(List<Supplier> suppliers) {
                        // Clearing before addAll swaps the whole list, so repeated loads never
                        // stack duplicates, and an empty response leaves the grid empty.
                        mAdapter.clear();
                        mAdapter.addAll(suppliers);
                        mAdapter.notifyDataSetChanged();
                    }
                });
        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().getMyCare(userId))
                .subscribe(new HttpSubscriber<List<Supplier>>() {
                    @Override
                    public void onNext(List<Supplier> suppliers) {
                        careAdapter.clear();
                        careAdapter.addAll(suppliers);
                        careAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void getCareCircleData() {
        // Loads the posts of followed suppliers for the current user into the circle list.
        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().getCareCircleData(Global.getUser().getId()))
                .subscribe(new HttpSubscriber<List<SupplierCircle>>() {
                    @Override
                    public void onNext(List<SupplierCircle> suppliers) {
                        circleAdapter.clear();
                        circleAdapter.addAll(suppliers);
                        circleAdapter.notifyDataSetChanged();

                        // finishRefresh is called only while a pull is in progress, so the initial
                        // load and the reload after a follow skip it.
                        if (smartRefreshLayout.isRefreshing()){
                            smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }


    /**
     * Sends a follow for the given supplier on behalf of the current user; on success it shows a
     * short toast and reruns all three loads, so the recommended grid picks up the new follow
     * state from the server.
     */
    public void doCareSupplier(int supplierId) {
        int userId = Global.getUser().getId();
        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().doCareSupplier(supplierId, userId))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
                        getTuijianData();
                        getCareCircleData();
                    }
                });
    }


}
