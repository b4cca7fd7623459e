/*
 * Binds the content field and handles two buttons in one click method: back closes the screen, and
 * send checks the text and posts it with the user's id.
 */
package com.galnoto.winning.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.global.Global;

/**
 * Sends the user's feedback text to the server and closes once it is stored; empty text is not
 * sent.
 */
public class ActivityFeedback extends BaseActivity {

    @BindView(R.id.edit_content)
    EditText edit_content;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_feedback);
    }

    @OnClick({R.id.back, R.id.btn_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_send:
                // Trimming makes text of only spaces count as empty: "   " becomes "", a prompt is
                // shown, and break skips the request.
                String content = edit_content.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Global.getUser() must be set. A failed request reaches only HttpSubscriber's
                // default onError, which logs it, so the screen stays open and keeps the text.
                ApiEngine.getInstance()
                        .getApiObservable(ApiEngine.getInstance().getApiService().feedback(Global.getUser().getId(), content))
                        .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        Toast.makeText(ActivityFeedback.this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
                break;
        }
    }
}
