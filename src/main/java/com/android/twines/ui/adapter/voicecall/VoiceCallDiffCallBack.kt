/*
 * DiffUtil callback that matches participants by imUserId and counts a row as changed only when
 * speaking, muted or status differs. A participant whose avatar alone changes keeps the old row.
 */
package com.android.twines.ui.adapter.voicecall

import androidx.recyclerview.widget.DiffUtil
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean

class VoiceCallDiffCallBack : DiffUtil.ItemCallback<SVoiceCallUserStatusBean>() {

    override fun areItemsTheSame(
        oldItem: SVoiceCallUserStatusBean,
        newItem: SVoiceCallUserStatusBean
    ): Boolean {
        return oldItem.imUserId == newItem.imUserId
    }

    override fun areContentsTheSame(
        oldItem: SVoiceCallUserStatusBean,
        newItem: SVoiceCallUserStatusBean
    ): Boolean {

        return oldItem.speaking == newItem.speaking && oldItem.muted == newItem.muted && oldItem.status == newItem.status
    }

}
