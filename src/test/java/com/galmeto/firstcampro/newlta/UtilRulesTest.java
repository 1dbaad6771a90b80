/*
 * Checks the util helpers under Robolectric without the LtaTestBase server. Covered are DateUtils
 * minute differences, unreadable input and the time-zone offset; SharedPreferencUtils round trips;
 * RGBLuminanceSource luminance and row reads; BatteryView's drawn bar; and PopupWindowUtil's
 * confirm window. The default time zone is swapped before every test and restored after it, so
 * offsets are fixed within a test and the change does not leak into later tests.
 */
package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.PopupWindow;

import com.galmeto.firstcampro.newlta.decode.RGBLuminanceSource;
import com.galmeto.firstcampro.newlta.decode.Size;
import com.galmeto.firstcampro.newlta.util.DateUtils;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;
import com.galmeto.firstcampro.newlta.widge.BatteryView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** The helpers the jobs lean on: dates and time zone, stored settings, luminance, battery bar, confirm popups. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    /**
     * Supplies colours for the battery test and the shadow that exposes the latest popup window.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    private TimeZone mZone;

    @Before
    public void fixZone() {
        mZone = TimeZone.getDefault();
        // Kolkata is a fixed +5:30 zone with no daylight saving, so the offset is the same on any
        // date.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(mZone);
    }

    /** AddDeviceActivity stores getPermissionDate() and asks for the camera again after getTimeCha minutes. */
    @Test
    public void timeChaCountsWholeMinutesSinceAStoredDate() {
        // A date stored just now is zero whole minutes old.
        assertEquals(0, DateUtils.getTimeCha(DateUtils.getPermissionDate()));
        // The past time is formatted with DateUtils.simple1 so getTimeCha can parse it. 90 *
        // 60000L ms is 5,400,000 ms, or 90 minutes, and the L keeps the product a long.
        String past = new SimpleDateFormat(DateUtils.simple1).format(new Date(System.currentTimeMillis() - 90 * 60000L));
        assertEquals(90, DateUtils.getTimeCha(past));
    }

    @Test
    public void timeChaOfAnUnreadableDateIsZero() {
        // A string without a time part in the expected pattern gives 0 rather than throwing.
        assertEquals(0, DateUtils.getTimeCha("2024-05-01"));
    }

    @Test
    public void utc2LocalKeepsATimeItCannotRead() {
        // Input that cannot be parsed comes back unchanged.
        assertEquals("2024-05-01", DateUtils.utc2Local("2024-05-01"));
    }

    /** "tz" goes with every request; the server writes the *Client times with it. */
    @Test
    public void timezoneIsTheOffsetInHours() {
        // 5 hours 30 minutes is returned as 5.5 hours.
        assertEquals(5.5f, DateUtils.getTimezone(), 0f);
    }

    /** The offset left out daylight saving, so in summer the shown times were an hour off. */
    @Test
    public void timezoneIncludesDaylightSavingNowInForce() {
        // One of the two is in summer time on any day of the year.
        TimeZone berlin = TimeZone.getTimeZone("Europe/Berlin");
        // If Berlin is in summer time now its offset is 1 + 1 = 2 hours. Otherwise Sydney is, at
        // 10 + 1 = 11 hours.
        boolean north = berlin.inDaylightTime(new Date());
        TimeZone.setDefault(north ? berlin : TimeZone.getTimeZone("Australia/Sydney"));
        assertEquals(north ? 2f : 11f, DateUtils.getTimezone(), 0f);
    }

    @Test
    public void settingsReadBackWhatWasWritten() {
        // A long value checks that the stored string comes back whole.
        String server = "http://127.0.0.1:8080/api-with-a-long-path/that-wraps-the-encoded-line/";
        SharedPreferencUtils.setSetting("server", server);
        // A non-ASCII value must round-trip unchanged.
        SharedPreferencUtils.setSetting("sort", "按状态排序");
        assertEquals(server, SharedPreferencUtils.getSetting("server"));
        assertEquals("按状态排序", SharedPreferencUtils.getSetting("sort"));
        // A key that was never written reads back as an empty string, not null.
        assertEquals("", SharedPreferencUtils.getSetting("requestPermissionCamera"));
    }

    @Test
    public void luminanceWeighsGreenTwiceAndIgnoresAlpha() {
        // Luminance is (R + 2G + B) / 4, with integer division and alpha ignored. 0x64C828 gives
        // (100 + 400 + 40) / 4 = 135, pure red gives 255 / 4 = 63, pure green gives 510 / 4 = 127,
        // and the fully transparent white still gives 255.
        int[] pixels = {0xFF808080, 0xFF64C828, 0x00FFFFFF,
                0xFF000000, 0xFFFF0000, 0xFF00FF00};
        RGBLuminanceSource source = new RGBLuminanceSource(pixels, new Size(3, 2));
        // 128 and 255 are cast to byte, so they compare as negative byte values.
        assertArrayEquals(new byte[]{(byte) 128, (byte) 135, (byte) 255, 0, 63, 127}, source.getMatrix());
    }

    @Test
    public void rowsAreReadRowMajorIntoARowLongEnough() {
        RGBLuminanceSource source = new RGBLuminanceSource(new int[]{0xFF010101, 0xFF020202, 0xFF030303,
                0xFF040404, 0xFF050505, 0xFF060606}, new Size(3, 2));
        // A buffer of 4, at least the width of 3, is filled and returned as is. Row 1 holds 4, 5
        // and 6, and the spare last slot keeps 0.
        byte[] reused = new byte[4];
        assertSame(reused, source.getRow(1, reused));
        assertArrayEquals(new byte[]{4, 5, 6, 0}, reused);
        byte[] small = new byte[2];
        // A buffer shorter than the width is replaced by a new array of exactly the width.
        byte[] row = source.getRow(0, small);
        assertNotSame(small, row);
        assertArrayEquals(new byte[]{1, 2, 3}, row);
        // With height 2, row index 2 is out of range and rejected.
        assertThrows(IllegalArgumentException.class, () -> source.getRow(2, null));
    }

    /** Battery bar: red up to 20, orange up to 50, green above; width by level, clamped to 0..100. */
    @Test
    public void batteryBarFillsByLevelInThreeColourBands() {
        BatteryView view = new BatteryView(mApp);
        // Measured exactly 200 x 20, so the bar width is level% of 200; for example 20% gives 40
        // px.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        int red = mApp.getColor(R.color.batterycolor1);
        int orange = mApp.getColor(R.color.batterycolor2);
        int green = mApp.getColor(R.color.batterycolor3);
        // The cases sit on the band edges: 20 is red, 21 orange, 50 orange, 51 green. 150% clamps
        // to 100, giving 200 px, and -5% clamps to 0, giving 0 px in red.
        assertBar(view, "20%", 40, red);
        assertBar(view, "21%", 42, orange);
        assertBar(view, "50%", 100, orange);
        assertBar(view, "51%", 102, green);
        assertBar(view, "150%", 200, green);
        assertBar(view, "-5%", 0, red);
    }

    /**
     * Draws onto a Canvas subclass that records the last drawRect call's rectangle and paint
     * colour.
     */
    private static void assertBar(BatteryView view, String level, float width, int colour) {
        RectF[] rect = new RectF[1];
        int[] drawn = new int[1];
        view.setBattery(level);
        view.draw(new Canvas() {
            @Override
            public void drawRect(RectF r, Paint paint) {
                // The rectangle is copied so later changes to the passed object cannot alter the
                // recorded one.
                rect[0] = new RectF(r);
                drawn[0] = paint.getColor();
            }
        });
        // The level string is the failure message, so a failing case names its level.
        assertEquals(level, width, rect[0].right, 0f);
        assertEquals(level, 20f, rect[0].bottom, 0f);
        assertEquals(level, colour, drawn[0]);
    }

    /** Every destructive job (cancel alarm, delete, upgrade, save) runs its action only on confirm. */
    @Test
    public void confirmPopupRunsItsActionOnlyOnConfirm() {
        // A plain activity, built and set up, hosts the popups.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambdas count runs.
        int[] runs = new int[1];
        PopupWindowUtil.createCancelWindow(activity, "Delete?", () -> runs[0]++);
        PopupWindow popup = shadowOf(mApp).getLatestPopupWindow();
        // Cancel closes the popup without running the action.
        LtaTestBase.click(popup.getContentView().findViewById(R.id.bt_cancel));
        assertFalse(popup.isShowing());
        assertEquals(0, runs[0]);
        PopupWindowUtil.createCancelWindow(activity, "Delete?", () -> runs[0]++);
        popup = shadowOf(mApp).getLatestPopupWindow();
        // Confirm closes the popup and runs the action exactly once.
        LtaTestBase.click(popup.getContentView().findViewById(R.id.bt_confirm));
        assertFalse(popup.isShowing());
        assertEquals(1, runs[0]);
    }
}
