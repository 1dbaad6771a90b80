/*
 * Stand-in for the Aliyun push SDK's GcmRegister (com.alibaba.sdk.android.push.register), which
 * registers the FCM/GCM auxiliary channel. This stand-in has no auxiliary channel: it logs the
 * call and answers false (not registered).
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class GcmRegister {
    public static boolean register(Context context, String sendId, String applicationId, String projectId, String apiKey) {
        Log.i("GcmRegister", "no auxiliary push channel (sender " + sendId + ")");
        return false;
    }
}
