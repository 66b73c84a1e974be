package com.prinemex.streamer;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.prinemex.streamer";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1700000307;

  public static final String VERSION_NAME = "3.5.0";

  public static final String ENV_TYPE = "prod";
}
