package com.dalvebex.client;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvebex.client";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 535;
  public static final String VERSION_NAME = "5.3.5";
  public static final String UTSVersion = "33324145413342";
  public static final String OAK = "YOUR_OAK_KEY";
}
