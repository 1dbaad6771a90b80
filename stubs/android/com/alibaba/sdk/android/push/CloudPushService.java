/*
 * Stand-in for the Aliyun push SDK's CloudPushService (com.alibaba.sdk.android.push): only the
 * members LogoActivity calls. The service itself is PushServiceFactory's local implementation.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Registers this device with the push service; answers through the callback. */
    void register(Context context, CommonCallback callback);

    /** The push device id, known once register has succeeded (null before). */
    String getDeviceId();

    void unbindAccount(CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);
}
