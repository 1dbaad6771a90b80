/*
 * Robolectric tests that drive the app through its main jobs against a test server: startup
 * registration, the device list and unread badge, sorting, cancelling an alarm, the detail screen
 * and upgrade, adding a device by typing or by scanning, and deleting. A typical test starts with
 * launchApp and seeds the server with addDevice and deviceReport. It then calls push and waits
 * until LTAUovApplication.mltas shows the change before it checks any views. Row 0 of the device
 * list is the title with the device count, so devices start at row 1. DeviceRulesTest reuses the
 * IMEIs and the text and qrFrame helpers.
 */
package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;
import com.galmeto.firstcampro.newlta.widge.ActionSheetDialog;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The device jobs, each from the app's start against the stand-in server. */
public class DeviceJobsTest extends LtaTestBase {
    /**
     * Fifteen-digit IMEIs that differ only in the last digit. withDevices builds the same pattern
     * from its index, so device A gets IMEI_A and device B gets IMEI_B.
     */
    static final String IMEI_A = "860000000000001";
    static final String IMEI_B = "860000000000002";

    @Test
    public void startRegistersPhoneAndShowsTabs() {
        MainActivity main = launchApp();
        NotificationManager nm = mApp.getSystemService(NotificationManager.class);
        // Notification channel "1" must exist once the app has started.
        assertNotNull(nm.getNotificationChannel("1"));
        // the server knows this phone with the push id the app registered (PUT /api/client)
        addDevice(IMEI_A, "Garage");
        String reply = http("POST", "/stub/report", "{\"imei\":\"" + IMEI_A + "\",\"mode\":\"Arming\"}");
        // Checked for non-null first, so the equality below cannot pass merely because both values
        // are missing.
        assertNotNull(LTAUovApplication.pushId);
        assertEquals(LTAUovApplication.pushId, JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("data").get("pushId").getAsString());
        // Four tabs, the first one checked, with the device list visible.
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.main_tab_group)).getChildCount());
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.firstpage)).isChecked());
        assertTrue(main.findViewById(R.id.ltalist).isShown());
    }

    @Test
    public void deviceListShowsReportAndBadge() {
        MainActivity main = launchApp();
        // With no devices, the empty view shows and the settings button is disabled.
        assertEquals(View.VISIBLE, main.findViewById(R.id.nodevice).getVisibility());
        assertFalse(main.findViewById(R.id.setting).isEnabled());
        addDevice(IMEI_A, "Garage");
        // Battery 15 and signal 3, which the row must show as "15%" in the alarm colour and the
        // signal-3 icon.
        deviceReport(IMEI_A, "Arming", 15, 3);
        push();
        // The list changes only after push; waiting on mltas avoids reading the row before the
        // reload.
        waitUntil(() -> LTAUovApplication.mltas.size() == 1);
        RecyclerView list = main.findViewById(R.id.ltalist);
        // Row 1, because row 0 holds the title.
        View row = row(list, 1);
        assertEquals("Garage", text(row, R.id.name));
        assertEquals("IMEI: " + IMEI_A, text(row, R.id.imei));
        assertEquals("Arming", text(row, R.id.status));
        assertEquals("15%", text(row, R.id.batterytext));
        assertEquals(main.getColor(R.color.alarmcolor), ((TextView) row.findViewById(R.id.batterytext)).getCurrentTextColor());
        assertEquals(R.mipmap.icon_signal3, shadowOf(row.findViewById(R.id.signal).getBackground()).getCreatedFromResId());
        // The title counts the devices in parentheses.
        assertEquals("Devices(1)", text(row(list, 0), R.id.ltatitle));
        assertEquals(View.GONE, main.findViewById(R.id.nodevice).getVisibility());
        assertTrue(main.findViewById(R.id.setting).isEnabled());
        // a low-battery message and the report itself are unread
        TextView badge = main.findViewById(R.id.mainnewnum);
        waitUntil(() -> "2".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void sortByStateReloadsInStatusOrder() {
        // Device A reports Arming and device B reports Alarm; the default order puts A first.
        MainActivity main = withDevices("Arming", "Alarm");
        RecyclerView list = main.findViewById(R.id.ltalist);
        assertEquals("A", text(row(list, 1), R.id.name));
        // Tapping the title opens the sort sheet. The looper is idled so that the dialog fragment
        // is attached before the search for it.
        click(row(list, 0).findViewById(R.id.ltatitle));
        shadowOf(Looper.getMainLooper()).idle();
        ActionSheetDialog sheet = null;
        // Takes the last ActionSheetDialog found among the fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionSheetDialog) {
                sheet = (ActionSheetDialog) f;
            }
        }
        assertNotNull("sort sheet shown", sheet);
        ViewGroup items = sheet.requireView().findViewById(R.id.ll_action_sheet_item_container);
        // Two choices; the second is the state sort.
        assertEquals(2, items.getChildCount());
        click(items.getChildAt(1).findViewById(R.id.tv_item));
        // The choice is stored under setting "sort" as the statesort string, which DeviceRulesTest
        // relies on at the next start.
        assertEquals(main.getString(R.string.statesort), SharedPreferencUtils.getSetting("sort"));
        // In state order the Alarm device B comes first.
        waitUntil(() -> LTAUovApplication.mltas.get(0).getName().equals("B"));
        assertEquals("B", text(row(list, 1), R.id.name));
        assertEquals("A", text(row(list, 2), R.id.name));
    }

    @Test
    public void cancelAlarmDisablesAlarmButton() {
        // A device in Alarm mode shows an enabled alarm button.
        MainActivity main = withDevices("Alarm");
        RecyclerView list = main.findViewById(R.id.ltalist);
        View alarm = row(list, 1).findViewById(R.id.alarm);
        assertEquals(View.VISIBLE, alarm.getVisibility());
        assertTrue(alarm.isEnabled());
        click(alarm);
        confirmPopup();
        waitUntil(() -> Boolean.TRUE.equals(LTAUovApplication.mltas.get(0).getAlarmCancelled()));
        // Looked up again rather than reusing alarm, since the list may rebind or replace the row
        // view.
        View after = row(list, 1).findViewById(R.id.alarm);
        assertEquals(View.VISIBLE, after.getVisibility());
        assertFalse(after.isEnabled());
    }

    @Test
    public void detailShowsDeviceAndUpgrades() {
        MainActivity main = withDevices("Arming");
        // Tapping the status area starts the detail screen with the device id in extra "ltaid".
        click(row(main.findViewById(R.id.ltalist), 1).findViewById(R.id.statuslayout));
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals((int) LTAUovApplication.mltas.get(0).getId(), intent.getIntExtra("ltaid", 0));
        LtaDetailActivity detail = follow(main, LtaDetailActivity.class);
        // The name arrives asynchronously, so the test waits for it before reading the other
        // fields.
        waitUntil(() -> "A".contentEquals(((TextView) detail.findViewById(R.id.name)).getText()));
        assertEquals(IMEI_A, text(detail.getWindow().getDecorView(), R.id.imei));
        View upgrade = detail.findViewById(R.id.upgrade);
        assertTrue(upgrade.isEnabled());
        click(upgrade);
        confirmPopup();
        // The upgrade result appears as a toast naming the old and new firmware versions.
        waitUntil(() -> "Firmware upgraded from 1.0.0 to 1.1.0".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addDeviceThenListShowsIt() {
        MainActivity main = launchApp();
        click(main.findViewById(R.id.add));
        AddDeviceActivity add = follow(main, AddDeviceActivity.class);
        View confirm = add.findViewById(R.id.confirm);
        ((EditText) add.findViewById(R.id.name)).setText("Garage");
        ((EditText) add.findViewById(R.id.imei)).setText(IMEI_A);
        assertTrue(confirm.isEnabled());
        click(confirm);
        // On success the add screen finishes and shows a toast with the device name.
        waitUntil(add::isFinishing);
        assertEquals("Device Garage added", ShadowToast.getTextOfLatestToast());
        // The main list picks up the new device only after push.
        push();
        waitUntil(() -> LTAUovApplication.mltas.size() == 1);
        View row = row(main.findViewById(R.id.ltalist), 1);
        assertEquals("Garage", text(row, R.id.name));
        assertEquals("IMEI: " + IMEI_A, text(row, R.id.imei));
    }

    @Test
    public void scanFillsImeiFromPreviewFrame() throws Exception {
        MainActivity main = launchApp();
        click(main.findViewById(R.id.add));
        AddDeviceActivity add = follow(main, AddDeviceActivity.class);
        click(add.findViewById(R.id.scan));
        // The add screen starts the scanner for a result; the scanner is then built from that same
        // Intent.
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // Reads the activity's private camera field to reach its preview callback. The preview
        // size sets the frame dimensions.
        Camera camera = ReflectionHelpers.getField(capture, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Feeds one frame that holds a QR code of IMEI_B; a single frame must be enough to finish
        // the scan.
        shadowOf(camera).invokePreviewCallback(qrFrame(IMEI_B, size.width, size.height));
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        Intent result = shadowOf(capture).getResultIntent();
        assertEquals(IMEI_B, result.getStringExtra("result"));
        // The capture activity was built separately, so its result is handed to the add screen
        // directly.
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, result);
        assertEquals(IMEI_B, text(add.getWindow().getDecorView(), R.id.imei));
        // A scanned IMEI enables Confirm just as a typed one does.
        assertTrue(add.findViewById(R.id.confirm).isEnabled());
    }

    @Test
    public void deleteSelectedDevice() {
        MainActivity main = withDevices("Arming", "Setup");
        click(main.findViewById(R.id.delete));
        DeleteDeviceActivity del = follow(main, DeleteDeviceActivity.class);
        RecyclerView list = del.findViewById(R.id.ltaList);
        TextView count = del.findViewById(R.id.selectedtext);
        View delete = del.findViewById(R.id.delete);
        // The delete screen lists both devices and has no title row, and Delete stays disabled
        // until something is selected.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(delete.isEnabled());
        // Select-all checks both rows, and the count text must stay on one line.
        click(del.findViewById(R.id.allselect));
        assertEquals("2 items selected", count.getText().toString());
        assertEquals(1, count.getLineCount());
        // Unticking row 1, device B, leaves only A selected, so the count uses the singular.
        click(row(list, 1).findViewById(R.id.select));
        assertEquals("1 item selected", count.getText().toString());
        assertTrue(delete.isEnabled());
        click(delete);
        confirmPopup();
        // The delete screen's own list shrinks to B; the main list follows only after push.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals("B", text(row(list, 0), R.id.name));
        push();
        waitUntil(() -> LTAUovApplication.mltas.size() == 1);
        assertEquals("B", text(row(main.findViewById(R.id.ltalist), 1), R.id.name));
    }

    /** Starts the app with devices "A", "B", … (IMEIs 86…01, 86…02) reporting the given modes. */
    MainActivity withDevices(String... modes) {
        MainActivity main = launchApp();
        for (int i = 0; i < modes.length; i++) {
            // Appends the 1-based index to 14 digits, which gives IMEI_A and IMEI_B for the first
            // two devices. A tenth device would get a 16-digit IMEI.
            String imei = "86000000000000" + (i + 1);
            addDevice(imei, String.valueOf((char) ('A' + i)));
            // Every device reports battery 80 and signal 4, so only the mode differs between rows.
            deviceReport(imei, modes[i], 80, 4);
        }
        push();
        // Returns once the list holds one entry per mode.
        waitUntil(() -> LTAUovApplication.mltas.size() == modes.length);
        return main;
    }

    static String text(View parent, int id) {
        // The id must belong to a TextView inside parent, or the cast or the lookup fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** An NV21 frame whose Y plane holds a QR code of the text (quiet zone included) on white. */
    static byte[] qrFrame(String text, int width, int height) throws Exception {
        // The code is 200×200, so the frame must be at least that large in each direction or the
        // offsets below go negative.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // An NV21 frame holds width×height luma bytes plus half as many interleaved chroma bytes;
        // 640×480 gives 307200 + 153600 = 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        // Luma 255 makes the whole picture white.
        Arrays.fill(frame, 0, width * height, (byte) 255);
        // Chroma 128 is neutral, so the frame carries no colour.
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        // Centres the code: for 640×480, left is 220 and top is 140.
        int left = (width - qr.getWidth()) / 2;
        int top = (height - qr.getHeight()) / 2;
        for (int y = 0; y < qr.getHeight(); y++) {
            for (int x = 0; x < qr.getWidth(); x++) {
                if (qr.get(x, y)) {
                    // Dark modules become luma 0, black, at index row × width + column.
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }
}
