/*
 * Lists conversations as forward targets. One-to-one chats take their avatar, alias and nickname
 * from the cached friend map, and groups use the group avatar and name. A selection icon appears
 * only while multiSelect is true. Selected targets are tracked by groupID in a private list that
 * only addSelected and removeSelected modify, and each of them refreshes just the touched row.
 * Changing multiSelect or clearing the selection redraws every row.
 */
package com.android.twines.ui.adapter.chat

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.strings.LocalizationManager
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.databinding.AdapterForwardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.im.imsdk.conversation.Conversation

@SuppressLint("SetTextI18n")
class ForwardAdapter : BaseQuickAdapter<Conversation, BaseDataBindingHolder<AdapterForwardBinding>>(R.layout.adapter_forward) {


    /**
     * Setting this always triggers a full notifyDataSetChanged, even when the value is unchanged.
     */
    var multiSelect: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds conversation groupIDs; its order is insertion order and it is never exposed.
     */
    private val selectedGroupIds = mutableListOf<String>()

    // 清空选择
    fun clearSelection() {
        selectedGroupIds.clear()
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterForwardBinding>,
        item: Conversation
    ) {
        val binding = holder.dataBinding ?: return

        // Width is reset to WRAP_CONTENT on every bind so a recycled row does not keep a width set
        // elsewhere.
        val layoutParams = binding.tvName.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvName.layoutParams = layoutParams

        // Type 0 is looked up by leadId in the friend map. If no friend entry is cached, the
        // avatar and texts are left as the recycled view had them.
        if (item.customGroupType == 0) {
            val friendInfoBean = AppStore.getInstance().friendMap[item.leadId]
            if (friendInfoBean != null) {
                binding.imgHeader.setImageHeaderUrl(friendInfoBean.avatar)
                if (TextUtils.isEmpty(friendInfoBean.userAlias)) {
                    binding.tvNickname.visibility = View.GONE
                    binding.tvName.text = friendInfoBean.nickName
                } else {
                    binding.tvNickname.visibility = View.VISIBLE
                    binding.tvName.text = friendInfoBean.userAlias
                    binding.tvNickname.text =
                        LocalizationManager.translate("steady_nick_name") + friendInfoBean.nickName
                }
            }

        } else {
            binding.imgHeader.setGroupImageHeaderUrl(item.groupFaceUrl)
            binding.tvNickname.visibility = View.GONE
            binding.tvName.text = item.groupName
        }
        if (multiSelect) {
            binding.imgSelect.visibility = View.VISIBLE
        } else {
            binding.imgSelect.visibility = View.GONE
        }
        binding.imgSelect.apply {
            // Selection is matched by groupID, so two conversations with the same groupID show the
            // same state.
            if (selectedGroupIds.contains(item.groupID)) {
                setImage("radio_selected.png")
            } else {
                setImage("radio_normal.png")
            }
        }


    }

    /**
     * The caller must pass the adapter position of the row showing this group, or the wrong row
     * refreshes.
     */
    fun removeSelected(group: String, position: Int) {
        selectedGroupIds.remove(group)
        notifyItemChanged(position)
    }

    /**
     * A duplicate add is ignored and triggers no refresh.
     */
    fun addSelected(group: String, position: Int) {
        if (!selectedGroupIds.contains(group)) {
            selectedGroupIds.add(group)
            notifyItemChanged(position)
        }

    }
}
