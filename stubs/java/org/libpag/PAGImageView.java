// Stand-in for libpag (org.libpag.PAGImageView): a plain view that keeps its composition, repeat count and play
// state (no frames are drawn: the renderer is native).
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and never finishes: only play() sets isPlaying, while libpag's view stops after
 * the repeats.
 */
public class PAGImageView extends View {
    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGImageView(Context context) { super(context); }
    public PAGImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public PAGImageView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public PAGFile getComposition() { return composition; }
    public void setComposition(PAGFile composition) { this.composition = composition; }
    /** 0 or less repeats for ever. */
    public void setRepeatCount(int repeatCount) { this.repeatCount = repeatCount; }
    public int repeatCount() { return repeatCount; }
    public void play() { playing = composition != null; }
    public boolean isPlaying() { return playing; }
}
