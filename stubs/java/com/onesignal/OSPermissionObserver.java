// Stand-in for OneSignal 4.x (com.onesignal.OSPermissionObserver): this stand-in has no permission state to report.
package com.onesignal;

/**
 * Declares no method, unlike OneSignal's, which has onOSPermissionChanged.
 */
public interface OSPermissionObserver {}
