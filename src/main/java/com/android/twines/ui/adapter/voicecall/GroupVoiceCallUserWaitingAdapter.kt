/*
 * Adapter for participants still waiting to join. It binds only the avatar from the shared status
 * bean and ignores speaking, muted and status.
 */
package com.android.twines.ui.adapter.voicecall

import android.annotation.SuppressLint
import com.android.twines.R
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean
import com.android.twines.databinding.AdapterGroupVoiceUserWaitingBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GroupVoiceCallUserWaitingAdapter :
    BaseQuickAdapter<SVoiceCallUserStatusBean, BaseDataBindingHolder<AdapterGroupVoiceUserWaitingBinding>>(R.layout.adapter_group_voice_user_waiting) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupVoiceUserWaitingBinding>,
        item: SVoiceCallUserStatusBean
    ) {
        // The block runs only when the holder has a binding object.
        holder.dataBinding?.apply { imgHeader.setImageHeaderUrl(item.avatar) }
    }

}
