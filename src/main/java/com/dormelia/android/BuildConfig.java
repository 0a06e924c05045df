package com.dormelia.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.rongyi.ti";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "V2.1.4";
  public static final int VERSION_CODE = 35;
}
