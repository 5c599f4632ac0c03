// Stand-in for Agora RTC 4.x (io.agora.rtc2.IRtcEngineEventHandler): the callbacks the app overrides; RtcEngine
// (the stand-in) calls them on the main thread.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    /**
     * Agora's RtcStats also has many other fields, such as bytes sent and received and CPU use;
     * only the time in the channel is kept here.
     */
    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onConnectionLost() {}
    public void onError(int err) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {}
    public void onAudioRouteChanged(int routing) {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onLocalAudioStateChanged(int state, int error) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
}
