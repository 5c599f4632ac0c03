/*
 * Keeps one shared MediaPlayer for voice clips. Starting a clip first releases the current one,
 * and finishing or failing releases it again. So at most one clip plays at a time, and isPlaying
 * turns false after the clip ends.
 */
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;

/**
 * Plays one voice clip at a time.
 */
public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();
    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void startPlay(String path) {
        // Releases any clip still playing, so a new start replaces it rather than overlapping.
        stopPlay();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> stopPlay());
            // prepare blocks until the source can play. A bad path throws here, and the catch
            // releases the half-built player.
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopPlay();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
