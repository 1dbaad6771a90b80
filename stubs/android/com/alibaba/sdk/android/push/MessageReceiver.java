/*
 * Stand-in for the Aliyun push SDK's receiver base (com.alibaba.sdk.android.push): the one way the
 * push service hands a push to the app. The app declares its subclass in the manifest for the two
 * actions below; each Intent carries the push's EXTRA_TITLE and EXTRA_CONTENT (Strings).
 *   ACTION_MESSAGE: a push arrived, passed to onMessage;
 *   ACTION_NOTIFICATION_OPENED: the user opened its notification, passed to onNotificationOpened.
 * The push service itself is not rebuilt: nothing here sends pushes.
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, title, content);
        } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotificationOpened(context, title, content);
        }
    }

    protected abstract void onMessage(Context context, String title, String content);

    protected abstract void onNotificationOpened(Context context, String title, String content);
}
