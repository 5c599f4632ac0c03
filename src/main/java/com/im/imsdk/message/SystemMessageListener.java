/*
 * Callback handing over a parsed system message together with its raw content string.
 */
package com.im.imsdk.message;

import com.im.imsdk.bean.message.SystemMessageBean;

/**
 *  系统消息回调
 */
public interface SystemMessageListener {
    void onListener(SystemMessageBean data,String content);
}
