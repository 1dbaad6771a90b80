/*
 * Hands out Retrofit service proxies for whatever base URL is current when each one is asked for.
 * getBaseUrl prefers the stored "server" setting and otherwise builds the URL from the config
 * constants. getService rebuilds the Retrofit whenever that URL differs from the one it was last
 * built with. The terms and privacy page URLs hang off the same base.
 */
package com.galmeto.firstcampro.newlta.net;

import android.text.TextUtils;

import com.galmeto.firstcampro.newlta.config.FirstCamproConfig;
import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit (Gson, RxJava 3) for the server "http://DOMAIN_NAME:OPENFIRE_PORT_APP/", or for the
 * base URL held in the setting "server" (ending with "/") when that is set.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private Retrofit mRetrofit;
    private String mBaseUrl;

    private RetrofitClient() {
    }

    /**
     * Synchronized, so two threads asking at the same time still share a single instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * TextUtils.isEmpty treats both a missing setting and a blank one as unset, so either case
     * falls back to the config host and port. Retrofit rejects a base URL without a trailing "/",
     * which is why the stored value needs one.
     */
    private String getBaseUrl() {
        String server = SharedPreferencUtils.getSetting("server");
        if (!TextUtils.isEmpty(server)) {
            return server;
        }
        return "http://" + FirstCamproConfig.DOMAIN_NAME + ":" + FirstCamproConfig.OPENFIRE_PORT_APP + "/";
    }

    /**
     * Synchronized so that checking, rebuilding and creating happen as one step. A proxy handed
     * out earlier stays bound to the Retrofit it came from. Presenters fetch theirs in
     * initService, so they keep the old base URL after the setting changes; only presenters
     * created later see the new one.
     */
    public synchronized <T> T getService(Class<T> service) {
        String baseUrl = getBaseUrl();
        // 服务器地址改了就重建
        if (mRetrofit == null || !baseUrl.equals(mBaseUrl)) {
            mBaseUrl = baseUrl;
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit.create(service);
    }

    public String getTermUrl() {
        return getBaseUrl() + "terms";
    }

    public String getPrivacyUrl() {
        return getBaseUrl() + "privacy";
    }
}
