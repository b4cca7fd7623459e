/*
 * Shows the current user's name and avatar and sends taps on the profile page's entries to other
 * screens. initView registers the fragment on the default EventBus and onDestroy unregisters it;
 * in between, avatar-change and login-result events redraw the header through bindUserData on the
 * main thread. initData also fills the header once. Logging out goes through a confirmation dialog
 * that clears the stored user before it opens the login screen.
 */
package com.galnoto.winning.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.bean.User;
import com.galnoto.winning.event.ChangeAvatarEvent;
import com.galnoto.winning.event.LoginResultEvent;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivityFeedback;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMyCare;
import com.galnoto.winning.ui.activity.ActivityMyFellow;
import com.galnoto.winning.ui.activity.ActivityMyOrder;
import com.galnoto.winning.ui.activity.ActivityMyXieYi;
import com.galnoto.winning.ui.activity.ActivityUserCenter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentUser extends BaseFragment {


    private RelativeLayout rel_avatar;

    /**
     * Assigned by FragmentUser_ViewBinding, which also routes every clickable id listed on onClick
     * to that method.
     */
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.imageView)
    CircleImageView imageView;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user;
    }


    @Override
    protected void initView() {
        // The isRegistered check keeps a repeated initView call from registering the same
        // subscriber a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        bindUserData();
    }

    /**
     * One handler serves all fourteen ids; depending on the id it starts an activity, shows a
     * toast or shows a dialog.
     */
    @OnClick({R.id.text_fuwu_feed, R.id.text_fuwu_helper, R.id.text_fuwu_care, R.id.text_fuwu_fellow, R.id.text_out, R.id.text_need_pay, R.id.text_wait_get, R.id.text_has_ok, R.id.text_has_cancel, R.id.text_all, R.id.rel_avatar, R.id.image_set,R.id.text_fuwu_xieyi,R.id.text_fuwu_zhengce})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_fuwu_feed:
                startActivity(new Intent(getActivity(), ActivityFeedback.class));
                break;
            case R.id.text_fuwu_helper:
                Toast.makeText(getActivity(), "客服功能暂未开放，敬请期待", Toast.LENGTH_SHORT).show();
                break;

            case R.id.text_fuwu_care:
                startActivity(new Intent(getActivity(), ActivityMyCare.class));
                break;
            case R.id.text_fuwu_fellow:
                startActivity(new Intent(getActivity(), ActivityMyFellow.class));
                break;
            case R.id.text_out:
                new AlertDialog.Builder(getActivity()).setTitle("您确定要退出登录吗").setMessage("退出登录以后，你将要重新进行登录，方可使用应用程序")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The stored user is cleared before the login screen starts, so
                                // that screen already sees no stored user.
                                Global.ClearUser();
                                Intent intent = new Intent(getActivity(), ActivityLogin.class);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            // All five order entries start the same ActivityMyOrder and pass no extra.
            case R.id.text_need_pay:
                startActivity(new Intent(getActivity(), ActivityMyOrder.class));
                break;
            case R.id.text_wait_get:
                startActivity(new Intent(getActivity(), ActivityMyOrder.class));
                break;
            case R.id.text_has_ok:
                startActivity(new Intent(getActivity(), ActivityMyOrder.class));
                break;
            case R.id.text_has_cancel:
                startActivity(new Intent(getActivity(), ActivityMyOrder.class));
                break;
            case R.id.text_all:
                startActivity(new Intent(getActivity(), ActivityMyOrder.class));
                break;
            // The avatar row and the settings icon both open the user center.
            case R.id.rel_avatar:
                startActivity(new Intent(getActivity(), ActivityUserCenter.class));
                break;
            case R.id.image_set:
                startActivity(new Intent(getActivity(), ActivityUserCenter.class));
                break;
            case R.id.text_fuwu_xieyi:
                // The agreement and policy entries share ActivityMyXieYi and differ only in the
                // "url" extra they pass.
                Intent intent2 = new Intent(getActivity(), ActivityMyXieYi.class);
                intent2.putExtra("url", "https://www.app.example/yhxy.html");
                startActivity(intent2);
                break;
            case R.id.text_fuwu_zhengce:
                Intent intent3 = new Intent(getActivity(), ActivityMyXieYi.class);
                intent3.putExtra("url", "https://www.app.example/yscl.html");
                startActivity(intent3);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in initView, so events posted after
        // destruction no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    public void bindUserData() {
        User user = Global.getUser();
        // With no stored user the header keeps whatever it showed before.
        if (user != null) {
            text_name.setText(user.getName());
            // Only a placeholder is set here, so a failed load leaves the placeholder image in
            // place.
            Picasso.with(getActivity()).load(user.getAvatar()).placeholder(R.drawable.icon_default_avatar).into(imageView);
        }

    }


    /**
     * Neither subscriber reads its event; both reread the stored user through bindUserData and run
     * on the main thread because they change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAvatar(ChangeAvatarEvent event) {
        bindUserData();
    }


    //监听用户信息的改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUser(LoginResultEvent event) {
        bindUserData();
    }


}
