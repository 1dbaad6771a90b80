/*
 * Drives the Messages and About tabs end to end through MainActivity and DeleteMessageActivity,
 * against the local server that LtaTestBase starts fresh for each test. Each test launches the
 * app, registers a device and posts its reports over HTTP as the device would, then calls push()
 * so the app reloads, and waits on the main looper until the lists match. The static helpers
 * openMessages, bodies and endsWithLoadMore are shared with MessageRulesTest. Because bodies
 * scrolls through every row, calling it can itself bind the load-more row and ask for the next
 * page.
 */
package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.LoadMoreWrapper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Messages, deleting messages, About, push refresh; each from the app's start. */
public class MessageJobsTest extends LtaTestBase {
    /**
     * Every test here registers and reports under this one IMEI.
     */
    static final String IMEI = "860000000000001";

    /** This server offers a newer app version than the one installed. */
    @Override
    protected int latestVersionCode() {
        // One above the installed code, so the About tab reports an update and its update row
        // leads to the store; MessageRulesTest keeps the base value and sees none.
        return BuildConfig.VERSION_CODE + 1;
    }

    /** Taps the Messages tab and returns its list (its first load is on the way). */
    static RecyclerView openMessages(MainActivity main) {
        click(main.findViewById(R.id.message));
        return main.findViewById(R.id.messageList);
    }

    /** The message bodies the list shows, top to bottom (scrolling to its end binds a load-more row, which asks for the next page). */
    static List<String> bodies(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // row() scrolls before looking up the holder; a position with no bound holder gives
            // null and is skipped.
            View row = row(list, i);
            // Rows without a content view (the header, the empty row, the load-more row) are
            // skipped, so the result can be shorter than getItemCount().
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
        // The wrapper appends the load-more row as the last item only while more pages remain, so
        // the last view type alone answers the question.
        return list.getAdapter().getItemViewType(n - 1) == LoadMoreWrapper.ITEM_TYPE_LOAD_MORE;
    }

    @Test
    public void messagesPageLoadMoreBadgeAndTypeFilter() {
        MainActivity main = launchApp();
        addDevice(IMEI, "Garage");
        deviceReport(IMEI, "Alarm", 90, 4);
        // One Alarm report, then ten Arming reports with batteries 50 to 59, make eleven messages:
        // one more than a page of 10, so a second page is needed.
        for (int i = 0; i < 10; i++) {
            deviceReport(IMEI, "Arming", 50 + i, 4);
        }
        push();
        TextView badge = main.findViewById(R.id.mainnewnum);
        // After the push the badge counts the unread messages, 11 here.
        waitUntil(() -> badge.getText().toString().equals("11"));
        assertEquals(View.VISIBLE, badge.getVisibility());

        RecyclerView list = openMessages(main);
        // header, page 0 (10 rows) and the load-more row
        waitUntil(() -> list.getAdapter().getItemCount() == 12 && endsWithLoadMore(list));
        // Opening the tab clears the badge.
        assertEquals(View.GONE, badge.getVisibility());
        // scrolled to its end, page 1 brings the 11th and last message after the first 10, and paging stops
        row(list, 11);
        waitUntil(() -> list.getAdapter().getItemCount() == 12 && !endsWithLoadMore(list));
        List<String> all = bodies(list);
        assertEquals(11, all.size());
        // Newest first: the last Arming report (battery 59) leads and the very first report, Alarm
        // at 90, ends the list.
        assertTrue(all.get(0), all.get(0).startsWith("Arming, battery 59%"));
        assertTrue(all.get(10), all.get(10).startsWith("Alarm, battery 90%"));

        click(main.findViewById(R.id.filter));
        RecyclerView types = main.findViewById(R.id.type);
        // The type filter lists four types, with Alarm expected at position 0.
        waitUntil(() -> types.getAdapter().getItemCount() == 4);
        View alarmType = row(types, 0);
        assertEquals("Alarm", ((TextView) alarmType.findViewById(R.id.name)).getText().toString());
        click(alarmType);
        click(main.findViewById(R.id.submit));
        // Header plus the single Alarm message.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        List<String> filtered = bodies(list);
        assertEquals(1, filtered.size());
        assertTrue(filtered.get(0).startsWith("Alarm"));
    }

