/*
 * Holds chat settings in one shared instance. The general settings decide whether sent messages
 * count toward unread and last-message display. The push face is the logged-in user's avatar, read
 * when asked.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

import com.im.imsdk.common.MyUserInfo;

/**
 * Chat settings; the general ones say how sent messages count and whose face the push shows.
 */
public class TUIChatConfigs {
    /**
     * The single shared instance; getConfigs always returns the same object.
     */
    private static final TUIChatConfigs configs = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        /**
         * Both flags default to false until a setter changes them.
         */
        private boolean excludedFromUnreadCount;
        private boolean excludedFromLastMessage;

        /** The logged-in user's avatar. */
        public String getUserFaceUrl() {
            // Read from the current user info on every call, so a changed avatar shows without a
            // reset.
            return MyUserInfo.getInstance().getAvatar();
        }

        public boolean isExcludedFromUnreadCount() {
            return excludedFromUnreadCount;
        }

        public void setExcludedFromUnreadCount(boolean v) {
            excludedFromUnreadCount = v;
        }

        public boolean isExcludedFromLastMessage() {
            return excludedFromLastMessage;
        }

        public void setExcludedFromLastMessage(boolean v) {
            excludedFromLastMessage = v;
        }
    }
}
