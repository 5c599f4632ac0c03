package com.im.imsdk.v1;

import java.io.Serializable;

/**
 * SDK options passed to initSDK. The app passes none (null) and no option is read.
 */
public class V2TIMSDKConfig implements Serializable {
}
