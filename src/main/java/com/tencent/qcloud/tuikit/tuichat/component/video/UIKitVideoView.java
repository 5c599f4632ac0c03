/*
 * Puts a platform VideoView at full size inside a frame and implements IPlayer over it, so
 * listeners get this view back rather than the MediaPlayer. The MediaPlayer is only reachable from
 * the prepared callback. It is kept then so volume can be set, and the mute flag is reapplied at
 * every preparation. Playback calls go straight to the VideoView.
 */
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.tencent.qcloud.tuikit.tuichat.component.video.proxy.IPlayer;

/**
 * Video player view: a platform VideoView with sound on/off and IPlayer listeners.
 */
public class UIKitVideoView extends FrameLayout implements IPlayer {
    private final VideoView videoView;
    /**
     * Known only after preparation; stop clears it, so volume changes made before the next
     * preparation only set the flag.
     */
    private MediaPlayer mediaPlayer;
    private Uri videoURI;
    /**
     * Survives across videos, because the prepared callback reapplies it to each new player.
     */
    private boolean muted;
    private OnPreparedListener onPreparedListener;

    public UIKitVideoView(Context context) {
        this(context, null);
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            // Applies a mute chosen before the video was ready, then tells the listener.
            applyVolume();
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
    }

    public void setVideoURI(Uri uri) {
        videoURI = uri;
        videoView.setVideoURI(uri);
    }

    public Uri getVideoURI() {
        return videoURI;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        // Wraps the listener so it receives this view as the IPlayer; passing null makes
        // completion do nothing.
        videoView.setOnCompletionListener(mp -> {
            if (listener != null) listener.onCompletion(this);
        });
    }

    @Override
    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void stop() {
        videoView.stopPlayback();
        // Drops the player so applyVolume does not touch a stopped one.
        mediaPlayer = null;
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public void seekTo(int position) {
        videoView.seekTo(position);
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void closeSound() {
        muted = true;
        applyVolume();
    }

    public void openSound() {
        muted = false;
        applyVolume();
    }

    private void applyVolume() {
        // MediaPlayer.setVolume throws IllegalStateException in some player states; the change is
        // skipped then.
        try {
            if (mediaPlayer != null) mediaPlayer.setVolume(muted ? 0 : 1, muted ? 0 : 1);
        } catch (IllegalStateException ignored) {
        }
    }
}
