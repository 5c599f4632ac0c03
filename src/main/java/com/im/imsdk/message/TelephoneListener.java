/*
 * Receives incoming-call events for one-to-one and group calls and for the end of a group call. As
 * a class with empty bodies, it lets a subclass override only the events it needs.
 */
package com.im.imsdk.message;

import com.im.imsdk.bean.message.SystemMessageBean;
import com.im.imsdk.bean.message.TelephoneMessage;

public class TelephoneListener {

    /**
     * c2c收到来电回调
     */
    public void onC2CCallIn(TelephoneMessage data){

    }

    /**
     * 收到群聊来电回调
     */
    public void onGroupCallIn(SystemMessageBean data){
    }

    /**
     * 群聊来电结束回调
     */
    public void onGroupCallEnd(SystemMessageBean data){
    }
}
