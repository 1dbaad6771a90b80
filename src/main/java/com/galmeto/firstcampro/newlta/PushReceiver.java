package com.galmeto.firstcampro.newlta;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;

/**
 * Receives the pushes the push service delivers: an arrived push makes the open screens reload
 * (device list, unread badge, messages); an opened push shows the Messages tab.
 */
public class PushReceiver extends MessageReceiver {

    @Override
    protected void onMessage(Context context, String title, String content) {
        context.sendBroadcast(new Intent("com.galmeto.firstcampro.newlta.ali_push").setPackage(context.getPackageName()));
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String content) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("message", content);
        context.startActivity(intent);
    }
}
