/*
 * Tests the second launcher tab (followed suppliers and their posts), a supplier's circle list and
 * a single post, each against a fresh test server with the demo user logged in through launch
 * where the tab is needed. Each test waits on adapter counts and toasts, because the server's
 * answers reach the main thread only as the looper is idled.
 */
package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galnoto.winning.fragment.FragmentIndexCare;
import com.galnoto.winning.ui.activity.ActivitySupplierCircleInfo;
import com.galnoto.winning.ui.activity.ActivitySupplierCircleList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The followed-content tab, a supplier's circle list and one circle post.
 */
public class CareTest extends AppTestBase {

    @Test
    public void followingARecommendedSupplierBringsItsPosts() throws Exception {
        View page = ((FragmentIndexCare) tab(launch(), 1)).getContentView();
        AdapterView<?> recommended = page.findViewById(R.id.gridView);
        AdapterView<?> followed = page.findViewById(R.id.gridView_care);
        AdapterView<?> posts = page.findViewById(R.id.listView_circle);
        // At the start the server data gives 2 recommended suppliers, 1 followed supplier and 2
        // posts; waiting for all three counts means every request has been answered.
        waitUntil(() -> recommended.getCount() == 2 && followed.getCount() == 1 && posts.getCount() == 2);
        // The first recommended supplier is the one already followed, so its button shows the
        // followed label.
        assertEquals("已关注", text(row(recommended, 0), R.id.btn_care));
        assertEquals("关注", text(row(recommended, 1), R.id.btn_care));
        // The row is made again by the adapter, and its button's listener is the one the tab sets
        // for that supplier.
        row(recommended, 1).findViewById(R.id.btn_care).performClick();
        waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Following adds one supplier and its post, so the followed list goes from 1 to 2 and the
        // posts from 2 to 3, with the new post last at index 2.
        waitUntil(() -> "已关注".equals(text(row(recommended, 1), R.id.btn_care)) && followed.getCount() == 2 && posts.getCount() == 3);
        assertEquals("暑期游泳班开课", text(row(posts, 2), R.id.text_title));
    }

    @Test
    public void anAlreadyFollowedSupplierSendsNothing() throws Exception {
        View page = ((FragmentIndexCare) tab(launch(), 1)).getContentView();
        AdapterView<?> recommended = page.findViewById(R.id.gridView);
        waitUntil(() -> recommended.getCount() == 2);
        // Clicks the follow button of the supplier that is already followed.
        row(recommended, 0).findViewById(R.id.btn_care).performClick();
        settle();
        // With no success or error toast after settle, no request was answered, because none was
        // sent.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supplierCircleListOpensAPost() throws Exception {
        // Starts the list directly with supplier 1; no login is needed for this screen.
        ActivitySupplierCircleList circles = start(ActivitySupplierCircleList.class, new Intent().putExtra("supplierId", 1));
        ListView list = circles.findViewById(R.id.listView);
        // Supplier 1 has 2 posts in the server data; row 1 is the second one.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("飞羽体育", text(row(list, 1), R.id.text_name));
        row(list, 1).findViewById(R.id.container).performClick();
        // next checks that the click started ActivitySupplierCircleInfo and starts it with the
        // same intent, so the "supplier" extra carries the post.
        View screen = next(circles, ActivitySupplierCircleInfo.class).getWindow().getDecorView();
        assertEquals("飞羽体育", text(screen, R.id.text_name));
        assertEquals("新学员优惠", text(screen, R.id.text_title));
        assertEquals("首课半价，名额有限。", text(screen, R.id.text_content));
    }
}
