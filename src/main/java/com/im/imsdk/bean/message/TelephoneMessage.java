/*
 * Public-field holder with a sender id, a group id, and custom content kept both as a string and
 * as a CustomContent object.
 */
package com.im.imsdk.bean.message;

public class TelephoneMessage {
    public String customContent;
    public CustomContent customContent1;
    public String fromId;
    public String groupId;

    public static class CustomContent {
        public String businessID;
        public String friendUserId;
        public Boolean isMatch;
        public int type;
        /**
         * Only isAutoMatch has a default, which is false. isMatch is a Boolean that stays null
         * until set, so unboxing it without a check throws.
         */
        public Boolean isAutoMatch = false;
    }
}
