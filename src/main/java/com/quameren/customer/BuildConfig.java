package com.quameren.customer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.merasaloon.customer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "signed";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.0.16";
  public static final String BASE_URL = System.getProperty("base.url", "http://203.0.113.10:3000");
}
