/*
 * Seek bar limited to progress 0..6 that sends every progress change to one callback. Changes made
 * through setDefaultPosition are the only ones it keeps quiet.
 */
package com.android.twines.app.widget.fontSize

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The font-size slider of FontSizeFragment: seven steps (positions 0..6, one per scale option). Moving it reports
 * the new position; setDefaultPosition only places the thumb.
 */
class FontSizeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs) {
    private var listener: ((Int) -> Unit)? = null

    init {
        max = 6
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // fromUser is ignored, so changes made in code reach the callback just like drags do.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) { listener?.invoke(progress) }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setChangeCallbackListener(listener: (Int) -> Unit) { this.listener = listener }

    fun setDefaultPosition(position: Int) {
        // The callback is removed while progress is set and then restored, so placing the thumb
        // at, say, 3 when a screen opens reports nothing.
        val l = listener
        listener = null
        progress = position
        listener = l
    }

    fun setEnable(enabled: Boolean) { isEnabled = enabled }

    /** The label of the standard step, read out as the slider's description. */
    fun setStandardText(text: String?) { contentDescription = text }
}
