/*
 * Build constants for a release build with debugging off, no flavor, an empty version name and
 * version code 12.
 */
package app.config2;

public final class RxPermissionsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tbruyelle.rxpermissions";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "";
}