    @Test
    public void deleteMessagesAfterEveryPageLoadedThenTheRest() {
        MainActivity main = launchApp();
        addDevice(IMEI, "Garage");
        // Thirteen reports, batteries 50 to 62: page 0 holds ten of them, page 1 the last three.
        for (int i = 0; i < 13; i++) {
            deviceReport(IMEI, "Arming", 50 + i, 4);
        }
        RecyclerView list = openMessages(main);
        // Header, ten messages and the load-more row.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        click(main.findViewById(R.id.delete));
        DeleteMessageActivity delete = follow(main, DeleteMessageActivity.class);
        RecyclerView rows = delete.findViewById(R.id.ltaList);
        // The delete screen loads its own page 0 first, so it ends with a load-more row until
        // bodies() scrolls to the end.
        assertTrue(endsWithLoadMore(rows));
        // scrolled to its end, the screen loads every page, newest first, and paging stops
        waitUntil(() -> bodies(rows).size() == 13);
        assertFalse(endsWithLoadMore(rows));
        List<String> before = bodies(rows);
        assertTrue(before.get(0), before.get(0).startsWith("Arming, battery 62%"));
        assertTrue(before.get(12), before.get(12).startsWith("Arming, battery 50%"));

        // Selects the two newest messages, batteries 62 and 61.
        click(row(rows, 0).findViewById(R.id.select));
        click(row(rows, 1).findViewById(R.id.select));
        TextView count = delete.findViewById(R.id.selectedtext);
        assertEquals("2 items selected", count.getText().toString());
        click(delete.findViewById(R.id.delete));
        // page 0 reloads, and scrolled to its end the last page follows again
        waitUntil(() -> bodies(rows).size() == 11);
        // The 11 remaining messages keep their order: the old list minus its first two.
        assertEquals(before.subList(2, 13), bodies(rows));
        // Position 10 is now the last and oldest message, battery 50.
        click(row(rows, 10).findViewById(R.id.select));
        click(delete.findViewById(R.id.delete));
        waitUntil(() -> bodies(rows).size() == 10);
        assertEquals(before.subList(2, 12), bodies(rows));
        // With nothing selected the count text is hidden.
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void aboutVersionUpdateAndTerms() {
        MainActivity main = launchApp();
        click(main.findViewById(R.id.about));
        assertEquals("V1.2", ((TextView) main.findViewById(R.id.version)).getText().toString());
        TextView update = main.findViewById(R.id.updatetext);
        // The update text changes once the server's version reply, VERSION_CODE + 1 here, arrives.
        waitUntil(() -> update.getText().toString().equals(main.getString(R.string.hasversion)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.arrow).getVisibility());

        click(main.findViewById(R.id.updatelayout));
        // Confirming the update popup opens the app's details page in the store app rather than
        // downloading anything.
        confirmPopup();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.galmeto.firstcampro.newlta", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());

        click(main.findViewById(R.id.tv_terms));
        WebActivity web = follow(main, WebActivity.class);
        WebView page = web.findViewById(R.id.rules_webView);
        // The terms page is loaded from the configured server's /terms path.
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
        // One push reloads both the device list and the badge.
        waitUntil(() -> LTAUovApplication.mltas.size() == 1 && badge.getText().toString().equals("1"));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Row 1 is the first device after the header; its status shows the mode of its latest
        // report.
        assertEquals("Alarm", ((TextView) row(devices, 1).findViewById(R.id.status)).getText().toString());

        RecyclerView list = openMessages(main);
        waitUntil(() -> bodies(list).size() == 1);
        deviceReport(IMEI, "Arming", 72, 4);
        push();
        // A push while the Messages tab is open reloads it, and the newest report comes first.
        waitUntil(() -> bodies(list).size() == 2);
        assertTrue(bodies(list).get(0).startsWith("Arming, battery 72%"));

        // the user opens the push's notification: the app comes up on its Messages tab
        deliver(MessageReceiver.ACTION_NOTIFICATION_OPENED, "Arming, battery 72%");
        Intent opened = shadowOf(mApp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The receiver starts MainActivity from outside an activity, which Android only allows
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Started with that intent, MainActivity must open on its Messages tab.
        MainActivity shown = start(MainActivity.class, opened);
        assertTrue(((RadioButton) shown.findViewById(R.id.message)).isChecked());
        assertTrue(shown.findViewById(R.id.messageList).isShown());
    }
}
