/*
 * Tests the user's own screens for follows, groups, orders and quotations. Each test first logs
 * the demo user in through launch, so Global holds the user these screens request for, then starts
 * the screen directly, waits for the server's rows and checks the fields of a row or the screen
 * that a row opens.
 */
package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.galnoto.winning.fragment.FragmentOrder;
import com.galnoto.winning.ui.activity.ActivityFellowInfo;
import com.galnoto.winning.ui.activity.ActivityMyBaojia;
import com.galnoto.winning.ui.activity.ActivityMyCare;
import com.galnoto.winning.ui.activity.ActivityMyFellow;
import com.galnoto.winning.ui.activity.ActivityMyOrder;
import com.galnoto.winning.ui.activity.ActivitySupplierCircleList;

import org.junit.Test;

/**
 * The user's follows, groups, orders and quotations.
 */
public class MineTest extends AppTestBase {

    @Test
    public void followsListTheSuppliersAndOpenTheirCircles() throws Exception {
        // Only the login matters here; the returned launcher is not used.
        launch();
        ActivityMyCare care = start(ActivityMyCare.class, null);
        ListView list = care.findViewById(R.id.listView);
        // The demo user follows 1 supplier in the server data.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = row(list, 0);
        assertEquals("飞羽体育", text(row, R.id.text_name));
        assertEquals("专注羽毛球培训十年", text(row, R.id.text_introduce));
        row.findViewById(R.id.container).performClick();
        // Only the intent is checked, not the circle list itself, which CareTest covers.
        Intent intent = shadowOf(care).getNextStartedActivity();
        assertEquals(ActivitySupplierCircleList.class.getName(), intent.getComponent().getClassName());
        // The row passes its supplier's id under "supplierId", the key that
        // ActivitySupplierCircleList reads; 1 is the followed supplier.
        assertEquals(1, intent.getIntExtra("supplierId", 0));
    }

    @Test
    public void groupsOpenTheGroup() throws Exception {
        launch();
        ActivityMyFellow groups = start(ActivityMyFellow.class, null);
        ListView list = groups.findViewById(R.id.listView);
        // Two groups; row 0 shows its home place in the address field, and row 1 is the one that
        // is opened.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("根据地：朝阳羽毛球馆", text(row(list, 0), R.id.text_address));
        row(list, 1).findViewById(R.id.container).performClick();
        // next checks that the row started ActivityFellowInfo and starts it with the row's intent,
        // so the screen shows group 1's name and profile.
        View screen = next(groups, ActivityFellowInfo.class).getWindow().getDecorView();
        assertEquals("晨泳小队", text(screen, R.id.text_name));
        assertEquals("早上六点半一起游", text(screen, R.id.text_profile));
    }

    @Test
    public void orderTabsListTheOrdersOfTheirStatus() throws Exception {
        launch();
        ActivityMyOrder orders = start(ActivityMyOrder.class, null);
        TabLayout tabs = orders.findViewById(R.id.tablayout);
        // Tab titles come from the activity itself, so this is checked before any page loads.
        assertEquals("待收货", tabs.getTabAt(1).getText());
        // tab switches the pager and waits for the fragment's view, so each status page is created
        // and asks for its orders only once it is shown.
        View unpaid = ((FragmentOrder) tab(orders, 0)).getContentView();
        ListView unpaidList = unpaid.findViewById(R.id.listView);
        waitUntil(() -> unpaidList.getAdapter().getCount() == 1);
        assertEquals("朝阳羽毛球馆 2小时", text(row(unpaidList, 0), R.id.text_title));
        View received = ((FragmentOrder) tab(orders, 1)).getContentView();
        ListView receivedList = received.findViewById(R.id.listView);
        waitUntil(() -> receivedList.getAdapter().getCount() == 1);
        // The page at index 1 holds one order, and the price field shows it with a currency sign.
        assertEquals("¥260", text(row(receivedList, 0), R.id.text_price));
        View cancelled = ((FragmentOrder) tab(orders, 3)).getContentView();
        // The status at index 3 has no orders in the server data, so its page shows the empty view
        // instead of rows.
        waitUntil(() -> cancelled.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void quotationRowsShowTheirFields() throws Exception {
        launch();
        ListView list = start(ActivityMyBaojia.class, null).findViewById(R.id.listView);
        // Two quotations; row 1 is the second one, and its title, content and price are checked.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        View row = row(list, 1);
        assertEquals("团体游泳课报价", text(row, R.id.text_title));
        assertEquals("蓝海游泳：10人班，8次课", text(row, R.id.text_content));
        assertEquals("¥1600", text(row, R.id.text_price));
    }
}
