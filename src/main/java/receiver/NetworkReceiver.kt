/*
 * Treats every broadcast it receives the same way. If a network is active and connected, and the
 * login LiveData holds true, it restarts the IM timer service. A null login value before any state
 * is posted counts as logged out. Each qualifying broadcast restarts the service again, including
 * repeated ones.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.android.twines.app.AppStore
import com.im.imsdk.manger.BaseManager

/**
 * Connectivity changes (registered by MainActivity): when the network is back while logged in, the IM timer
 * service is started again, which reconnects the socket.
 */
class NetworkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.activeNetworkInfo?.isConnected == true && AppStore.getInstance().loginStatusLiveData.value == true) {
            BaseManager.getInstance().startTimerService()
        }
    }
}
