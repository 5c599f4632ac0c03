/*
 * Element view of a system notification. Each getter casts the element held by V2TIMElem to
 * NotificationSystemElement and reads its message, custom type or receiver list. When no element
 * is attached, the getters return an empty string, 0 or an empty list.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.NotificationSystemElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMNotificationSystemElem extends V2TIMElem {
    public V2TIMNotificationSystemElem() {
    }

    public String getContent() {
        if (getElement() == null) {
            return "";
        }
        return  ((NotificationSystemElement)getElement()).getMessage();
    }

    public int getCustomMessageType() {
        if (getElement() == null) {
            return 0;
        }
        return  ((NotificationSystemElement)getElement()).getCustomMessageType();
    }

    public List<String> getReceiverList() {
        if (getElement() == null) {
            // A fresh empty list is made on each such call, so adding to it stores nothing.
            return new ArrayList<>();
        }
        return  ((NotificationSystemElement)getElement()).getReceiverList();
    }



    @Override
    public String toString() {
        return "V2TIMNotificationSystemElem--->" +
                "content:" + getContent();
    }


}
