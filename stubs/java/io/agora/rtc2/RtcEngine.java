// Stand-in for Agora RTC 4.x (io.agora.rtc2.RtcEngine). The SDK needs its native libraries, which do not load on the
// JVM, so no media flows here: the engine keeps what it was told in public fields and calls the event handler on
// the main thread as the SDK does: joinChannel -> connecting, onJoinChannelSuccess, connected; leaveChannel ->
// onLeaveChannel, disconnected (reason leave). Remote users come and go only through remoteUserJoined/remoteUserLeft.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class RtcEngine {
    private static RtcEngine engine;
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String appId;
    public final IRtcEngineEventHandler handler;
    public String token, channel;
    public int uid, audioEffectPreset, voiceBeautifierPreset, volumeIndicationInterval;
    public boolean joined, localAudioMuted, speakerphone, defaultToSpeakerphone, previewing, videoEnabled;
    public boolean audioEnabled = true, localVideoEnabled = true, frontCamera = true;
    public ChannelMediaOptions options;
    public VideoCanvas localCanvas;
    public final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    public final Set<Integer> remoteUids = new LinkedHashSet<>();
    public final Set<String> extensions = new HashSet<>();
    public IVideoFrameObserver videoFrameObserver;
    public CameraCapturerConfiguration cameraConfiguration;
    public VideoEncoderConfiguration encoderConfiguration;
    private long joinedAt;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    /** One engine per process, as in the SDK: a second create returns the existing engine. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (engine == null) engine = new RtcEngine(context, appId, handler);
        return engine;
    }

    public static RtcEngine create(RtcEngineConfig config) {
        return create(config.mContext, config.mAppId, config.mEventHandler);
    }

    /**
     * Only drops the static reference, so the old engine keeps its joined flag and no leave
     * callbacks fire, while the SDK's destroy releases the engine; the next create builds a fresh
     * stub.
     */
    public static synchronized void destroy() { engine = null; }

    /**
     * Every callback is posted to the main looper here, but the SDK raises its callbacks on its
     * own thread, not the UI thread.
     */
    private void post(Runnable r) { if (handler != null) main.post(r); }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (joined) return -17;
        this.token = token;
        this.channel = channelId;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        this.options = options;
        joined = true;
        speakerphone = defaultToSpeakerphone;
        joinedAt = SystemClock.elapsedRealtime();
        int u = this.uid;
        post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
            handler.onJoinChannelSuccess(channelId, u, 0);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
        });
        return 0;
    }

    public int leaveChannel() {
        if (!joined) return 0;
        joined = false;
        remoteUids.clear();
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        post(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        return 0;
    }

    /** Test hook: a remote user enters the channel this engine is in. */
    public static void remoteUserJoined(int uid) {
        RtcEngine e = engine;
        if (e != null && e.joined && e.remoteUids.add(uid)) e.post(() -> e.handler.onUserJoined(uid, 0));
    }

    /** Test hook: a remote user leaves the channel. */
    public static void remoteUserLeft(int uid) {
        RtcEngine e = engine;
        if (e != null && e.remoteUids.remove(uid)) e.post(() -> e.handler.onUserOffline(uid, Constants.USER_OFFLINE_QUIT));
    }

    public int renewToken(String token) { this.token = token; return 0; }
    /**
     * Only stores the interval: this stub never calls onAudioVolumeIndication, which the SDK
     * reports at that interval once enabled.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { volumeIndicationInterval = interval; return 0; }
    public int muteLocalAudioStream(boolean muted) { localAudioMuted = muted; return 0; }
    public int setDefaultAudioRoutetoSpeakerphone(boolean speaker) { defaultToSpeakerphone = speaker; return 0; }
    /**
     * Only records the flag; unlike the SDK, no onAudioRouteChanged follows.
     */
    public int setEnableSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }
    public boolean isSpeakerphoneEnabled() { return speakerphone; }
    public int switchCamera() { frontCamera = !frontCamera; return 0; }
    public int enableAudio() { audioEnabled = true; return 0; }
    public int disableAudio() { audioEnabled = false; return 0; }
    public int enableVideo() { videoEnabled = true; return 0; }
    public int disableVideo() { videoEnabled = false; return 0; }
    public int enableLocalVideo(boolean enabled) { localVideoEnabled = enabled; return 0; }
    public int startPreview() { previewing = true; return 0; }
    public int stopPreview() { previewing = false; return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { localCanvas = canvas; return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { remoteCanvases.put(canvas.uid, canvas); return 0; }
    public int setAudioEffectPreset(int preset) { audioEffectPreset = preset; return 0; }
    public int setVoiceBeautifierPreset(int preset) { voiceBeautifierPreset = preset; return 0; }
    /**
     * Only stored: the stub delivers no frames, so the observer's callbacks never run, unlike the
     * SDK.
     */
    public boolean registerVideoFrameObserver(IVideoFrameObserver observer) { videoFrameObserver = observer; return true; }
    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) { cameraConfiguration = config; return 0; }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoderConfiguration = config; return 0; }

    public int enableExtension(String provider, String extension, boolean enable) {
        if (enable) extensions.add(provider + "/" + extension); else extensions.remove(provider + "/" + extension);
        return 0;
    }
}
