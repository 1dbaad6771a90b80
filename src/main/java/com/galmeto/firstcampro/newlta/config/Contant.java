/*
 * Shared constants: four integer product identifiers, string values naming camera, photo, user,
 * quick-setup, label, group and query fields, and three camera-setting argument keys.
 */
package com.galmeto.firstcampro.newlta.config;

public class Contant {
    /**
     * The four product identifiers are the consecutive values 102 through 105, so each one is
     * distinct.
     */
    public static final int SY999RODUCTID = 102;
    public static final int UML4PRODUCTID = 103;
    public static final int UML5RODUCTID = 104;
    public static final int UML855RODUCTID = 105;

    /**
     * String comparison in Java is case-sensitive, and the values here mix styles ("CameraId" but
     * "cameraimgurl"), so the exact value matters and the constant's name does not.
     */
    public static final String CAMERAID = "CameraId";
    public static final String CAMERANAME = "CameraName";
    public static final String SUCCESSREGISTERTIP = "successRegister";
    public static final String CAMERAIMGURL = "cameraimgurl";
    public static final String PHONENUMBER = "phonenumber";
    public static final String EMAIL = "email";
    public static final String USERTYPE = "UserType";

    public static final String PHOTOS = "Photos";
    public static final String PHOTOID = "photoid";
    public static final String IMAGEURL = "imageurl";

    public static final String QUICKSETUPNAME = "quicksetupname" ;
    public static final String QUICKSETUPposition = "quicksetupposition" ;
    public static final String USERNAME = "username";
    public static final String CODE = "code";
    public static final String FLAG = "flag";

    public static final String LABELIDS = "labelids";
    public static final String RESIDs = "resids";
    public static final String GROUPS= "groups";
    public static final String COMPLEXCOUNTVO= "complexCountVO";
    public static final String COMPLEXQUERYVO= "complexQueryVO";

    public static final String ARGS_KEY_CAMERA_SETTINGS = "SelectCamera";
    public static final String ARGS_KEY_ALL_CAMERA_SETTINGS = "SettingCameras";
    public static final String ARGS_KEY_CAMERA_POSITION = "SelectPosition";

    public static final String UOV_TAG ="Download";
    public static final String POSITION ="Position";

}
