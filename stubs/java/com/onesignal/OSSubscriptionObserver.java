// Stand-in for OneSignal 4.x (com.onesignal.OSSubscriptionObserver): this stand-in has no subscription to report.
package com.onesignal;

/**
 * Declares no method, unlike OneSignal's, which has onOSSubscriptionChanged.
 */
public interface OSSubscriptionObserver {}
