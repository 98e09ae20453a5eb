package cn.gallevio.lsk.store;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.gallevio.lsk.store";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2020122216;
  public static final String VERSION_NAME = "1.0";
}
