package com.lf.lfvtandroid;

/**
 * The build's constants, as the Android build would generate them for this application (this Maven
 * build has no such step). Only the release build is made here.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lf.lfvtandroid";
  public static final String BUILD_TYPE = "release";
}
