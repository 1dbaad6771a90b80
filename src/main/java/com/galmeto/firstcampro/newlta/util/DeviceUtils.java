package com.galmeto.firstcampro.newlta.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id for this install, sent as deviceId with every request; never null.
 */
public class DeviceUtils {
    private static final String KEY_UUID = "uniqueId";

    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // 没有 ANDROID_ID 时用保存过的 UUID
        String uuid = SharedPreferencUtils.getSetting(KEY_UUID);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SharedPreferencUtils.setSetting(KEY_UUID, uuid);
        }
        return uuid;
    }
}
