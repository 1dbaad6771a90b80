/*
 * Reports connectivity through the application context's ConnectivityManager. It returns true only
 * when there is an active network and that network is connected.
 */
package com.galmeto.firstcampro.newlta.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galmeto.firstcampro.newlta.LTAUovApplication;

/**
 * Whether a network is connected.
 */
public class NetworkUtil {

    public static boolean isNetOk() {
        ConnectivityManager cm = (ConnectivityManager) LTAUovApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
