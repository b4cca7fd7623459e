/*
 * Each test runs as the demo user that launch logs in, and checks the profile tab and the screens
 * it reaches. Row clicks are checked through the intents Robolectric records as started, and
 * dialog buttons through ShadowDialog. Messages are checked through ShadowToast, and the session
 * through Global.getUser. The avatar test sends real bytes through the content resolver shadow to
 * the server and downloads them again to compare.
 */
package com.galnoto.winning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnoto.winning.fragment.FragmentUser;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivityFeedback;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMain;
import com.galnoto.winning.ui.activity.ActivityMyCare;
import com.galnoto.winning.ui.activity.ActivityMyFellow;
import com.galnoto.winning.ui.activity.ActivityMyOrder;
import com.galnoto.winning.ui.activity.ActivityMyXieYi;
import com.galnoto.winning.ui.activity.ActivityUserCenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.net.URL;

import okio.Okio;

/**
 * The profile tab, its menu and the screens it opens.
 */
public class ProfileTest extends AppTestBase {

    @Test
    public void menuRowsOpenTheirScreens() throws Exception {
        FragmentUser user = tab(launch(), 4);
        View page = user.getContentView();
        assertEquals("演示用户", text(page, R.id.text_name));
        // rows and screens are parallel arrays: the row at each index must open the screen at that
        // index, so a new row needs its screen added at the same position.
        int[] rows = {R.id.text_all, R.id.text_need_pay, R.id.text_wait_get, R.id.text_has_ok, R.id.text_has_cancel,
                R.id.rel_avatar, R.id.image_set, R.id.text_fuwu_feed, R.id.text_fuwu_care, R.id.text_fuwu_fellow,
                R.id.text_fuwu_xieyi, R.id.text_fuwu_zhengce};
        Class<?>[] screens = {ActivityMyOrder.class, ActivityMyOrder.class, ActivityMyOrder.class, ActivityMyOrder.class,
                ActivityMyOrder.class, ActivityUserCenter.class, ActivityUserCenter.class, ActivityFeedback.class,
                ActivityMyCare.class, ActivityMyFellow.class, ActivityMyXieYi.class, ActivityMyXieYi.class};
        // Kept outside the loop so that, once the loop ends, it still holds the intent of the last
        // row, text_fuwu_zhengce.
        Intent intent = null;
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            settle();
            // getNextStartedActivity takes the recorded intent off the queue, so each pass sees
            // only its own click's start; a row that starts nothing gives null and the next line
            // throws NullPointerException.
            intent = shadowOf(user.getActivity()).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
        // The policy row opens the same agreement screen as the agreement row, told apart only by
        // this url extra.
        assertEquals("https://www.app.example/yscl.html", intent.getStringExtra("url"));
        // The helper row starts no screen and only shows a toast.
        page.findViewById(R.id.text_fuwu_helper).performClick();
        settle();
        assertEquals("客服功能暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAsksFirstAndLoggingInAgainRebindsTheTab() throws Exception {
        ActivityMain main = launch();
        View page = tab(main, 4).getContentView();
        page.findViewById(R.id.text_out).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertNotNull(Global.getUser());
        assertNull(shadowOf(main).getNextStartedActivity());
        page.findViewById(R.id.text_out).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertNull(Global.getUser());
        ActivityLogin login = next(main, ActivityLogin.class);
        ((TextView) page.findViewById(R.id.text_name)).setText("");
        submitLogin(login, DEMO_PHONE, DEMO_PASSWORD);
        waitUntil(() -> "演示用户".equals(text(page, R.id.text_name)));
        // A successful login goes on to start ActivityMain.
        assertEquals(ActivityMain.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackSendsOnlyText() throws Exception {
        launch();
        ActivityFeedback feedback = start(ActivityFeedback.class, null);
        // With the content still empty, sending is refused with a toast and the screen stays open.
        click(feedback, R.id.btn_send);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((TextView) feedback.findViewById(R.id.edit_content)).setText("场地很干净");
        click(feedback, R.id.btn_send);
        // The screen finishes only after the server has stored the feedback, so the wait covers
        // the network round trip.
        waitUntil(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chosenAvatarIsUploadedAndServed() throws Exception {
        launch();
        ActivityUserCenter center = start(ActivityUserCenter.class, null);
        assertEquals("演示用户", text(center.getWindow().getDecorView(), R.id.text_name));
        click(center, R.id.rel_avatar);
        Intent picker = shadowOf(center).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        byte[] image = {1, 2, 3, 4};
        Uri chosen = Uri.parse("content://media/images/7");
        // Registers the four bytes as the content behind the chosen uri, so the app reads exactly
        // these bytes when it opens that uri.
        shadowOf(center.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(image));
        // Delivers the picker's result as if the user had chosen the image.
        shadowOf(center).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(chosen));
        // The server stores the upload as avatar-<userId>-<n>.png and answers /img/ paths as full
        // URLs, so for user 1 the avatar holds this fragment.
        waitUntil(() -> Global.getUser().getAvatar().contains("/img/avatar-1-"));
        // Downloads the served avatar and compares it byte for byte with what was registered,
        // which proves the whole upload round trip.
        assertArrayEquals(image, Okio.buffer(Okio.source(new URL(Global.getUser().getAvatar()).openStream())).readByteArray());
    }

    @Test
    public void agreementPageLoadsItsUrl() {
        String url = "https://www.app.example/yhxy.html";
        ActivityMyXieYi page = start(ActivityMyXieYi.class, new Intent().putExtra("url", url));
        // The WebView shadow records the last url the screen loaded.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
