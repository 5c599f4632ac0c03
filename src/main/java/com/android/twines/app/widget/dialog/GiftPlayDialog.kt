/*
 * Plays queued SVGA gift animations from the assets folder one at a time in a full-screen,
 * undimmed dialog. `addGift` adds file names to a first-in, first-out queue. `onResume` starts
 * playback, and each animation that runs to its last frame calls `playNextGift`, which dismisses
 * the dialog once the queue is empty. Pausing, tapping the player or attaching to a finishing
 * activity also dismisses it. Every dismissal stops the current animation and throws away the rest
 * of the queue, so gifts should be added before the dialog resumes.
 */
package com.android.twines.app.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.config.AppConfig
import com.android.twines.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.opensource.svgaplayer.SVGACallback

class GiftPlayDialog(val mContext: Context)  : DialogFragment() {

    lateinit var svgaPlayer: SVGAImageView
    var playing = false
    /**
     * Holds the last fraction (0 to 1) reported by `onStep`. It tells a complete run apart from
     * one stopped early.
     */
    var progress: Double = 0.0
    private val pendingGifts = mutableListOf<String>()

    override fun dismiss() {
        super.dismiss()
        // Gifts still queued are discarded, not played later.
        pendingGifts.clear()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        pendingGifts.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 初始化状态
        playing = false
        // If the dialog attaches to an activity that is already finishing, it is closed at once.
        if (context is Activity && context.isFinishing) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (activity?.isFinishing == true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        // 当Activity暂停时，停止播放并关闭Dialog
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A window feature must be requested before content is added to the window, which has not
        // happened yet at this point.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val mView = inflater.inflate(R.layout.dialog_gift_player, container, false)
        svgaPlayer = mView.findViewById(R.id.svga_player)
        // The player fills the whole screen, measured from `mContext`.
        val layoutParams = FrameLayout.LayoutParams(
            ScreenUtil.getScreenWidth(mContext),
            ScreenUtil.getScreenHeight(mContext)
        )
        svgaPlayer.layoutParams = layoutParams
        svgaPlayer.setCallback(object : SVGACallback {
            override fun onPause() {}

            override fun onStep(frame: Int, percentage: Double) {
                //进度 0 ~1
                progress = percentage
            }

            override fun onFinished() {
                // Only a run that reached its last frame moves on to the next gift. An animation
                // stopped part way leaves `progress` below 1 and does not chain.
                if (progress == 1.0) {
                    playNextGift()
                }
            }

            override fun onRepeat() {}
        })

        svgaPlayer.setOnClickListener { dismiss() }
        return mView
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                // A dim amount of 0 keeps the screen behind the animation undarkened.
                lp.dimAmount = 0f
                window.attributes = lp
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback is detached first so that stopping the animation during teardown cannot
        // reach `playNextGift`.
        svgaPlayer.setCallback(null)
        if (svgaPlayer.isAnimating) {
            svgaPlayer.stopAnimation(true)
        }

        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Starts the first queued gift. If nothing is queued, this dismisses the dialog straight
        // away.
        playNextGift()
    }

    fun addGift(giftName: String) {
        pendingGifts.add(giftName)
    }

    fun playNextGift() {
        // Dismisses when the queue runs dry or the fragment is no longer resumed, for example
        // after `onPause`.
        if (!this.isResumed || pendingGifts.isEmpty()) {
            this.dismiss()
            return
        }
        // While an animation is running, the next gift waits; that animation's `onFinished` picks
        // it up.
        if (svgaPlayer.isAnimating) return
        val giftName = pendingGifts.removeAt(0)

        //调用SVGAParser加载动画文件
        val parser: SVGAParser = SVGAParser.shareParser()
        // Decoding completes through a callback, so the fragment may have paused by the time
        // `onComplete` or `onError` runs.
        parser.decodeFromAssets(AppConfig.giftDir + giftName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (this@GiftPlayDialog.isResumed) {
                    svgaPlayer.setVideoItem(videoItem)
                    svgaPlayer.startAnimation()
                }
            }

            override fun onError() {
                // A gift that fails to decode is skipped, and the next one is tried.
                if (this@GiftPlayDialog.isResumed) playNextGift()
            }
        })
    }
}
