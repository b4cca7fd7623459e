/*
 * Tests the start of the app: with nobody logged in the launcher sends the user to login; an empty
 * password or a wrong one keeps the login screen open; the demo login reaches the tabs and the
 * home list of places; and scrolling to the end of that list loads further pages.
 */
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the launcher, the login screen and the home list.
 */
public class LaunchTest extends AppTestBase {

    @Test
    public void launcherWithoutUserOpensLoginWhichSendsNothingWithoutPassword() throws Exception {
        ActivityMain launcher = start(ActivityMain.class, null);
        // With no user in Global the launcher closes itself after it has started the login screen.
        assertTrue(launcher.isFinishing());
        ActivityLogin login = submitLogin(next(launcher, ActivityLogin.class), DEMO_PHONE, "");
        // settle gives a login request time to be answered, so a null user afterwards shows that
        // none went out.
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
        // More than 1 row means the answer arrived, since row 0 is the header image that is there
        // before it.
        waitUntil(() -> list.getAdapter().getCount() > 1);
        // the header image, then the first page of ten home places of the server's data
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("朝阳羽毛球馆", text(row(list, 1), R.id.text_name));
        assertEquals("羽毛球", text(row(list, 1), R.id.text_type));
        // Row 2 is the second place, because row 0 is the header; its detail screen loads its
        // title asynchronously, so the test waits for it.
        row(list, 2).findViewById(R.id.container).performClick();
        ActivityPlaceInfo info = next(index.getActivity(), ActivityPlaceInfo.class);
        waitUntil(() -> "海淀游泳中心".equals(text(info.getWindow().getDecorView(), R.id.text_title)));
    }

    @Test
    public void loadMoreAppendsTheNextPageWhileThePageBeforeWasFull() throws Exception {
        FragmentIndex index = tab(launch(), 0);
        ListView list = index.getContentView().findViewById(R.id.listView);
        SmartRefreshLayout layout = index.getContentView().findViewById(R.id.smartRefreshLayout);
        // 21 home places: pages of 10, 10 and 1 after the header; each time the list is scrolled
        // to its end, as it tells its layout
        for (int count : new int[] {11, 21, 22}) {
            waitUntil(() -> list.getAdapter().getCount() == count);
            // Reports the last row as the only one visible: for 11 rows that is first visible 10,
            // 1 visible of 11 total, which is how the list tells the layout it reached the end.
            layout.onScroll(list, count - 1, 1, count);
        }
        // After the third page of just 1 place the pages are no longer full, so the scroll at 22
        // should load nothing; settle gives such a request time to show up.
        settle();
        assertEquals(22, list.getAdapter().getCount());
        // Row 11 is the first place of the second page: 1 header row plus the 10 of the first page
        // come before it.
        assertEquals("鼓楼网球馆", text(row(list, 11), R.id.text_name));
        assertEquals("碑林篮球馆", text(row(list, 21), R.id.text_name));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        // Starts the login screen directly and submits the demo phone with a wrong password.
        ActivityLogin login = submitLogin(start(ActivityLogin.class, null), DEMO_PHONE, "000000");
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // No activity started, so the login screen neither moved on to the launcher nor closed.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
