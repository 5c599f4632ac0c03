/*
 * Image view that loads every source as an animated GIF through Glide, turning a name into a URL
 * with ImageLoader.toUrl first.
 */
package com.yz.fastimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.twines.R;

public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        this(context, null);
    }

    public GifImageView(Context context,
                        AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context,
                        AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedAttrs =
                context.obtainStyledAttributes(attrs,
                        R.styleable.FastImageView);

        String imageName = typedAttrs.getString(R.styleable.FastImageView_defaultImageName);
        setImage(imageName);

        String gift = typedAttrs.getString(R.styleable.FastImageView_imageName);
        // A non-null imageName starts a second load after the default one, and the later Glide
        // request replaces the earlier one on this view.
        if (gift != null) {
            setImage(gift);
        }

        typedAttrs.recycle();
    }

    public void setImage(String imageName) {
        setImageUrl(ImageLoader.toUrl(imageName));
    }

    public void setImageUrl(String url) {
        com.bumptech.glide.Glide.with(this)
                .asGif()
                .load(url)
                .into(this);
    }

}
