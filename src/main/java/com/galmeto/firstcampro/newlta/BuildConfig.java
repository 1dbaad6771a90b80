package com.galmeto.firstcampro.newlta;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean( "false" );
  public static final String APPLICATION_ID = "com.galmeto.firstcampro.newlta";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.2";
}
