// Stand-in for OneSignal 4.x (com.onesignal), which needs Firebase Messaging (not on Maven Central) and its servers:
// the device's push state. With no OneSignal server and no push service, no player id or push token exists.
package com.onesignal;

public class OSDeviceState {
    private final boolean pushDisabled;

    OSDeviceState(boolean pushDisabled) { this.pushDisabled = pushDisabled; }

    public String getUserId() { return null; }
    public String getPushToken() { return null; }
    public boolean isPushDisabled() { return pushDisabled; }
    public boolean isSubscribed() { return false; }
}
