package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galnoto.winning.fragment.BaseFragment;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMain;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.StandInServer;

/**
 * Runs each test against a fresh stand-in server, with nobody logged in, and drives the app as a
 * user does: through the login screen and the launcher's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static final String DEMO_PHONE = "13800000000";
    static final String DEMO_PASSWORD = "123456";

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
        Global.ClearUser();
    }

    /**
     * Lets the main thread handle what the server's answers posted to it until the condition holds.
     */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * Gives requests that should not be sent the time that a sent one would take.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts the activity that the given one started last, as Android would, checking its class.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        settle();
    }

    static ActivityLogin submitLogin(ActivityLogin login, String phone, String password) {
        ((TextView) login.findViewById(R.id.edit_phone)).setText(phone);
        ((TextView) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /**
     * The launcher with the demo user logged in through the login screen it opens.
     */
    static ActivityMain launch() throws Exception {
        ActivityLogin login = next(start(ActivityMain.class, null), ActivityLogin.class);
        submitLogin(login, DEMO_PHONE, DEMO_PASSWORD);
        waitUntil(() -> login.isFinishing());
        return next(login, ActivityMain.class);
    }

    /**
     * The fragment of the screen's tab at the index, once the user has switched to it.
     */
    static <T extends BaseFragment> T tab(Activity activity, int index) throws Exception {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        Fragment fragment = ((ViewPagerTwoAdapter) pager.getAdapter()).getItem(index);
        waitUntil(() -> ((BaseFragment) fragment).getContentView() != null);
        return (T) fragment;
    }

    /**
     * The row at the position, made by the list's adapter as the list would show it.
     */
    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
