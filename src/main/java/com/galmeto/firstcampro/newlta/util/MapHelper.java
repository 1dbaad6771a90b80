package com.galmeto.firstcampro.newlta.util;

import android.os.Build;

/**
 * Stand-in for the project's MapHelper: only the MIUI check used to pick the permission screen.
 */
public class MapHelper {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
