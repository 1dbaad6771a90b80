/*
 * Drives the Settings tab and the screens it opens for a result (device choice, alarm receivers,
 * rename, password, clock) plus network settings, against the local server. withDevices launches
 * the app, registers numbered devices and pushes so LTAUovApplication.mltas fills, and
 * settingsTab, shownSettings and deviceSettings wait for each screen's data before returning.
 * Child screens are started by hand from the intent their parent asked for, and their result is
 * handed back with receiveResult, because the test itself carries results between activities.
 * Changes are then submitted and read back from the server with data().
 */
package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The Settings tab and the screens it opens, from the app's start. */
public class SettingJobsTest extends LtaTestBase {
    /**
     * Set by withDevices, which every test calls first.
     */
    private MainActivity mMain;

    @Test
    public void settingsShowTheTappedDeviceAndTheOneSelectedNext() {
        withDevices("Garage", "Cellar");
        // Receivers are written straight to the server for ltaId 1 and 2; the assertions below
        // expect these to be Garage and Cellar, the first and second devices added.
        http("PUT", "/api/receiver?deviceId=" + LTAUovApplication.deviceId, "{\"ltaId\":\"1\",\"phoneNumber1\":\"0911000001\"}");
        http("PUT", "/api/receiver?deviceId=" + LTAUovApplication.deviceId, "{\"ltaId\":\"2\",\"phoneNumber1\":\"0922000002\"}");
        // the second row's setting link (position 0 is the list's header)
        click(row((RecyclerView) mMain.findViewById(R.id.ltalist), 2).findViewById(R.id.setting));
        View settings = shownSettings().getView();
        TextView name = settings.findViewById(R.id.devicename);
        TextView phone1 = settings.findViewById(R.id.phone1);
        assertEquals("Cellar", name.getText().toString());
        assertEquals("0922000002", phone1.getText().toString());

        click(settings.findViewById(R.id.selectdevice));
        // SettingFragment has MainActivity start SelectDeviceActivity for a result.
        Intent request = shadowOf(mMain).getNextStartedActivityForResult().intent;
        SelectDeviceActivity select = start(SelectDeviceActivity.class, request);
        // Picks the first device, Garage, which is returned on back.
        click(row((RecyclerView) select.findViewById(R.id.ltaList), 0).findViewById(R.id.itemroot));
        click(select.findViewById(R.id.back));
        shadowOf(mMain).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The fragment reloads the receivers for the picked device.
        waitUntil(() -> phone1.getText().toString().equals("0911000001"));
        assertEquals("Garage", name.getText().toString());
    }

