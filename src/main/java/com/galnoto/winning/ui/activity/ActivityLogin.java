package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.User;
import com.galnoto.winning.event.LoginResultEvent;
import com.galnoto.winning.global.Global;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Logs in with phone and password. On success Global keeps the user, LoginResultEvent tells the
 * screens that show it, and the tabs open; a refusal shows the server's message and stays here.
 */
public class ActivityLogin extends BaseActivity {

    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_password)
    EditText edit_password;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
    }

    @OnClick(R.id.btn_login)
    void onClick(View view) {
        String phone = edit_phone.getText().toString().trim();
        String password = edit_password.getText().toString();
        if (phone.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "请输入手机号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().login(phone, password))
                .subscribe(new HttpSubscriber<User>() {
            @Override
            public void onNext(User user) {
                Global.setUser(user);
                EventBus.getDefault().post(new LoginResultEvent());
                Intent intent = new Intent(ActivityLogin.this, ActivityMain.class);
                // The tabs left under this screen by a logout come back instead of a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                String message = "登录失败，请检查网络";
                if (e instanceof HttpException) {
                    try {
                        message = ((HttpException) e).response().errorBody().string();
                    } catch (IOException ignored) {
                    }
                }
                Toast.makeText(ActivityLogin.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
