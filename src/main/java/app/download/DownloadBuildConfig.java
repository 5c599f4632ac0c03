/*
 * Build constants for a release build with debugging disabled.
 */
package app.download;

public final class DownloadBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yz.filedownload";
  public static final String BUILD_TYPE = "release";
}
