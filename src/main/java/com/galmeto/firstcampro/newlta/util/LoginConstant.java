/*
 * String keys for saving and reading back login details, token timing, auto-login and sort choice;
 * each value is the exact key text.
 */
package com.galmeto.firstcampro.newlta.util;

public class LoginConstant {

    /**
     * User model sp key
     **/
    public static final String SP_KEY_TOKEN = "Token";
    public static final String SP_KEY_PASSWORD = "PassWord";
    public static final String SP_KEY_EMAIL = "Email";
    public static final String SP_KEY_USER_NAME = "UserName";
    public static final String SP_KEY_CONNECTION_NAME = "ConnectionName";
    public static final String SP_KEY_TOKEN_TIME = "TokenTime";
    public static final String SP_KEY_LOGIN_TYPE = "LoginType";
    /**
     * Key casing differs between constants, so lookups should reuse these fields.
     */
    public static final String IS_AUTOLOGIN = "isautologin";
    public static final String EXPIRETIME = "ExpireTime";
    public static final String SORT = "Sort";
}
