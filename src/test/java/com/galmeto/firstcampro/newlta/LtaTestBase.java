package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;

import butterknife.internal.DebouncingOnClickListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ltaserver.LtaServer;

/** Starts the stand-in server for each test, points the app at it and drives the app's screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class LtaTestBase {
    protected LtaServer mServer;
    protected int mPort;
    protected Application mApp;

    @Before
    public void startServer() {
        mServer = new LtaServer(latestVersionCode());
        mPort = mServer.start(0);
        mApp = RuntimeEnvironment.getApplication();
        // The app's statics and ButterKnife's one-tap-a-frame flag outlive a test in this JVM.
        LTAUovApplication.clientid = 0;
        LTAUovApplication.mltas = null;
        LTAUovApplication.selectLtaitem = 0;
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        shadowOf(mApp).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        SharedPreferencUtils.setSetting("server", "http://127.0.0.1:" + mPort + "/");
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Runs the main looper until the condition holds (replies arrive on the io threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the app from its launcher and follows it to MainActivity's loaded device list. */
    protected MainActivity launchApp() {
        Activity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(logo).getNextStartedActivity()) != null);
        MainActivity main = start(MainActivity.class, next[0]);
        waitUntil(() -> LTAUovApplication.clientid != 0 && LTAUovApplication.mltas != null);
        return main;
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Starts the activity that the given one last started, with that Intent. */
    protected <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    /** The row at adapter position of a RecyclerView, scrolled into view as a user scrolls to it. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Clicks the confirm button of the latest popup window (PopupWindowUtil). */
    protected void confirmPopup() {
        PopupWindow popup = shadowOf(mApp).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.bt_confirm));
    }

    /** Sends a request to the stand-in server as another party (a device or a second phone) would. */
    protected String http(String method, String pathAndQuery, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + mPort + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A device that reports to the server, as the real device would after it is registered. */
    protected void deviceReport(String imei, String mode, int battery, int signal) {
        http("POST", "/stub/report", "{\"imei\":\"" + imei + "\",\"mode\":\"" + mode + "\",\"battery\":" + battery
                + ",\"signal\":" + signal + ",\"temperature\":21}");
    }

    /** Registers a device for this phone's client, as the app's Add screen does. */
    protected void addDevice(String imei, String name) {
        http("POST", "/api/lta?deviceId=" + LTAUovApplication.deviceId, "{\"imei\":\"" + imei + "\",\"name\":\"" + name + "\"}");
    }

    /** What the push service does when the server pushes: it hands the push to the app's receiver. */
    protected void push() {
        deliver(MessageReceiver.ACTION_MESSAGE, "New report");
    }

    /** Hands the app a push as the push service does: one that arrived, or one whose notification was opened. */
    protected void deliver(String action, String content) {
        mApp.sendBroadcast(new Intent(action).setPackage(mApp.getPackageName())
                .putExtra(MessageReceiver.EXTRA_TITLE, "LTA").putExtra(MessageReceiver.EXTRA_CONTENT, content));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The version code the server offers as the latest (GET /api/version); a test class may offer a newer one. */
    protected int latestVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /**
     * Taps as a user does: a touch at the centre of the view where it is drawn on its laid-out
     * window, a frame after the last tap (ButterKnife takes one tap a frame), then waits a second
     * and draws a frame, so what slides (a drawer) settles. A view that is hidden, has no size or
     * lies outside its window can't be tapped.
     */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue("can't be tapped at " + x + "," + y + " in " + window.getWidth() + "x" + window.getHeight() + ": " + view,
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                        && x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap below the wheel's selection: it scrolls one item on, then rests. */
    protected static void turnOneStep(NumberPicker wheel) {
        wheel.getAccessibilityNodeProvider().performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        wheel.computeScroll();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The data of a GET reply from the server, asked as this phone. */
    protected JsonObject data(String pathAndQuery) {
        String reply = http("GET", pathAndQuery + "&deviceId=" + LTAUovApplication.deviceId, null);
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    }

    /** What a reply callback threw: on a phone it ends the app, here RxJava would only print it. */
    private Throwable mCrash;

    @Before
    public void recordCrashes() {
        RxJavaPlugins.setErrorHandler(e -> mCrash = e);
    }

    @After
    public void noCrash() throws Throwable {
        RxJavaPlugins.setErrorHandler(null);
        if (mCrash != null) {
            throw mCrash;
        }
    }
}
