package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J9–J12: the Settings tab and the screens it opens, from the app's start. */
public class SettingJobsTest extends LtaTestBase {
    private MainActivity mMain;

    @Test
    public void settingsShowTheTappedDeviceAndTheOneSelectedNext() {
        withDevices("Garage", "Cellar");
        http("PUT", "/api/receiver?deviceId=" + LTAUovApplication.deviceId, "{\"ltaId\":\"1\",\"phoneNumber1\":\"0911000001\"}");
        http("PUT", "/api/receiver?deviceId=" + LTAUovApplication.deviceId, "{\"ltaId\":\"2\",\"phoneNumber1\":\"0922000002\"}");
        // the second row's setting link (position 0 is the list's header)
        row((RecyclerView) mMain.findViewById(R.id.ltalist), 2).findViewById(R.id.setting).performClick();
        View settings = shownSettings().getView();
        TextView name = settings.findViewById(R.id.devicename);
        TextView phone1 = settings.findViewById(R.id.phone1);
        assertEquals("Cellar", name.getText().toString());
        assertEquals("0922000002", phone1.getText().toString());

        settings.findViewById(R.id.selectdevice).performClick();
        Intent request = shadowOf(mMain).getNextStartedActivityForResult().intent;
        SelectDeviceActivity select = start(SelectDeviceActivity.class, request);
        row((RecyclerView) select.findViewById(R.id.ltaList), 0).findViewById(R.id.itemroot).performClick();
        select.findViewById(R.id.back).performClick();
        shadowOf(mMain).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitUntil(() -> phone1.getText().toString().equals("0911000001"));
        assertEquals("Garage", name.getText().toString());
    }

    @Test
    public void alarmReceiversArePackedForwardSavedAndShown() {
        withDevices("Garage");
        View settings = settingsTab().getView();
        settings.findViewById(R.id.alarmreceivelayout).performClick();
        Intent request = shadowOf(mMain).getNextStartedActivityForResult().intent;
        AddReceiveActivity add = start(AddReceiveActivity.class, request);
        View submit = add.findViewById(R.id.submit);
        waitUntil(submit::isEnabled);
        type(add, R.id.phone1, "0911000001");
        type(add, R.id.phone3, "0911000003");
        submit.performClick();
        confirmPopup();
        waitUntil(add::isFinishing);
        JsonObject saved = data("/api/receiver?ltaId=1");
        assertEquals("0911000001", saved.get("phoneNumber1").getAsString());
        assertEquals("0911000003", saved.get("phoneNumber2").getAsString());
        assertEquals("", saved.get("phoneNumber3").getAsString());

        shadowOf(mMain).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TextView phone2 = settings.findViewById(R.id.phone2);
        waitUntil(() -> phone2.getVisibility() == View.VISIBLE);
        assertEquals("0911000003", phone2.getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.phone3).getVisibility());
    }

    @Test
    public void renameComesBackOnBackAndIsSubmitted() {
        withDevices("Garage");
        DeviceSettingActivity device = deviceSettings();
        device.findViewById(R.id.rename).performClick();
        Intent request = shadowOf(device).getNextStartedActivityForResult().intent;
        RenameActivity rename = start(RenameActivity.class, request);
        assertEquals("Garage", ((EditText) rename.findViewById(R.id.rename)).getText().toString());
        type(rename, R.id.rename, "Workshop");
        rename.onBackPressed();
        shadowOf(device).receiveResult(request, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        device.findViewById(R.id.submit).performClick();
        confirmPopup();
        waitUntil(() -> "Settings of Workshop saved".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> LTAUovApplication.mltas.get(0).getName().equals("Workshop"));
    }

    @Test
    public void newPasswordNeedsTheServerToAcceptTheCurrentOne() {
        withDevices("Garage");
        DeviceSettingActivity device = deviceSettings();
        device.findViewById(R.id.changpwd).performClick();
        Intent request = shadowOf(device).getNextStartedActivityForResult().intent;
        ChangePwdActivity pwd = start(ChangePwdActivity.class, request);
        type(pwd, R.id.pwd1, "000000");
        type(pwd, R.id.pwd2, "4321");
        type(pwd, R.id.pwd3, "4321");
        pwd.findViewById(R.id.selectdevice).performClick();
        waitUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pwd.isFinishing());

        type(pwd, R.id.pwd1, "123456");
        pwd.findViewById(R.id.selectdevice).performClick();
        waitUntil(pwd::isFinishing);
        shadowOf(device).receiveResult(request, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        device.findViewById(R.id.submit).performClick();
        confirmPopup();
        waitUntil(() -> "Settings of Garage saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4321", data("/api/parameter?ltaId=1").get("password").getAsString());
    }

    @Test
    public void networkSettingsOpenTheSmsAppWithTheApnCommand() {
        withDevices("Garage");
        settingsTab().getView().findViewById(R.id.networksetting).performClick();
        NetworkSettingsActivity network = follow(mMain, NetworkSettingsActivity.class);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(network, R.id.apn, "internet");
        View submit = network.findViewById(R.id.submit);
        assertTrue(submit.isEnabled());
        submit.performClick();
        Intent sms = shadowOf(network).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals("#123456#080#internet#", sms.getStringExtra("sms_body"));
    }

    /** Starts the app; the named devices are added on the server and a push reloads the list. */
    private void withDevices(String... names) {
        mMain = launchApp();
        for (int i = 0; i < names.length; i++) {
            addDevice("86000000000000" + (i + 1), names[i]);
        }
        push();
        waitUntil(() -> LTAUovApplication.mltas.size() == names.length);
    }

    private SettingFragment settingsTab() {
        View tab = mMain.findViewById(R.id.main_tab_group).findViewById(R.id.setting);
        assertTrue(tab.isEnabled());
        tab.performClick();
        return shownSettings();
    }

    /** The Settings tab once its receivers have loaded (the network row follows them). */
    private SettingFragment shownSettings() {
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment settings = (SettingFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.home_container);
        waitUntil(() -> settings.getView().findViewById(R.id.networksetting).getVisibility() == View.VISIBLE);
        return settings;
    }

    /** Settings → device settings, once its parameters have loaded (Submit follows them). */
    private DeviceSettingActivity deviceSettings() {
        settingsTab().getView().findViewById(R.id.devicesetting).performClick();
        DeviceSettingActivity device = start(DeviceSettingActivity.class, shadowOf(mMain).getNextStartedActivityForResult().intent);
        waitUntil(() -> device.findViewById(R.id.submit).isEnabled());
        return device;
    }
}
