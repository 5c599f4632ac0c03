/*
 * Adapter for call participants that shows only each one's avatar. The speaking, muted and status
 * fields of the shared bean are not read here, so a row looks the same whatever the participant's
 * state.
 */
package com.android.twines.ui.adapter.voicecall

import android.annotation.SuppressLint
import com.android.twines.R
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean
import com.android.twines.databinding.AdapterGroupVoiceUserTipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GroupVoiceCallUserTipAdapter :
    BaseQuickAdapter<SVoiceCallUserStatusBean, BaseDataBindingHolder<AdapterGroupVoiceUserTipBinding>>(R.layout.adapter_group_voice_user_tip) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupVoiceUserTipBinding>,
        item: SVoiceCallUserStatusBean
    ) {
        // When the holder has no binding object, the row is left as inflated.
        holder.dataBinding?.apply {
            imgHeader.setImageHeaderUrl(item.avatar)
        }
    }

}
