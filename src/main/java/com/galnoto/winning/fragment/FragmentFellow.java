/*
 * Lists the places the current user follows, fetched once when the view is first created. Rows
 * show name, type, address and image, and tapping one opens the place detail screen with that
 * place. An empty result swaps the list for an empty view.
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
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivityPlaceInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FragmentFellow extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.empty_view)
    View empty_view;

    private QuickAdapter<BallPlace> mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_fellow;
    }

    @Override
    protected void initView() {
        // Same row binding as the other place lists; the listener is reset on every bind so a
        // recycled row opens the place it currently shows.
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
                        // The whole place object is passed under this key, not a number.
                        bundle.putSerializable("placeId",item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);
    }

    /**
     * Runs once per fragment instance, after initView has set the adapter; there is no refresh
     * hook, so the list changes only if getData is called again.
     */
    @Override
    protected void initData() {
        getData();
    }

    public void getData(){

        // Asks for the places linked to the user id from Global and replaces the adapter contents
        // with them; clearing first keeps a repeat call from duplicating rows.
        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().getLovePlace(Global.getUser().getId())).subscribe(new HttpSubscriber<List<BallPlace>>() {
            @Override
            public void onNext(List<BallPlace> balls) {
                mAdapter.clear();
                mAdapter.addAll(balls);
                mAdapter.notifyDataSetChanged();

                if (mAdapter.getCount()==0){
                    empty_view.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }else{
                    empty_view.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
