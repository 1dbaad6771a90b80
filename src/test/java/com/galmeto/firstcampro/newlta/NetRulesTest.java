/*
 * Unit-tests the network layer's reply handling without any server. JsonResponseFunc unwraps data
 * only for resultCode 0, JsonResponseSubscriber routes other codes to the view, and
 * ResponseSubscriber maps each kind of failure to view calls. A recording IBaseView appends one
 * string per call to mCalls, and told() compares that log in order, so each test checks which
 * calls happen and in what order. Robolectric supplies the string resources and the connectivity
 * state.
 */
package com.galmeto.firstcampro.newlta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.base.JsonResponse;
import com.galmeto.firstcampro.newlta.net.ApiException;
import com.galmeto.firstcampro.newlta.net.JsonResponseFunc;
import com.galmeto.firstcampro.newlta.net.JsonResponseSubscriber;
import com.galmeto.firstcampro.newlta.net.ResponseSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The reply envelope's resultCode and the subscribers' error paths that every request rests on. */
@RunWith(RobolectricTestRunner.class)
public class NetRulesTest {
    private final Context mApp = RuntimeEnvironment.getApplication();
    /**
     * The generic network error text that most failure paths report.
     */
    private final String mNetError = mApp.getString(R.string.netWorkError);
    /** What the screen was told, in order. */
    private final List<String> mCalls = new ArrayList<>();
    private final IBaseView mView = new IBaseView() {
        public void showToast(int resId) { mCalls.add("toast " + mApp.getString(resId)); }
        public void onError(String msg) { mCalls.add("error " + msg); }
        public void showLoading() { mCalls.add("loading"); }
        public void hideLoading() { mCalls.add("hide"); }
        public void networkError() { mCalls.add("networkError"); }
        public Context getContext() { return mApp; }
    };

    private static JsonResponse<String> reply(String json) {
        // The anonymous TypeToken subclass keeps the String type argument, so Gson builds a
        // JsonResponse<String>.
        return new Gson().fromJson(json, new TypeToken<JsonResponse<String>>() { }.getType());
    }

    private ResponseSubscriber<String> subscriber(boolean showLoading) {
        // onNext is left empty because these tests only drive onSubscribe and onError.
        return new ResponseSubscriber<String>(mView, showLoading) {
            @Override
            public void onNext(String s) {
            }
        };
    }

    private void told(String... calls) {
        assertEquals(Arrays.asList(calls), mCalls);
    }

    @Test
    public void funcUnwrapsDataOnlyForResultCodeZero() throws Throwable {
        JsonResponseFunc<String> func = new JsonResponseFunc<>();
        // For resultCode 0 the data comes back as it was sent.
        assertEquals("860000000000001", func.apply(reply("{\"resultCode\":0,\"resultMsg\":\"OK\",\"data\":\"860000000000001\"}")));
        // Any other code throws ApiException carrying resultMsg as its message.
        ApiException e = assertThrows(ApiException.class,
                () -> func.apply(reply("{\"resultCode\":2,\"resultMsg\":\"IMEI already added\",\"data\":\"x\"}")));
        assertEquals("IMEI already added", e.getMessage());
    }

    @Test
    public void jsonSubscriberRoutesNonZeroCodeToTheViewsError() {
        List<String> success = new ArrayList<>();
        JsonResponseSubscriber<JsonResponse<String>> subscriber = new JsonResponseSubscriber<JsonResponse<String>>(mView) {
            @Override
            public void onSuccess(JsonResponse<String> response) {
                success.add(response.getResultMsg());
            }
        };
        subscriber.onNext(reply("{\"resultCode\":0,\"resultMsg\":\"Saved\"}"));
        assertEquals(Arrays.asList("Saved"), success);
        // Success tells the view nothing, not even hide.
        told();
        subscriber.onNext(reply("{\"resultCode\":1,\"resultMsg\":\"Wrong password\"}"));
        assertEquals(Arrays.asList("Saved"), success);
        // A non-zero code skips onSuccess, shows resultMsg as an error and then hides loading.
        told("error Wrong password", "hide");
    }

    /** An HTTP error fell through to the last branch and was reported twice. */
    @Test
    public void httpErrorIsReportedOnce() {
        // An HTTP 500 reports the generic network error rather than the response body, then hides
        // loading.
        subscriber(true).onError(new HttpException(Response.error(500, ResponseBody.create(null, "oops"))));
        told("error " + mNetError, "hide");
    }

    @Test
    public void apiErrorShowsTheServersMessage() {
        // An ApiException shows the server's own message.
        subscriber(true).onError(new ApiException(reply("{\"resultCode\":3,\"resultMsg\":\"Device not found\"}")));
        told("error Device not found", "hide");
    }

    @Test
    public void unknownHostTellsTheViewTheNetworkIsDown() {
        // Only UnknownHostException adds networkError, preceded by a toast.
        subscriber(true).onError(new UnknownHostException("lta.example"));
        told("toast " + mNetError, "networkError", "hide");
    }

    @Test
    public void otherFailuresReportTheNetworkErrorOnce() {
        subscriber(true).onError(new ConnectException("refused"));
        // Other exceptions, such as a refused connection, get the generic error once.
        told("error " + mNetError, "hide");
    }

    @Test
    public void subscribeShowsLoadingOnlyWhenOnlineAndAsked() {
        // With showLoading false, subscribing tells the view nothing.
        subscriber(false).onSubscribe(Disposable.empty());
        told();
        subscriber(true).onSubscribe(Disposable.empty());
        told("loading");
        mCalls.clear();
        // Removing the active network makes the next subscribe report offline with a toast and an
        // error instead of loading.
        shadowOf(mApp.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        subscriber(true).onSubscribe(Disposable.empty());
        told("toast " + mNetError, "error " + mNetError);
    }
}
