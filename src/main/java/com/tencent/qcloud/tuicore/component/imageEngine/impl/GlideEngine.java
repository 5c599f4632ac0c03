/*
 * Static wrappers over Glide that take the context from the target view, so callers need no
 * request manager of their own.
 */
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * Glide loading of chat images.
 */
public class GlideEngine {

    public static void clear(ImageView imageView) {
        // Cancels any pending load for the view and releases what it shows.
        Glide.with(imageView.getContext()).clear(imageView);
    }

    /** Loads a path or URL with corners of radiusDp, without a placeholder. */
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String path, RequestListener<Drawable> listener, float radiusDp) {
        // CenterCrop runs first so the corners are cut on the cropped edges; RoundedCorners
        // rejects a zero radius, so a radius that rounds to 0 px is raised to 1.
        Glide.with(imageView.getContext()).load(path)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, ScreenUtil.dip2px(radiusDp))))
                .listener(listener).into(imageView);
    }
}
