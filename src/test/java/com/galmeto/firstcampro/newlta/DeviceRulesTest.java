/*
 * Robolectric tests of narrower rules behind the device screens, reusing DeviceJobsTest's IMEIs
 * and helpers. They cover how a device row is rebound when a later report changes it, and that a
 * saved sort is used at the next start. They also cover when Add's Confirm is enabled, how a
 * refused add is shown, and that the scanner skips frames without a code.
 */
package com.galmeto.firstcampro.newlta;

import static com.galmeto.firstcampro.newlta.DeviceJobsTest.IMEI_A;
import static com.galmeto.firstcampro.newlta.DeviceJobsTest.IMEI_B;
import static com.galmeto.firstcampro.newlta.DeviceJobsTest.click;
import static com.galmeto.firstcampro.newlta.DeviceJobsTest.qrFrame;
import static com.galmeto.firstcampro.newlta.DeviceJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Rules the device jobs rest on: row binding, the sort kept in settings, Add's checks, the scanner. */
public class DeviceRulesTest extends LtaTestBase {
    /** A reused row drops the alarm look and the low-battery colour; 21..50 % uses the status colour. */
    @Test
    public void rowRebindFollowsModeAndBatteryBands() {
        MainActivity main = launchApp();
        addDevice(IMEI_A, "A");
        addDevice(IMEI_B, "B");
        // A is in Alarm at 15 % and B is Arming at 35 %, inside the middle battery band.
        deviceReport(IMEI_A, "Alarm", 15, 2);
        deviceReport(IMEI_B, "Arming", 35, 2);
        push();
        waitUntil(() -> LTAUovApplication.mltas.size() == 2);
        RecyclerView list = main.findViewById(R.id.ltalist);
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.alarm).getVisibility());
        TextView b = row(list, 2).findViewById(R.id.batterytext);
        assertEquals(main.getColor(R.color.statustextcolor), b.getCurrentTextColor());
        // In that band B gets the empty battery icon with the status colour.
        assertEquals(R.mipmap.icon_battery_0, shadowOf(row(list, 2).findViewById(R.id.llbattery).getBackground()).getCreatedFromResId());

        // A's next report leaves Alarm at 80 %, so the same row is rebound with values that must
        // undo the alarm look.
        deviceReport(IMEI_A, "Arming", 80, 2);
        push();
        // Waits on the computed mode, which changes only once the new report has been loaded.
        waitUntil(() -> "Arming".equals(LTAUovApplication.mltas.get(0).getModeComputedKey()));
        View row = row(list, 1);
        // The alarm button is hidden again, the time line returns to the normal colour, and the
        // battery text and icon switch to the high band.
        assertEquals(View.GONE, row.findViewById(R.id.alarm).getVisibility());
        TextView time = row.findViewById(R.id.time);
        assertTrue(time.getText().toString().startsWith("Last connected: "));
        assertEquals(main.getColor(R.color.imeicolor), time.getCurrentTextColor());
        assertEquals(main.getColor(R.color.imeicolor), ((TextView) row.findViewById(R.id.batterytext)).getCurrentTextColor());
        assertEquals(R.mipmap.icon_battery_green, shadowOf(row.findViewById(R.id.llbattery).getBackground()).getCreatedFromResId());
    }

    /** The sort chosen earlier (setting "sort") is sent as sort=status on the next start. */
    @Test
    public void storedSortAppliesOnNextStart() {
        launchApp();
        addDevice(IMEI_A, "A");
        addDevice(IMEI_B, "B");
        deviceReport(IMEI_A, "Offline", 80, 2);
        deviceReport(IMEI_B, "Alarm", 80, 2);
        // Saved directly, as the sort sheet would store it.
        SharedPreferencUtils.setSetting("sort", mApp.getString(R.string.statesort));
        // Resets the app's cached client id and device list before the second launch.
        LTAUovApplication.clientid = 0;
        LTAUovApplication.mltas = null;
        MainActivity main = launchApp();
        // B, which is in Alarm, leads even though A was added first.
        assertEquals("B", LTAUovApplication.mltas.get(0).getName());
        assertEquals("B", text(row(main.findViewById(R.id.ltalist), 1), R.id.name));
    }

    /** Confirm follows the IMEI field only: a name alone does not enable it. */
    @Test
    public void addConfirmNeedsImei() {
        // Started on its own, without the main screen.
        AddDeviceActivity add = start(AddDeviceActivity.class, new Intent(mApp, AddDeviceActivity.class));
        View confirm = add.findViewById(R.id.confirm);
        EditText imei = add.findViewById(R.id.imei);
        imei.setText(IMEI_A);
        assertTrue(confirm.isEnabled());
        ((EditText) add.findViewById(R.id.name)).setText("Garage");
        // With the name still filled, clearing the IMEI disables Confirm again.
        imei.setText("");
        assertFalse(confirm.isEnabled());
    }

    /** A refused add (IMEI already registered) shows the server's message and keeps the screen open. */
    @Test
    public void addRefusedShowsServerMessage() {
        MainActivity main = launchApp();
        // IMEI_A is registered beforehand, so the add made through the screen is refused.
        addDevice(IMEI_A, "Garage");
        click(main.findViewById(R.id.add));
        AddDeviceActivity add = follow(main, AddDeviceActivity.class);
        ((EditText) add.findViewById(R.id.imei)).setText(IMEI_A);
        click(add.findViewById(R.id.confirm));
        String msg = "The device " + IMEI_A + " has already been added";
        waitUntil(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
        // Unlike a successful add, the screen does not finish.
        assertFalse(add.isFinishing());
    }

    /** A frame without a code does not end the scan; a later frame with one does. */
    @Test
    public void scanIgnoresFrameWithoutCode() throws Exception {
        // Built directly without an Intent; no result may be set until a code is seen.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        Camera camera = ReflectionHelpers.getField(capture, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Every byte is 255, giving a blank white frame with no code.
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(blank, (byte) 255);
        shadowOf(camera).invokePreviewCallback(blank);
        // The scan goes on and no result is set.
        assertFalse(capture.isFinishing());
        assertNull(shadowOf(capture).getResultIntent());
        // The next frame, which holds a code, ends the scan with the text in extra "result".
        shadowOf(camera).invokePreviewCallback(qrFrame(IMEI_A, size.width, size.height));
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals(IMEI_A, shadowOf(capture).getResultIntent().getStringExtra("result"));
    }
}
