/*
 * Fixed build constants for a non-debug release build of the prod flavor, with its version and
 * application id.
 */
package ch.obralix.stromerble_android;

public final class AppBuildInfo {
  public static final boolean debug = false;

  public static final String buildType = "release";

  public static final String flavor = "prod";

  public static final int versionCode = 8;

  public static final String versionName = "1.0";

  public static final String applicationId = "ch.stromer.omnibt";
}
