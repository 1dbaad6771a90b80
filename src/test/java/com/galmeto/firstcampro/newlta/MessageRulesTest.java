/*
 * Checks the edge rules under the Messages and About tabs: an empty message list, the device
 * filter's "all" entry, the delete screen's selection count and select-all toggle, and an app that
 * is already up to date. It reuses openMessages and bodies from MessageJobsTest. Unlike that class
 * it keeps the base latestVersionCode, so the server offers no newer version.
 */
package com.galmeto.firstcampro.newlta;

import static com.galmeto.firstcampro.newlta.MessageJobsTest.bodies;
import static com.galmeto.firstcampro.newlta.MessageJobsTest.openMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeto.firstcampro.newlta.recyclerview.wrapper.EmptyWrapper;

import org.junit.Test;

import java.util.List;

/** Rules the message and About jobs rest on: empty list, device filter, delete selection and paging, no update. */
public class MessageRulesTest extends LtaTestBase {
    /**
     * Two devices, so the device filter has something to tell apart.
     */
    private static final String IMEI_A = "860000000000001";
    private static final String IMEI_B = "860000000000002";

    /** Reports from one device, oldest first, with batteries 50, 51, ... */
    private void reports(String imei, int count) {
        // Battery rises with i, so the newest report carries the highest battery.
        for (int i = 0; i < count; i++) {
            deviceReport(imei, "Arming", 50 + i, 4);
        }
    }

    @Test
    public void noMessagesShowEmptyRowAndDisableTrashAndFilterWithoutDevices() {
        MainActivity main = launchApp();
        RecyclerView list = openMessages(main);
        View noData = main.findViewById(R.id.nodatalayout);
        waitUntil(() -> noData.getVisibility() == View.VISIBLE);
        // Header plus EmptyWrapper's empty row at position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(EmptyWrapper.ITEM_TYPE_EMPTY, list.getAdapter().getItemViewType(1));
        // With no messages and no devices, the trash and filter buttons stay disabled.
        assertFalse(main.findViewById(R.id.delete).isEnabled());
        assertFalse(main.findViewById(R.id.filter).isEnabled());
    }

    @Test
    public void deviceFilterAllThenDeselectOneKeepsOnlyTheOther() {
        MainActivity main = launchApp();
        addDevice(IMEI_A, "Garage");
        addDevice(IMEI_B, "Shed");
        reports(IMEI_A, 1);
        reports(IMEI_B, 1);
        push();
        // The filter lists devices from the app's own list, so both must have arrived first.
        waitUntil(() -> LTAUovApplication.mltas.size() == 2);
        RecyclerView list = openMessages(main);
        waitUntil(() -> bodies(list).size() == 2);

        click(main.findViewById(R.id.filter));
        RecyclerView devices = main.findViewById(R.id.devices);
        // Row 0 of the device filter is "all"; rows 1 and 2 are the two devices.
        assertEquals(main.getString(R.string.all), ((TextView) row(devices, 0).findViewById(R.id.name)).getText().toString());
        // Selecting "all" marks every row, all three.
        click(row(devices, 0));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, row(devices, i).findViewById(R.id.select).getVisibility());
        }
        // deselecting Garage also drops "all" (id 0, which the server reads as every device)
        click(row(devices, 1));
        assertEquals(View.GONE, row(devices, 0).findViewById(R.id.select).getVisibility());
        assertEquals(View.GONE, row(devices, 1).findViewById(R.id.select).getVisibility());
        click(main.findViewById(R.id.submit));
        // Header plus the one message from Shed.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = bodies(list);
        assertEquals(1, shown.size());
        // Each message body ends with the reporting device's IMEI.
        assertTrue(shown.get(0), shown.get(0).endsWith("(IMEI " + IMEI_B + ")"));
    }

    @Test
    public void deleteSelectionCountTextAndSelectAllToggle() {
        MainActivity main = launchApp();
        addDevice(IMEI_A, "Garage");
        // Three messages fit one page, so the list is header plus three with no load-more row.
        reports(IMEI_A, 3);
        RecyclerView list = openMessages(main);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        click(main.findViewById(R.id.delete));
        DeleteMessageActivity delete = follow(main, DeleteMessageActivity.class);
        RecyclerView rows = delete.findViewById(R.id.ltaList);
        TextView count = delete.findViewById(R.id.selectedtext);
        View all = delete.findViewById(R.id.allselect);
        View deleteButton = delete.findViewById(R.id.delete);
        assertFalse(deleteButton.isEnabled());

        click(row(rows, 0).findViewById(R.id.select));
        // The count text is singular for one item and plural from two.
        assertEquals("1 item selected", count.getText().toString());
        assertTrue(deleteButton.isEnabled());
        // Tapping the row itself selects it just as its select box does.
        click(row(rows, 1));
        assertEquals("2 items selected", count.getText().toString());
        assertFalse(all.isSelected());

        // Select-all marks every row, including untapped ones; a second tap clears them all, hides
        // the count and disables Delete.
        click(all);
        assertEquals("3 items selected", count.getText().toString());
        assertTrue(all.isSelected());
        assertTrue(row(rows, 2).findViewById(R.id.select).isSelected());
        click(all);
        assertEquals(View.GONE, count.getVisibility());
        assertFalse(all.isSelected());
        assertFalse(deleteButton.isEnabled());
        assertFalse(row(rows, 0).findViewById(R.id.select).isSelected());
    }

    @Test
    public void aboutUpToDateHidesArrowAndIgnoresTheUpdateRow() {
        MainActivity main = launchApp();
        click(main.findViewById(R.id.about));
        TextView update = main.findViewById(R.id.updatetext);
        // noversion is shown because the server's latest code equals the installed VERSION_CODE.
        waitUntil(() -> update.getText().toString().equals(main.getString(R.string.noversion)));
        assertEquals(View.GONE, main.findViewById(R.id.arrow).getVisibility());
        click(main.findViewById(R.id.updatelayout));
        // With no update, tapping the row shows no popup and starts nothing.
        assertNull(shadowOf(mApp).getLatestPopupWindow());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
