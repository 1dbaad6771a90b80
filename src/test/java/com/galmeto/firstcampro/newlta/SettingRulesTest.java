/*
 * Exercises the device settings screens under Robolectric against the server that LtaTestBase sets
 * up. There is one test per rule: the change-password checks, how alarm receivers are stored,
 * heartbeat report times, the list reload after a save, screens whose device parameters never
 * arrive, and the network SMS body. Each test starts its activity with the extras that screen
 * reads and acts on its views. It then asserts on view state, popup texts, result intents, started
 * activities or the data the server stored. The @Before method runs before each test, so every
 * test starts with the same phone id and the device added there.
 */
package com.galmeto.firstcampro.newlta;

import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmeto.firstcampro.newlta.vo.ReceiverVo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules the settings jobs rest on; the screens are started directly, the server has one device (id 1). */
public class SettingRulesTest extends LtaTestBase {
    @Before
    public void phoneWithOneDevice() {
        // The phone id is set before any screen starts, and the receiver PUT below names the same
        // "phone-rules" id in its query.
        LTAUovApplication.deviceId = "phone-rules";
        addDevice("860000000000001", "Garage");
    }

    @Test
    public void changePwdRefusesShortOrUnmatchedNewPasswordsWithoutAskingTheServer() {
        ChangePwdActivity a = start(ChangePwdActivity.class, new Intent(mApp, ChangePwdActivity.class).putExtra("ltaid", 1));
        View save = a.findViewById(R.id.selectdevice);
        type(a, R.id.pwd1, "123456");
        type(a, R.id.pwd2, "12");
        // Save is disabled while the confirm field is empty and enabled once it has text, even
        // though "12" is too short. The length rule is only enforced on click, as the popup text
        // asserted next shows.
        assertFalse(save.isEnabled());
        type(a, R.id.pwd3, "12");
        assertTrue(save.isEnabled());
        click(save);
        // tip() reads the message of the latest popup window, so each assertion sees the newest
        // warning.
        assertEquals(a.getString(R.string.newPasswordInvalid), tip());

        type(a, R.id.pwd2, "4321");
        type(a, R.id.pwd3, "4320");
        click(save);
        assertEquals(a.getString(R.string.activity_sign_up_password_not_match), tip());
        // No toast was shown and the activity is not finishing, so both refused entries ended in a
        // popup alone.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void receiversArePackedForwardOverTheOldOnesAndNoneLeftDisablesSubmit() {
        String[] old = {"01", "02", "03", "04", "05"};
        // Seeds all five receiver numbers first, so the screen opens with every field filled.
        http("PUT", "/api/receiver?deviceId=phone-rules", "{\"ltaId\":\"1\",\"phoneNumber1\":\"01\",\"phoneNumber2\":\"02\","
                + "\"phoneNumber3\":\"03\",\"phoneNumber4\":\"04\",\"phoneNumber5\":\"05\"}");
        // The extra is what the server returns for device 1, parsed into ReceiverVo with Gson.
        ReceiverVo receivers = new Gson().fromJson(data("/api/receiver?ltaId=1"), ReceiverVo.class);
        AddReceiveActivity a = start(AddReceiveActivity.class, new Intent(mApp, AddReceiveActivity.class).putExtra("receive", receivers));
        int[] fields = {R.id.phone1, R.id.phone2, R.id.phone3, R.id.phone4, R.id.phone5};
        View submit = a.findViewById(R.id.submit);
        // The fields are read only after submit becomes enabled.
        waitUntil(submit::isEnabled);
        for (int i = 0; i < 5; i++) {
            assertEquals(old[i], ((TextView) a.findViewById(fields[i])).getText().toString());
            type(a, fields[i], "");
        }
        // With all five fields emptied, submit is disabled, so at least one number is needed.
        assertFalse(submit.isEnabled());

        type(a, R.id.phone2, "0922");
        type(a, R.id.phone5, "0955");
        click(submit);
        confirmPopup();
        waitUntil(a::isFinishing);
        JsonObject saved = data("/api/receiver?ltaId=1");
        // Only fields 2 and 5 were filled, yet the server holds them as numbers 1 and 2 with the
        // other three empty. Non-empty entries are packed to the front in field order, over the
        // old values.
        String[] expected = {"0922", "0955", "", "", ""};
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i], saved.get("phoneNumber" + (i + 1)).getAsString());
        }
    }

    @Test
    public void heartBeatTimeReadsShortTimesAndShowsTheSecondTimeOnlyTwiceADay() {
        // Heartbeat 1 with two times, the first written with a one-digit hour and minute.
        Intent in = new Intent(mApp, HeartBeatTimeActivity.class).putExtra("heartbeat", 1)
                .putExtra("reporttime1", "8:5").putExtra("reporttime2", "20:30");
        HeartBeatTimeActivity a = start(HeartBeatTimeActivity.class, in);
        View second = a.findViewById(R.id.sendtime2);
        // At heartbeat 1 the second time row and its divider are hidden. Choosing list row 1 shows
        // the second row.
        assertEquals(View.GONE, second.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.line).getVisibility());
        click(row((RecyclerView) a.findViewById(R.id.ltaList), 1).findViewById(R.id.itemroot));
        assertEquals(View.VISIBLE, second.getVisibility());

        click(a.findViewById(R.id.tvsendtime1));
        View picker = shadowOf(mApp).getLatestPopupWindow().getContentView();
        WheelView hours = picker.findViewById(R.id.hours);
        // "8:5" is read as hour 8, minute 5, so the wheels start at items 8 and 5. One hour step
        // then shows "09:05", padded to two digits.
        assertEquals(8, hours.getCurrentItem());
        assertEquals(5, ((WheelView) picker.findViewById(R.id.min)).getCurrentItem());
        turnOneStep(hours);
        assertEquals("09:05", ((TextView) a.findViewById(R.id.tvsendtime1)).getText().toString());
        // reopened, the picker starts from the time shown, so turning the minutes keeps hour 09
        shadowOf(mApp).getLatestPopupWindow().dismiss();
        click(a.findViewById(R.id.tvsendtime1));
        View reopened = shadowOf(mApp).getLatestPopupWindow().getContentView();
        assertEquals(9, ((WheelView) reopened.findViewById(R.id.hours)).getCurrentItem());
        turnOneStep(reopened.findViewById(R.id.min));
        assertEquals("09:06", ((TextView) a.findViewById(R.id.tvsendtime1)).getText().toString());

        // Back hands the choices back as the result intent. Row 1 gives heartbeat 2, the first
        // time carries both edits, and the second time is unchanged.
        a.onBackPressed();
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(2, result.getIntExtra("heartbeat", 0));
        assertEquals("09:06", result.getStringExtra("reporttime1"));
        assertEquals("20:30", result.getStringExtra("reporttime2"));
    }

    /** After a save the list is fetched in the sort the device list uses, so indexes into it still hold. */
    @Test
    public void savedSettingsReloadTheListInTheChosenSort() {
        // The second device gets a report, and the test expects it first in the reloaded list even
        // though it was added second.
        addDevice("860000000000002", "Porch");
        deviceReport("860000000000002", "Alarm", 80, 3);
        // The sort setting stores the displayed R.string.statesort text.
        SharedPreferencUtils.setSetting("sort", mApp.getString(R.string.statesort));
        DeviceSettingActivity a = start(DeviceSettingActivity.class, new Intent(mApp, DeviceSettingActivity.class).putExtra("ltaid", 1));
        waitUntil(() -> a.findViewById(R.id.submit).isEnabled());
        click(a.findViewById(R.id.submit));
        confirmPopup();
        // The reloaded list is read from the shared LTAUovApplication.mltas once it is set.
        waitUntil(() -> LTAUovApplication.mltas != null);
        assertEquals("Porch", LTAUovApplication.mltas.get(0).getName());
    }

    /** Device 2 is unknown to the server (another phone deleted it), so its parameters never come. */
    @Test
    public void withoutTheDeviceParametersNoSettingOpensAndNoSmsIsSent() {
        DeviceSettingActivity settings = start(DeviceSettingActivity.class, new Intent(mApp, DeviceSettingActivity.class).putExtra("ltaid", 2));
        // The clicks wait until the latest dialog has closed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(settings.findViewById(R.id.rename));
        click(settings.findViewById(R.id.setclock));
        // Neither the rename click nor the clock click started an activity.
        assertNull(shadowOf(settings).getNextStartedActivity());

        NetworkSettingsActivity network = start(NetworkSettingsActivity.class, new Intent(mApp, NetworkSettingsActivity.class).putExtra("ltaid", 2));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(network, R.id.apn, "internet");
        // Even with an APN entered, submit stays disabled without the device parameters.
        assertFalse(network.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void smsCarriesAccountAndPasswordOnlyWhenBothAreGiven() {
        NetworkSettingsActivity a = start(NetworkSettingsActivity.class, new Intent(mApp, NetworkSettingsActivity.class).putExtra("ltaid", 1));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(a, R.id.apn, "internet");
        type(a, R.id.account, "user");
        click(a.findViewById(R.id.submit));
        // Fields are '#'-separated. With an account but no password, the body ends after the APN.
        assertEquals("#123456#080#internet#", shadowOf(a).getNextStartedActivity().getStringExtra("sms_body"));
        type(a, R.id.pwd, "secret");
        // getNextStartedActivity consumes each started intent, so this assertion sees only the
        // second send. Once both values are given, account then password are appended.
        click(a.findViewById(R.id.submit));
        assertEquals("#123456#080#internet#user#secret#", shadowOf(a).getNextStartedActivity().getStringExtra("sms_body"));
    }

    /**
     * Text of the message view in the most recent popup window.
     */
    private String tip() {
        return ((TextView) shadowOf(mApp).getLatestPopupWindow().getContentView().findViewById(R.id.tv_dialog_msg)).getText().toString();
    }
}
