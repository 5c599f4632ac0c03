/*
 * Binds each call participant to a row that shows the avatar and at most one status indicator.
 * Speaking outranks muted, and muted outranks the numeric status, so a muted user who is speaking
 * gets the speaking animation. The static icon and the animation view share one slot. Each branch
 * sets both visibilities because a recycled holder keeps the previous row's state.
 */
package com.android.twines.ui.adapter.voicecall

import android.annotation.SuppressLint
import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean
import com.android.twines.databinding.AdapterGroupVoiceUserBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GroupVoiceCallUserAdapter :
    BaseQuickAdapter<SVoiceCallUserStatusBean, BaseDataBindingHolder<AdapterGroupVoiceUserBinding>>(R.layout.adapter_group_voice_user) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterGroupVoiceUserBinding>, item: SVoiceCallUserStatusBean) {
        holder.dataBinding?.apply {
            imgHeader.setImageHeaderUrl(item.avatar)
            if (item.speaking) {
                imgStatus.visibility = View.INVISIBLE
                imgGif.visibility = View.VISIBLE
                // The speaking GIF is loaded with no listener, so it keeps whatever looping the
                // file stores.
                Glide.with(context).asGif().load(R.raw.group_call_status_speak).into(imgGif)
            } else if (item.muted) {
                imgGif.visibility = View.INVISIBLE
                imgStatus.visibility = View.VISIBLE
                imgStatus.setImage("group_call_status_muted.png")
            } else {
                // -1 shows the error icon, 1 the waiting animation, 2 hides both
                when (item.status) {
                    -1 -> {
                        imgGif.visibility = View.INVISIBLE
                        imgStatus.visibility = View.VISIBLE
                        imgStatus.setImage("group_call_status_error.png")
                    }

                    // This load does not call asGif, so the listener receives a plain Drawable and
                    // limits looping only when the result is a GifDrawable.
                    1 -> {
                        imgStatus.visibility = View.INVISIBLE
                        imgGif.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(R.raw.group_call_status_wait)
                            .listener(GifPlayOnceListener())
                            .into(imgGif)
                    }

                    // Both indicators are hidden, which leaves only the avatar. Any status other
                    // than -1, 1 or 2 changes neither view.
                    2 -> {
                        imgStatus.visibility = View.INVISIBLE
                        imgGif.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
