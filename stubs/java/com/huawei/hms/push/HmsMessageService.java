// Stand-in for Huawei Push Kit (com.huawei.hms:push) HmsMessageService: a plain Service whose callbacks the push
// channel invokes; there is no Huawei push channel here, so nothing calls them but the app itself.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
