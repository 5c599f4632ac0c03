/*
 * One-shot outcome of a single connect attempt: success or failure.
 */
package com.im.imsdk.socket;

/**
 * Result of one connectService call.
 */
public interface ConnectCallback {
    void onSocketConnectSuccess();

    void onSocketConnectFail();
}
