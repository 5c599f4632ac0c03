// Stand-in for OneSignal 4.x (com.onesignal), which needs Firebase Messaging (not on Maven Central) and its servers:
// a received notification with its payload.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    private final JSONObject additionalData;

    OSNotification(JSONObject additionalData) { this.additionalData = additionalData; }

    public JSONObject getAdditionalData() { return additionalData; }
}
