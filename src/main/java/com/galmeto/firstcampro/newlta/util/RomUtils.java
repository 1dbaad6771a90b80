package com.galmeto.firstcampro.newlta.util;

import android.os.Build;

/**
 * Only the MIUI check used to pick the permission screen.
 */
public class RomUtils {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
