/*
 * Each test drives the app's place screens through AppTestBase helpers and waits with waitUntil
 * for the server's answers to show up before asserting. pick opens a filter row's choice dialog
 * and clicks one item by index. names reads the place names in a ListView's adapter order, so
 * comparing them with a list also checks the order. The counts and names expected here must match
 * the places in the server's data.json.
 */
package com.galnoto.winning;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.bean.BallPlace;
import com.galnoto.winning.fragment.FragmentCircle;
import com.galnoto.winning.fragment.FragmentFellow;
import com.galnoto.winning.fragment.FragmentIndex;
import com.galnoto.winning.ui.activity.ActivityMain;
import com.galnoto.winning.ui.activity.ActivityPlaceInfo;
import com.galnoto.winning.ui.activity.ActivityPlaceList;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The places: filters, details with collecting, the collected tab and the keyword list.
 */
public class PlacesTest extends AppTestBase {

    /**
     * Opens the filter dialog for rowId and chooses the item at index, which becomes options1 in
     * the picker's select listener.
     */
    private static void pick(FragmentCircle circle, int rowId, int index) throws Exception {
        circle.getContentView().findViewById(rowId).performClick();
        // The picker shows an android.app.AlertDialog list, which ShadowAlertDialog records as its
        // latest, so clickOnItem reaches the dialog that the row click just opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        settle();
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every adapter item is cast to BallPlace, so a list holding any other item type
            // throws ClassCastException here.
            names.add(((BallPlace) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    @Test
    public void filtersByCityAndTypeSortAndShowTheEmptyView() throws Exception {
        FragmentCircle circle = tab(launch(), 2);
        View page = circle.getContentView();
        ListView list = page.findViewById(R.id.listView);
        // 23 is the unfiltered count; waiting for it makes sure the first load has landed before
        // any filter is applied.
        waitUntil(() -> list.getAdapter().getCount() == 23);
        pick(circle, R.id.lin_city, 1);
        assertEquals("北京", text(page, R.id.text_city));
        // The three Beijing places in the data's order, before any sort is chosen.
        waitUntil(() -> names(list).equals(asList("朝阳羽毛球馆", "海淀游泳中心", "东城篮球公园")));
        pick(circle, R.id.lin_order, 1);
        // Each sort choice reorders the same three places; the list comparison is order-sensitive,
        // so only the expected order passes.
        waitUntil(() -> names(list).equals(asList("海淀游泳中心", "朝阳羽毛球馆", "东城篮球公园")));
        pick(circle, R.id.lin_order, 2);
        waitUntil(() -> names(list).equals(asList("东城篮球公园", "海淀游泳中心", "朝阳羽毛球馆")));
        // Type choice 10 is 滑雪, which none of the Beijing places has, so the page must swap the
        // list for the empty view.
        pick(circle, R.id.lin_type, 10);
        assertEquals("滑雪", text(page, R.id.text_type));
        waitUntil(() -> page.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        pick(circle, R.id.lin_type, 0);
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.empty_view).getVisibility());
        // Only three places come back with type choice 0, which shows that the city filter from
        // the earlier pick still applies.
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void collectingOnTheDetailsFollowsTheServerAndFillsTheCollectedTab() throws Exception {
        ActivityMain main = launch();
        FragmentFellow fellow = tab(main, 3);
        View collected = fellow.getContentView();
        // The demo user starts with nothing collected, so the collected tab shows its empty view
        // first.
        waitUntil(() -> collected.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        FragmentIndex index = tab(main, 0);
        ListView home = index.getContentView().findViewById(R.id.listView);
        waitUntil(() -> home.getAdapter().getCount() > 1);
        row(home, 4).findViewById(R.id.container).performClick();
        ActivityPlaceInfo info = next(main, ActivityPlaceInfo.class);
        View screen = info.getWindow().getDecorView();
        waitUntil(() -> "浦东网球俱乐部".equals(text(screen, R.id.text_title)));
        assertEquals("上海", text(screen, R.id.text_city));
        assertEquals("07:00-22:00", text(screen, R.id.text_open_time));
        assertEquals("地铁2号线世纪大道站", text(screen, R.id.text_line));
        // The server answers place/info with is_love 0 when the user has no love link, and the
        // label is expected to read as not collected.
        assertEquals("收藏", text(screen, R.id.text_collect));
        // place/love toggles the link on the server, adding it when absent and removing it when
        // present, so the label change is expected to follow that state.
        click(info, R.id.text_collect);
        waitUntil(() -> "取消收藏".equals(text(screen, R.id.text_collect)));
        // The collected tab is reloaded explicitly before its list is checked.
        fellow.getData();
        waitUntil(() -> collected.findViewById(R.id.listView).getVisibility() == View.VISIBLE);
        assertEquals("浦东网球俱乐部", text(row(collected.findViewById(R.id.listView), 0), R.id.text_name));
        // A second click removes the link again, so the label returns to its first text and the
        // server data is left as it began.
        click(info, R.id.text_collect);
        waitUntil(() -> "收藏".equals(text(screen, R.id.text_collect)));
    }

    @Test
    public void keywordListShowsPlacesOfThatTypeOrTheEmptyView() throws Exception {
        // The keyword matches places of that type across cities, so two swimming places from
        // different cities are expected.
        ActivityPlaceList swimming = start(ActivityPlaceList.class, new Intent().putExtra("keyword", "游泳"));
        ListView list = swimming.findViewById(R.id.listView);
        waitUntil(() -> names(list).equals(asList("海淀游泳中心", "徐汇游泳馆")));
        // No place has the type 滑雪, so this screen must end on its empty view.
        ActivityPlaceList skiing = start(ActivityPlaceList.class, new Intent().putExtra("keyword", "滑雪"));
        waitUntil(() -> skiing.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void followingFromThePlacesTabIsRecorded() throws Exception {
        FragmentCircle circle = tab(launch(), 2);
        // The follow is triggered on the fragment directly with index 2, without a click on a row.
        circle.doCareSupplier(2);
        waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads user 1's follows straight from ApiService; supplier/care adds a link only when
        // none exists yet, so the expected count of 2 includes any follow already in the data.
        assertEquals(2, ApiEngine.getInstance().getApiService().getMyCare(1).toBlocking().first().size());
    }
}
