/*
 * Element view of a system command notification. Each getter casts the element held by V2TIMElem
 * to NotificationSystemCMDElement and reads its message, custom type or receivers. When no element
 * is attached, the getters return an empty string, 0 or a new empty list.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.NotificationSystemCMDElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMNotificationSystemCMDElem extends V2TIMElem {
    public V2TIMNotificationSystemCMDElem() {
    }

    public String getContent() {
        if (getElement() == null) {
            return "";
        }
        // The cast throws ClassCastException if the attached element is of another type.
        return  ((NotificationSystemCMDElement)getElement()).getMessage();
    }

    public int getCustomMessageType() {
        if (getElement() == null) {
            return 0;
        }
        return  ((NotificationSystemCMDElement)getElement()).getCustomMessageType();
    }

    public List<String> getReceiverList() {
        if (getElement() == null) {
            return new ArrayList<>();
        }
        return  ((NotificationSystemCMDElement)getElement()).getReceiverList();
    }



    @Override
    public String toString() {
        return "V2TIMCustomContentElem--->" +
                "content:" + getContent() ;
    }


}
