/*
 * Shows a list of places filtered by city, type and sort order, each chosen from a picker. Tapping
 * one of three filter bars opens a picker filled with fixed options; a pick updates the label and
 * the matching filter field, then getData fetches the list again with all three filters and
 * replaces the adapter contents. The three pickers share one option list that is cleared and
 * refilled each time, and each picker callback reads the selected index from it. Tapping a row
 * opens the place detail screen with that place passed in.
 */
package com.galnoto.winning.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.BallPlace;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivityPlaceInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class FragmentCircle extends BaseFragment {


    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.text_city)
    TextView text_city;
    @BindView(R.id.text_type)
    TextView text_type;
    @BindView(R.id.text_order)
    TextView text_order;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;

    /**
     * Created in initView, which BaseFragment runs before initData triggers the first fetch.
     */
    private QuickAdapter<BallPlace> mAdapter;

    /**
     * Shared by all three pickers: each show method clears and refills it, so the index a picker
     * returns is only meaningful against the list that picker just filled.
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * Current filter values sent with every fetch; each starts at the first entry of its picker's
     * options, so the first load uses the default choices.
     */
    private String city = "全部";
    private String type = "全部";
    private String sort = "推荐排序";

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initView() {
        // Each row shows name, type, address and image from its place; the click listener is set
        // again on every bind, so a recycled row opens the place it currently shows.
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
                        // The key holds the whole place object, not a number; putSerializable
                        // requires BallPlace to be Serializable.
                        bundle.putSerializable("placeId",item);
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
        getData();
    }

    /**
     * Fills the shared option list with the city choices and shows a single-column picker over it;
     * a pick sends the chosen text to the label and the city filter, then fetches again.
     */
    public void showCityPicker(){

        options1Items.clear();
        options1Items.add("全部");
        options1Items.add("北京");
        options1Items.add("上海");
        options1Items.add("天津");
        options1Items.add("广州");
        options1Items.add("深圳");
        options1Items.add("成都");
        options1Items.add("大连");
        options1Items.add("沈阳");
        options1Items.add("杭州");
        options1Items.add("南京");
        options1Items.add("青岛");
        options1Items.add("西安");
        options1Items.add("武汉");
        options1Items.add("长沙");
        options1Items.add("济南");
        options1Items.add("郑州");
        options1Items.add("太原");
        options1Items.add("南昌");
        options1Items.add("重庆");
        options1Items.add("东莞");
        options1Items.add("南通");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            // options1 is the row position in options1Items, e.g. the third row gives 2 and reads
            // the third string added above; only one level is set, so the other two indexes are
            // not read.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                text_city.setText(tx);
                city = tx;
                getData();
            }
        })
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Same flow as the city picker, but the pick sets the type filter.
     */
    public void showTypePicker(){

        options1Items.clear();
        options1Items.add("全部");
        options1Items.add("羽毛球");
        options1Items.add("游泳");
        options1Items.add("篮球");
        options1Items.add("机械健身");
        options1Items.add("网球");
        options1Items.add("户外");
        options1Items.add("高尔夫");
        options1Items.add("篮球");
        options1Items.add("温泉");
        options1Items.add("滑雪");
        options1Items.add("足球");
        options1Items.add("保龄球");
        options1Items.add("壁球");
        options1Items.add("街舞");
        options1Items.add("跆拳道");
        options1Items.add("攀岩");
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                type = tx;
                text_type.setText(tx);
                getData();
            }
        })
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Same flow with the three sort choices; the pick sets the sort filter.
     */
    public void showOrderPicker(){

        options1Items.clear();
        options1Items.add("推荐排序");
        options1Items.add("价格低到高");
        options1Items.add("好评率高倒低");

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                text_order.setText(tx);
                sort = tx;
                getData();
            }
        })
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Bound to the three filter bars; the view id decides which picker opens.
     */
    @OnClick({R.id.lin_city,R.id.lin_type,R.id.lin_order})
    void onClick(View v){
        switch (v.getId()){
            case R.id.lin_city:

                showCityPicker();
                break;
            case R.id.lin_type:

                showTypePicker();
                break;
            case R.id.lin_order:
                showOrderPicker();
                break;
        }
    }

    /**
     * Fetches places for the current city, type and sort and replaces the adapter contents; an
     * empty result hides the list and shows the empty view instead.
     */
    public void getData(){

        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().getPlaceList(city,type,sort)).subscribe(new HttpSubscriber<List<BallPlace>>() {
            @Override
            public void onNext(List<BallPlace> balls) {
                // Clearing first makes each fetch replace the rows rather than append to them.
                mAdapter.clear();
                mAdapter.addAll(balls);
                mAdapter.notifyDataSetChanged();
                if (mAdapter.getCount()==0){
                    listView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                }else{
                    listView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends a follow request for this place with the id of the user from Global, then shows a
     * short toast and reloads the list on success.
     */
    public void doCareSupplier(int placeId){
        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().doCareSupplier(placeId, Global.getUser().getId())).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                Toast.makeText(getActivity(),"关注成功",Toast.LENGTH_SHORT).show();
                getData();
            }
        });
    }
}
