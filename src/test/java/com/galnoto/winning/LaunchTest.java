package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.galnoto.winning.fragment.FragmentIndex;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMain;
import com.galnoto.winning.ui.activity.ActivityPlaceInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the launcher, the login screen and the home list.
 */
public class LaunchTest extends AppTestBase {

    @Test
    public void launcherWithoutUserOpensLoginWhichSendsNothingWithoutPassword() throws Exception {
        ActivityMain launcher = start(ActivityMain.class, null);
        assertTrue(launcher.isFinishing());
        ActivityLogin login = submitLogin(next(launcher, ActivityLogin.class), DEMO_PHONE, "");
        settle();
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(Global.getUser());
    }

    @Test
    public void demoLoginReachesTheTabsAndTheHomePlaces() throws Exception {
        FragmentIndex index = tab(launch(), 0);
        assertEquals("演示用户", Global.getUser().getName());
        ListView list = index.getContentView().findViewById(R.id.listView);
        waitUntil(() -> list.getAdapter().getCount() > 1);
        // the header image, then the six home places of the server's data
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("朝阳羽毛球馆", text(row(list, 1), R.id.text_name));
        assertEquals("羽毛球", text(row(list, 1), R.id.text_type));
        row(list, 2).findViewById(R.id.container).performClick();
        ActivityPlaceInfo info = next(index.getActivity(), ActivityPlaceInfo.class);
        waitUntil(() -> "海淀游泳中心".equals(text(info.getWindow().getDecorView(), R.id.text_title)));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        ActivityLogin login = submitLogin(start(ActivityLogin.class, null), DEMO_PHONE, "000000");
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
