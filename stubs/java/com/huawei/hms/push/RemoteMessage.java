// Stand-in for Huawei Push Kit (com.huawei.hms:push) RemoteMessage: a push message's data.
package com.huawei.hms.push;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) { this.bundle = bundle == null ? new Bundle() : bundle; }

    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        for (String k : bundle.keySet()) map.put(k, String.valueOf(bundle.get(k)));
        return map;
    }
}
