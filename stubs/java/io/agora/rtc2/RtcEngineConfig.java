// Stand-in for Agora RTC 4.x (io.agora.rtc2.RtcEngineConfig): what RtcEngine.create(config) is built from.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    /**
     * Kept only: create(config) here reads just the context, app ID and handler, so this and the
     * log level change nothing, unlike the SDK.
     */
    public int mAudioScenario;
    private final LogConfig logConfig = new LogConfig();

    public LogConfig getLogConfig() { return logConfig; }

    public static class LogConfig {
        public int level;
    }
}
