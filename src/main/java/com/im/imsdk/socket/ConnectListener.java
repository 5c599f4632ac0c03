/*
 * Listener told of success or failure on every socket open.
 */
package com.im.imsdk.socket;

/**
 * Told of every socket open (registered with BaseManager.addConnectListener).
 */
public interface ConnectListener {
    void onSocketConnectSuccess();

    void onSocketConnectFail();
}
