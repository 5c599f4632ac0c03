/*
 * Opens a page that plays the intent's data Uri full screen, starting as soon as the video is
 * prepared. A static flag records whether such a page is open.
 */
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video of the intent's data Uri full screen; isOpened is true while a video page is
 * open.
 */
public class VideoViewActivity extends AppCompatActivity {
    /**
     * Static, so other code can read it without a reference to the page; onCreate sets it and
     * onDestroy clears it.
     */
    public static boolean isOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpened = true;
        UIKitVideoView view = new UIKitVideoView(this);
        setContentView(view);
        // The prepared callback starts playback, so the video plays without a tap.
        view.setOnPreparedListener(player -> player.start());
        // Without a data Uri the page opens but plays nothing.
        if (getIntent().getData() != null) view.setVideoURI(getIntent().getData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOpened = false;
    }
}
