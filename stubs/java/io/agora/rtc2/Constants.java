// Stand-in for Agora RTC 4.x (io.agora.rtc2.Constants): the constants the app uses, with the SDK's values.
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGED_CONNECTING = 0;
    public static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    public static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;
    public static final int USER_OFFLINE_QUIT = 0;
    public static final int REMOTE_VIDEO_STATE_STARTING = 1;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED = 5;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED = 6;
    public static final int AUDIO_EFFECT_OFF = 0;
    public static final int VOICE_BEAUTIFIER_OFF = 0;

    /**
     * Only LOG_LEVEL_NONE exists here; the SDK's enum also lists the levels that let logs through.
     */
    public enum LogLevel { LOG_LEVEL_NONE }

    public enum AudioScenario {
        GAME_STREAMING(3);
        private final int value;

        AudioScenario(int value) { this.value = value; }

        public static int getValue(AudioScenario scenario) { return scenario.value; }
    }
}
