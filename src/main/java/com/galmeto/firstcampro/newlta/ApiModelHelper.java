/*
 * Static wrappers for framework calls that need a newer API level: building a notification channel
 * and registering a broadcast receiver with a flags argument.
 */
package com.galmeto.firstcampro.newlta;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;

/**
 * 用于调用高版本 API
 */
public final class ApiModelHelper {

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
    /**
     * The int is passed unchanged as the flags argument of the three-argument registerReceiver,
     * and the returned Intent is the framework's result.
     */
    public static Intent registerReceiver(FragmentActivity mainActivity, BroadcastReceiver bcMessage, IntentFilter filter, int i) {
        return mainActivity.registerReceiver(bcMessage, filter, i);
    }

    public static Intent registerReceiver(MainActivity mainActivity, BroadcastReceiver bcMessage, IntentFilter filter, int i) {
        return mainActivity.registerReceiver(bcMessage, filter, i);
    }

}
