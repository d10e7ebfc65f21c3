package es.eldafen.radioEsp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "es.eldafen.radioEsp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "spain";
  public static final int VERSION_CODE = 209;
  public static final String VERSION_NAME = "8.20";
  // Field from product flavor: spain
  public static final String API_URL = "https://api.example";
  public static final String ADMOB_APP_ID = "ADMOB_APP_ID_PLACEHOLDER";
  public static final String COUNTRY_CODE = "es";
  public static final String GOOGLE_PLAY_SHORT_LINK = "http://link.example/app";
}
