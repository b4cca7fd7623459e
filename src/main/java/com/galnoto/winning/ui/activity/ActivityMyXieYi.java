/*
 * Shows in a WebView the page whose address comes as the intent's "url" string extra; the back
 * button closes the screen.
 */
package com.galnoto.winning.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;

/**
 * Shows the agreement or policy page that its "url" extra names.
 */
public class ActivityMyXieYi extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_xieyi);
        // BaseActivity's setContentView binds the views, so webView is already set on this line;
        // with no "url" extra, getStringExtra passes null.
        webView.loadUrl(getIntent().getStringExtra("url"));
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
