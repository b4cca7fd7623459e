/*
 * Shows the logged-in user's name and avatar from Global. Tapping the avatar row opens an image
 * picker; the picked image is read into memory and uploaded for the current user id. The user in
 * the answer replaces Global's, a ChangeAvatarEvent is posted, and the screen binds itself again
 * from Global.
 */
package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.User;
import com.galnoto.winning.event.ChangeAvatarEvent;
import com.galnoto.winning.global.Global;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * Shows the user's avatar and name. The avatar row opens the system's image picker; the chosen
 * image is uploaded, and the user the server answers replaces Global's, which ChangeAvatarEvent
 * tells the profile tab.
 */
public class ActivityUserCenter extends BaseActivity {

    /**
     * Request code that lets onActivityResult tell the picker's result apart from any other.
     */
    private static final int PICK_IMAGE = 1;

    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.text_name)
    TextView text_name;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_user_center);
    }

    @Override
    protected void initData() {
        bindUserData();
    }

    @OnClick({R.id.back, R.id.rel_avatar})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rel_avatar:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips results of other requests and cancelled picks, where data may be null and there is
        // nothing to read.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK) {
            return;
        }
        byte[] image;
        // try-with-resources closes the stream even when the read fails; a failure shows a toast
        // and uploads nothing.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // Reads the whole image into one array, so the upload body holds the full file in
            // memory.
            image = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            Toast.makeText(this, "无法读取该图片", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), image);
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().uploadAvatar(Global.getUser().getId(), body))
                .subscribe(new HttpSubscriber<User>() {
            @Override
            public void onNext(User user) {
                // Global is updated before the event is posted, so whoever receives it and
                // bindUserData both read the new user.
                Global.setUser(user);
                EventBus.getDefault().post(new ChangeAvatarEvent());
                bindUserData();
            }
        });
    }

    /**
     * Reads Global each time instead of keeping a copy, so a call after an upload shows the new
     * name and avatar.
     */
    private void bindUserData() {
        User user = Global.getUser();
        text_name.setText(user.getName());
        Picasso.with(this).load(user.getAvatar()).placeholder(R.drawable.icon_default_avatar).into(imageView);
    }
}
