package com.im.imsdk.v1;

import java.io.Serializable;

/**
 * Profile passed to V2TIMSDKListener.onSelfInfoUpdated; no caller reads a field of it.
 */
public class V2TIMUserFullInfo implements Serializable {
}