    @Test
    public void alarmReceiversArePackedForwardSavedAndShown() {
        withDevices("Garage");
        View settings = settingsTab().getView();
        click(settings.findViewById(R.id.alarmreceivelayout));
        Intent request = shadowOf(mMain).getNextStartedActivityForResult().intent;
        AddReceiveActivity add = start(AddReceiveActivity.class, request);
        View submit = add.findViewById(R.id.submit);
        // Submit becomes enabled once the current receivers have loaded.
        waitUntil(submit::isEnabled);
        type(add, R.id.phone1, "0911000001");
        // Leaves phone2 empty so the save has a gap to close.
        type(add, R.id.phone3, "0911000003");
        click(submit);
        confirmPopup();
        waitUntil(add::isFinishing);
        // Saved receivers are packed forward: the third number moves into the second slot and the
        // third slot is empty.
        JsonObject saved = data("/api/receiver?ltaId=1");
        assertEquals("0911000001", saved.get("phoneNumber1").getAsString());
        assertEquals("0911000003", saved.get("phoneNumber2").getAsString());
        assertEquals("", saved.get("phoneNumber3").getAsString());

        shadowOf(mMain).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TextView phone2 = settings.findViewById(R.id.phone2);
        // The Settings tab shows only the numbers that are filled.
        waitUntil(() -> phone2.getVisibility() == View.VISIBLE);
        assertEquals("0911000003", phone2.getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.phone3).getVisibility());
    }

    @Test
    public void renameComesBackOnBackAndIsSubmitted() {
        withDevices("Garage");
        DeviceSettingActivity device = deviceSettings();
        click(device.findViewById(R.id.rename));
        Intent request = shadowOf(device).getNextStartedActivityForResult().intent;
        RenameActivity rename = start(RenameActivity.class, request);
        assertEquals("Garage", ((EditText) rename.findViewById(R.id.rename)).getText().toString());
        type(rename, R.id.rename, "Workshop");
        // Back, not a save button, returns the new name to DeviceSettingActivity.
        rename.onBackPressed();
        shadowOf(device).receiveResult(request, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        // The new name reaches the server only on Submit, after the confirm popup.
        click(device.findViewById(R.id.submit));
        confirmPopup();
        waitUntil(() -> "Settings of Workshop saved".equals(ShadowToast.getTextOfLatestToast()));
        // After the save the app's device list holds the new name.
        waitUntil(() -> LTAUovApplication.mltas.get(0).getName().equals("Workshop"));
    }

    @Test
    public void newPasswordNeedsTheServerToAcceptTheCurrentOne() {
        withDevices("Garage");
        DeviceSettingActivity device = deviceSettings();
        click(device.findViewById(R.id.changpwd));
        Intent request = shadowOf(device).getNextStartedActivityForResult().intent;
        ChangePwdActivity pwd = start(ChangePwdActivity.class, request);
        // The server rejects 000000 as the current password, so the screen stays open.
        type(pwd, R.id.pwd1, "000000");
        type(pwd, R.id.pwd2, "4321");
        type(pwd, R.id.pwd3, "4321");
        click(pwd.findViewById(R.id.selectdevice));
        waitUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pwd.isFinishing());

        // With 123456 accepted, the screen finishes with the new password as its result.
        type(pwd, R.id.pwd1, "123456");
        click(pwd.findViewById(R.id.selectdevice));
        waitUntil(pwd::isFinishing);
        shadowOf(device).receiveResult(request, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        click(device.findViewById(R.id.submit));
        confirmPopup();
        waitUntil(() -> "Settings of Garage saved".equals(ShadowToast.getTextOfLatestToast()));
        // The server now holds the new password 4321.
        assertEquals("4321", data("/api/parameter?ltaId=1").get("password").getAsString());
    }

    @Test
    public void clockTurnedOnTheWheelIsConfirmedAndSubmitted() {
        withDevices("Garage");
        DeviceSettingActivity device = deviceSettings();
        click(device.findViewById(R.id.setclock));
        Intent request = shadowOf(device).getNextStartedActivityForResult().intent;
        SetClockActivity clock = start(SetClockActivity.class, request);
        TextView time = clock.findViewById(R.id.time);
        String[] shown = time.getText().toString().split(":");
        // The expected time is one hour on, wrapping past 23, with minutes unchanged: 23:15
        // becomes 00:15.
        String chosen = String.format("%02d:%s", (Integer.parseInt(shown[0]) + 1) % 24, shown[1]);
        click(time);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // One forward step on the hour wheel, as a tap below its selection.
        turnOneStep(hourWheel(dialog));
        ArrayList<View> ok = new ArrayList<>();
        // Finds the confirm button by its label text.
        dialog.findViewsWithText(ok, clock.getString(R.string.confirm), View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(chosen, time.getText().toString());

        click(clock.findViewById(R.id.back));
        // The result carries a date and then the chosen time as its last part.
        String dateTime = shadowOf(clock).getResultIntent().getStringExtra("datetime");
        assertTrue(dateTime, dateTime.endsWith(" " + chosen));
        shadowOf(device).receiveResult(request, shadowOf(clock).getResultCode(), shadowOf(clock).getResultIntent());
        click(device.findViewById(R.id.submit));
        confirmPopup();
        waitUntil(() -> "Settings of Garage saved".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores exactly the datetime string the clock screen returned.
        assertEquals(dateTime, data("/api/parameter?ltaId=1").get("dateTime").getAsString());
    }

    /** The dialog's hour wheel (0-23). */
    private static NumberPicker hourWheel(View view) {
        // Searches depth first and picks the first wheel whose maximum is 23; returns null if none
        // matches.
        if (view instanceof NumberPicker && ((NumberPicker) view).getMaxValue() == 23) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = hourWheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The app comes back on the Settings tab after Android ended its process, so no device list is held. */
    @Test
    public void settingsRowsWaitForADeviceAfterTheAppIsRestored() {
        withDevices("Garage");
        // A second MainActivity stands for the app coming back after its process was ended.
        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = restored.get().findViewById(R.id.main_tab_group).findViewById(R.id.setting);
        waitUntil(tab::isEnabled);
        click(tab);
        // Clearing the device list before recreate matches a restored process that holds none.
        LTAUovApplication.mltas = null;
        restored.recreate();
        View settings = restored.get().getSupportFragmentManager().findFragmentById(R.id.home_container).getView();
        click(settings.findViewById(R.id.devicesetting));
        click(settings.findViewById(R.id.selectdevice));
        click(settings.findViewById(R.id.alarmreceivelayout));
        // Each row is ignored while no device list is held, so none of the three taps starts
        // anything.
        assertNull(shadowOf(restored.get()).getNextStartedActivity());
    }

    @Test
    public void networkSettingsOpenTheSmsAppWithTheApnCommand() {
        withDevices("Garage");
        click(settingsTab().getView().findViewById(R.id.networksetting));
        NetworkSettingsActivity network = follow(mMain, NetworkSettingsActivity.class);
        // Waits for the loading dialog to close.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(network, R.id.apn, "internet");
        View submit = network.findViewById(R.id.submit);
        assertTrue(submit.isEnabled());
        click(submit);
        Intent sms = shadowOf(network).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        // The typed APN appears in the SMS body's command.
        assertEquals("#123456#080#internet#", sms.getStringExtra("sms_body"));
    }

    /** Starts the app; the named devices are added on the server and a push reloads the list. */
    private void withDevices(String... names) {
        mMain = launchApp();
        for (int i = 0; i < names.length; i++) {
            // IMEIs are numbered from 1 in the order the names are given.
            addDevice("86000000000000" + (i + 1), names[i]);
        }
        push();
        // Waits until the push has brought every device into the app's list.
        waitUntil(() -> LTAUovApplication.mltas.size() == names.length);
    }

    private SettingFragment settingsTab() {
        View tab = mMain.findViewById(R.id.main_tab_group).findViewById(R.id.setting);
        // The tab must be enabled to react to the tap; the restored test waits for the same state.
        assertTrue(tab.isEnabled());
        click(tab);
        return shownSettings();
    }

    /** The Settings tab once its receivers have loaded (the network row follows them). */
    private SettingFragment shownSettings() {
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = (SettingFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // The network row turns visible only after the receivers load, so its visibility marks the
        // fragment as ready.
        waitUntil(() -> settings.getView().findViewById(R.id.networksetting).getVisibility() == View.VISIBLE);
        return settings;
    }

    /** Settings → device settings, once its parameters have loaded (Submit follows them). */
    private DeviceSettingActivity deviceSettings() {
        click(settingsTab().getView().findViewById(R.id.devicesetting));
        DeviceSettingActivity device = start(DeviceSettingActivity.class, shadowOf(mMain).getNextStartedActivityForResult().intent);
        // Submit becoming enabled marks the parameters as loaded.
        waitUntil(() -> device.findViewById(R.id.submit).isEnabled());
        return device;
    }
}
