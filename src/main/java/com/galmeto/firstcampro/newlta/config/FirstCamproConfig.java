/*
 * App-wide settings held in static fields: a server host name and port, debug, production and zoom
 * switches, two preference file names, a login timeout and a fixed error response string. Most are
 * final constants, but guestMap and refreshName are mutable statics shared by every caller in the
 * process, so a change made anywhere is seen everywhere.
 */
package com.galmeto.firstcampro.newlta.config;

import java.util.HashMap;
import java.util.Map;

public class FirstCamproConfig {
    public static final String DOMAIN_NAME = "www.trailcam.example";
    public static final int OPENFIRE_PORT_APP = 2024;

    /**
     * 是否是调试模式。
     */
    public static final boolean IS_DEBUG_MODE = false;

    /**
     * 是否是生产环境
     */
    public static final boolean IS_PRODUCTION_ENVIRONMENT = false;

    /**
     * 是否可以缩放
     */
    public static final boolean IS_ZOOM_PHOTODETAIL = true;

    /**
     * SharedPreferences 文件名
     */
    public static final String SharedPreferencesFile = "DeviceInfo";

    public static final String CustomerFile = "Customer";

    /**
     * 软Key,控制他人摄像头详细信息
     */
    public static Map<String,String> guestMap = new HashMap<>();

    /**
     * 判断是否修改了摄像头的名字
     */
    public static boolean refreshName = false;

    /**
     * 写入存储的自动登录的信息的有效时间，默认20天(20天 * 24小时 * 60分钟 * 60秒 * 1000毫秒)
     */
    public static final long AUTO_LOGIN_TIME_OUT = 20 * 24 * 60 * 60 * 1000;

    /**
     * 通用的服务器异常
     */
    public static final String COMMON_CODE = "{\"status\":{\"code\":\"88888\"}}";
}
