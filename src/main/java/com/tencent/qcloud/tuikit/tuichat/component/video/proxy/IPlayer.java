/*
 * Defines the few playback calls a video view exposes and the prepared and completion callbacks
 * that hand the player back to listeners.
 */
package com.tencent.qcloud.tuikit.tuichat.component.video.proxy;

/**
 * The playback controls a video view hands to its listeners.
 */
public interface IPlayer {
    void start();

    boolean isPlaying();

    void seekTo(int position);

    interface OnPreparedListener {
        void onPrepared(IPlayer player);
    }

    interface OnCompletionListener {
        void onCompletion(IPlayer player);
    }
}
