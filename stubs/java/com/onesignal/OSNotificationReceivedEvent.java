// Stand-in for OneSignal 4.x (com.onesignal), which needs Firebase Messaging (not on Maven Central) and its servers:
// a notification arriving while the app is in the foreground; complete(null) keeps it from being shown.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    /** What complete was given: null means not shown. */
    public OSNotification shown;
    public boolean completed;

    OSNotificationReceivedEvent(OSNotification notification) { this.notification = notification; }

    public OSNotification getNotification() { return notification; }

    /**
     * Unlike OneSignal, no timeout shows it when complete is never called.
     */
    public synchronized void complete(OSNotification notification) {
        shown = notification;
        completed = true;
    }
}
