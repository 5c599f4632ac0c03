// Stand-in for OneSignal 4.x (com.onesignal.OneSignal), which needs Firebase Messaging (not on Maven Central) and
// OneSignal's servers: the static members the app calls, keeping what they were told in public fields. No push
// arrives by itself; a test delivers one with receiveNotification / openNotification.
package com.onesignal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface OSNotificationOpenedHandler { void notificationOpened(OSNotificationOpenedResult result); }

    public interface OSNotificationWillShowInForegroundHandler { void notificationWillShowInForeground(OSNotificationReceivedEvent event); }

    public interface OSExternalUserIdUpdateCompletionHandler {
        void onSuccess(JSONObject results);
        void onFailure(ExternalIdError error);
    }

    public static class ExternalIdError {
        private final String message;

        ExternalIdError(String message) { this.message = message; }

        public String getMessage() { return message; }
    }

    public static Context context;
    public static String appId, language, externalUserId;
    public static LOG_LEVEL logLevel, visualLogLevel;
    public static boolean pushDisabled, locationShared = true, unsubscribeWhenNotificationsAreDisabled, permissionPrompted;
    private static OSNotificationOpenedHandler openedHandler;
    private static OSNotificationWillShowInForegroundHandler willShowHandler;

    public static void setLogLevel(LOG_LEVEL log, LOG_LEVEL visual) { logLevel = log; visualLogLevel = visual; }
    public static void initWithContext(Context c) { context = c.getApplicationContext(); }
    public static void setAppId(String id) { appId = id; }
    public static void setLanguage(String lang) { language = lang; }
    public static void disablePush(boolean disable) { pushDisabled = disable; }
    public static void setLocationShared(boolean shared) { locationShared = shared; }
    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) { unsubscribeWhenNotificationsAreDisabled = set; }
    /**
     * Only records that a prompt was asked for, where OneSignal shows the system dialog for
     * notification permission.
     */
    public static void promptForPushNotifications() { permissionPrompted = true; }
    /** This stand-in shows no notifications, so there are none to clear. */
    public static void clearOneSignalNotifications() {}
    public static final java.util.List<Object> observers = new java.util.ArrayList<>();
    public static void addPermissionObserver(OSPermissionObserver o) { observers.add(o); }
    public static void addSubscriptionObserver(OSSubscriptionObserver o) { observers.add(o); }
    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler h) { openedHandler = h; }
    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler h) { willShowHandler = h; }

    /** Null until initWithContext and setAppId have run, as in the SDK. */
    public static OSDeviceState getDeviceState() { return context == null || appId == null ? null : new OSDeviceState(pushDisabled); }

    /**
     * Reports success at once with a fixed push result and contacts nothing. OneSignal calls the
     * handler only after its server answers.
     */
    public static void setExternalUserId(String id, OSExternalUserIdUpdateCompletionHandler handler) {
        externalUserId = id;
        if (handler == null) return;
        try {
            handler.onSuccess(new JSONObject().put("push", new JSONObject().put("success", true)));
        } catch (JSONException e) {
            handler.onFailure(new ExternalIdError(e.getMessage()));
        }
    }

    /** Test hook: a notification with this payload arrives while the app is in the foreground. */
    public static OSNotificationReceivedEvent receiveNotification(JSONObject additionalData) {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(new OSNotification(additionalData));
        if (willShowHandler != null) willShowHandler.notificationWillShowInForeground(event); else event.complete(event.getNotification());
        return event;
    }

    /** Test hook: the user opens a notification with this payload. */
    public static void openNotification(JSONObject additionalData) {
        if (openedHandler != null) openedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(additionalData)));
    }
}
