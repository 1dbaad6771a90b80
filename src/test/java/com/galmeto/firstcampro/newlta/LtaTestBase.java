package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import ltaserver.LtaServer;

/** Starts the stand-in server for each test, points the app at it and drives the app's screens. */
@RunWith(RobolectricTestRunner.class)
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

    /** The row at adapter position of a RecyclerView, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Clicks the confirm button of the latest popup window (PopupWindowUtil). */
    protected void confirmPopup() {
        PopupWindow popup = shadowOf(mApp).getLatestPopupWindow();
        View confirm = popup.getContentView().findViewById(R.id.bt_confirm);
        confirm.performClick();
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

    /** What the push service does when the server pushes: the app's broadcast. */
    protected void push() {
        mApp.sendBroadcast(new Intent("com.galmeto.firstcampro.newlta.ali_push"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The version code the server offers as the latest (GET /api/version); a test class may offer a newer one. */
    protected int latestVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    /** Taps as a user does: a frame after the last tap (ButterKnife takes one tap a frame), then lets it run. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
