// Stand-in for OneSignal 4.x (com.onesignal), which needs Firebase Messaging (not on Maven Central) and its servers:
// the notification a user opened.
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) { this.notification = notification; }

    public OSNotification getNotification() { return notification; }
}
