package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeto.firstcampro.newlta.recyclerview.wrapper.LoadMoreWrapper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J13–J16: messages, deleting messages, About, push refresh; each from the app's start. */
public class MessageJobsTest extends LtaTestBase {
    static final String IMEI = "860000000000001";

    /** This server offers a newer app version than the one installed (J15). */
    @Override
    protected int latestVersionCode() {
        return BuildConfig.VERSION_CODE + 1;
    }

    /** Taps the Messages tab and returns its list (its first load is on the way). */
    static RecyclerView openMessages(MainActivity main) {
        click(main.findViewById(R.id.message));
        return main.findViewById(R.id.messageList);
    }

    /** The message bodies the list shows, top to bottom (laying it out binds a load-more row, which asks for the next page). */
    static List<String> bodies(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView content = row == null ? null : row.findViewById(R.id.content);
            if (content != null) {
                out.add(content.getText().toString());
            }
        }
        return out;
    }

    /** Whether the list's last row is the load-more row (more pages to come). */
    static boolean endsWithLoadMore(RecyclerView list) {
        int n = list.getAdapter().getItemCount();
        return list.getAdapter().getItemViewType(n - 1) == LoadMoreWrapper.ITEM_TYPE_LOAD_MORE;
    }

    @Test
    public void messagesPageLoadMoreBadgeAndTypeFilter() {
        MainActivity main = launchApp();
        addDevice(IMEI, "Garage");
        deviceReport(IMEI, "Alarm", 90, 4);
        for (int i = 0; i < 10; i++) {
            deviceReport(IMEI, "Arming", 50 + i, 4);
        }
        push();
        TextView badge = main.findViewById(R.id.mainnewnum);
        waitUntil(() -> badge.getText().toString().equals("11"));
        assertEquals(View.VISIBLE, badge.getVisibility());

        RecyclerView list = openMessages(main);
        // header, page 0 (10 rows) and the load-more row
        waitUntil(() -> list.getAdapter().getItemCount() == 12 && endsWithLoadMore(list));
        assertEquals(View.GONE, badge.getVisibility());
        List<String> page0 = bodies(list);
        assertEquals(10, page0.size());
        assertTrue(page0.get(0), page0.get(0).startsWith("Arming, battery 59%"));
        // the load-more row was bound: page 1 brings the 11th and last message, and paging stops
        waitUntil(() -> list.getAdapter().getItemCount() == 12 && !endsWithLoadMore(list));
        List<String> all = bodies(list);
        assertEquals(11, all.size());
        assertTrue(all.get(10), all.get(10).startsWith("Alarm, battery 90%"));
        assertEquals(page0, all.subList(0, 10));

        click(main.findViewById(R.id.filter));
        RecyclerView types = main.findViewById(R.id.type);
        waitUntil(() -> types.getAdapter().getItemCount() == 4);
        View alarmType = row(types, 0);
        assertEquals("Alarm", ((TextView) alarmType.findViewById(R.id.name)).getText().toString());
        alarmType.performClick();
        click(main.findViewById(R.id.submit));
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        List<String> filtered = bodies(list);
        assertEquals(1, filtered.size());
        assertTrue(filtered.get(0).startsWith("Alarm"));
    }

    @Test
    public void deleteMessages() {
        MainActivity main = launchApp();
        addDevice(IMEI, "Garage");
        for (int i = 0; i < 3; i++) {
            deviceReport(IMEI, "Arming", 50 + i, 4);
        }
        RecyclerView list = openMessages(main);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        click(main.findViewById(R.id.delete));
        DeleteMessageActivity delete = follow(main, DeleteMessageActivity.class);
        RecyclerView rows = delete.findViewById(R.id.ltaList);
        List<String> before = bodies(rows);
        assertEquals(3, before.size());

        row(rows, 0).findViewById(R.id.select).performClick();
        TextView count = delete.findViewById(R.id.selectedtext);
        assertEquals("1 item selected", count.getText().toString());
        click(delete.findViewById(R.id.delete));
        waitUntil(() -> bodies(rows).size() == 2);
        assertEquals(before.subList(1, 3), bodies(rows));
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void aboutVersionUpdateAndTerms() {
        MainActivity main = launchApp();
        click(main.findViewById(R.id.about));
        assertEquals("V1.2", ((TextView) main.findViewById(R.id.version)).getText().toString());
        TextView update = main.findViewById(R.id.updatetext);
        waitUntil(() -> update.getText().toString().equals(main.getString(R.string.hasversion)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.arrow).getVisibility());

        click(main.findViewById(R.id.updatelayout));
        confirmPopup();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.galmeto.firstcampro.newlta", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());

        click(main.findViewById(R.id.tv_terms));
        WebActivity web = follow(main, WebActivity.class);
        WebView page = web.findViewById(R.id.rules_webView);
        assertEquals("http://127.0.0.1:" + mPort + "/terms", shadowOf(page).getLastLoadedUrl());
        assertEquals("Terms of Service", ((TextView) web.findViewById(R.id.tv_header_title)).getText().toString());
    }

    @Test
    public void pushReloadsDevicesBadgeAndMessages() {
        MainActivity main = launchApp();
        addDevice(IMEI, "Garage");
        deviceReport(IMEI, "Alarm", 73, 4);
        push();
        RecyclerView devices = main.findViewById(R.id.ltalist);
        TextView badge = main.findViewById(R.id.mainnewnum);
        waitUntil(() -> LTAUovApplication.mltas.size() == 1 && badge.getText().toString().equals("1"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("Alarm", ((TextView) row(devices, 1).findViewById(R.id.status)).getText().toString());

        RecyclerView list = openMessages(main);
        waitUntil(() -> bodies(list).size() == 1);
        deviceReport(IMEI, "Arming", 72, 4);
        push();
        waitUntil(() -> bodies(list).size() == 2);
        assertTrue(bodies(list).get(0).startsWith("Arming, battery 72%"));
    }
}
