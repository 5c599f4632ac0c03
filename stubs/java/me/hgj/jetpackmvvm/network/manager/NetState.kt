// Stand-in for JetpackMvvm (hegaojian, JitPack only): network state and its change events.
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class NetState(val isSuccess: Boolean = true)

class NetworkStateManager private constructor() {
    /** Posts a NetState each time the default network comes or goes. */
    val mNetworkStateCallback = EventLiveData<NetState>()
    private var connected: Boolean? = null

    fun register(context: Context) {
        try {
            context.getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) = post(true)
                    override fun onLost(network: Network) = post(false)
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun post(ok: Boolean) {
        if (connected == ok) return
        connected = ok
        mNetworkStateCallback.postValue(NetState(ok))
    }

    companion object {
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
