package com.dorriza.user;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.dorriza.user";
  public static final String buildType = "release";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
