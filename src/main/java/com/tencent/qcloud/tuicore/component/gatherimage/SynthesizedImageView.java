/*
 * A plain image view subclass that adds no behaviour of its own beyond the two standard
 * constructors.
 */
package com.tencent.qcloud.tuicore.component.gatherimage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Profile icon view of chat_profile_icon_view.
 */
public class SynthesizedImageView extends AppCompatImageView {
    public SynthesizedImageView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML.
     */
    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
