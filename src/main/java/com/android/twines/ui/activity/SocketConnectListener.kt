package com.android.twines.ui.activity

import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.socket.ConnectCallback
import com.im.imsdk.socket.IMWebSocketClient

/**
 * socket连接监听
 */
internal class SocketConnectListener : ConnectCallback {

    override fun onSocketConnectSuccess() {
        //连接成功后，移除监听回调
        IMWebSocketClient.removeConnectCallback()
        // The conversations with news since the last session (the list is otherwise only local).
        ConversationManager.getInstance().getUnRead(null)
    }

    /**
     * On failure, unregister this listener and destroy the client, then start the timer service.
     */
    override fun onSocketConnectFail() {
        IMWebSocketClient.removeConnectCallback()
        IMWebSocketClient.destroyClient(1)
        // 启动定时服务
        BaseManager.getInstance().startTimerService()
    }
}
