/*
 * Stand-in for the Aliyun push SDK's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk).
 * The cloud push service is not rebuilt: register answers success on the main thread with a push
 * device id made on this device once and kept in its own preferences; unbindAccount and
 * removeAlias answer success (this stand-in binds no account or alias).
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final String PREFS = "push_service_standin";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static LocalPushService sService;

    public static synchronized void init(Context context) {
        if (sService == null) {
            sService = new LocalPushService(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** init(Context) must have been called first, as with the SDK. */
    public static synchronized CloudPushService getCloudPushService() {
        if (sService == null) {
            throw new IllegalStateException("PushServiceFactory.init(Context) was not called");
        }
        return sService;
    }

    private static class LocalPushService implements CloudPushService {
        private final Context mContext;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private String mDeviceId;

        LocalPushService(Context context) {
            mContext = context;
        }

        @Override
        public void register(Context context, final CommonCallback callback) {
            SharedPreferences sp = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = sp.getString(KEY_DEVICE_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY_DEVICE_ID, id).apply();
            }
            final String deviceId = id;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDeviceId = deviceId;
                    callback.onSuccess("success");
                }
            });
        }

        @Override
        public String getDeviceId() {
            return mDeviceId;
        }

        @Override
        public void unbindAccount(final CommonCallback callback) {
            answer(callback);
        }

        @Override
        public void removeAlias(String alias, final CommonCallback callback) {
            answer(callback);
        }

        private void answer(final CommonCallback callback) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess("success");
                }
            });
        }
    }
}
