/*
 * Opens a page that loads the URL of the static mCurrentOriginalImage into a full-screen PhotoView
 * with Glide; a tap anywhere closes the page.
 */
package com.tencent.qcloud.tuikit.tuichat.component.photoview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.im.imsdk.v1.V2TIMImageElem;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.view.PhotoView;

/**
 * Shows the original of the image last tapped in a chat (mCurrentOriginalImage).
 */
public class PhotoViewActivity extends AppCompatActivity {
    /**
     * Static, and read only once in onCreate. When it is null, the page opens with an empty view.
     */
    public static V2TIMImageElem.V2TIMImage mCurrentOriginalImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoView view = new PhotoView(this);
        setContentView(view);
        // A tap anywhere on the image closes the page.
        view.setOnClickListener(v -> finish());
        if (mCurrentOriginalImage != null) Glide.with(this).load(mCurrentOriginalImage.getUrl()).into(view);
    }
}
