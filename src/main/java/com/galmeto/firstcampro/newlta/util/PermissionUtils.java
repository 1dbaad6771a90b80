/*
 * Wrappers over the AndroidX permission APIs, each handling a single permission. One asks the
 * system to request it. The other two report whether it is granted, either from the live app state
 * or from the parallel arrays that come back with a request result.
 */
package com.galmeto.firstcampro.newlta.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class PermissionUtils {

    /**
     * requestCode is echoed back with the result in the activity's onRequestPermissionsResult.
     */
    public static void requestPermission(Activity activity, int requestCode, String permission) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);

        } else {
            //请求权限方法
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }


    /**
     * 判断是否已经拥有权限了
     */
    public static boolean isPermissionGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 判断是否已经拥有权限了
     */
    public static boolean isPermissionGranted(String[] permissions,int[] grantResults, String permission) {
        // permissions and grantResults are parallel arrays; the first entry with a matching name
        // decides the answer.
        for (int i = 0; i < permissions.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Absent from the results, including empty arrays, counts as not granted.
        return false;
    }

}
