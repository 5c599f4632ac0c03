/*
 * Lists group members, highlighting searchKey in names and preferring a friend alias over the
 * nickname. Members with status 1 in onlineStatus get an online dot, and VIP members are coloured
 * red. userType 1 shows a leader badge for leaderImUserId, while 2 shows checkboxes driven by
 * selectedUsers. Selection changes through addSelected and removeSelected do not redraw rows, so
 * callers must notify afterwards.
 */
package com.android.twines.ui.adapter.chat

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterGroupAllUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

/**
 * userType values other than 1 and 2 leave both the badge and the checkbox in their recycled
 * state.
 */
class GroupAllUserAdapter(private val userType: Int, private val leaderImUserId: String) :
    BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterGroupAllUserBinding>>(R.layout.adapter_group_all_user) {

    var searchKey = ""

    /**
     * This caches the name's original colours from the first bound row, before any VIP colour is
     * applied, so that non-VIP rows can restore them later.
     */
    private var defaultNameColors: ColorStateList? = null

    /**
     * Keyed by imUserId, so adding the same user twice keeps one entry holding the latest bean.
     */
    val selectedUsers = mutableMapOf<String, SGroupUserInfoBean>()

    /**
     * Assigning a new map refreshes every row; mutating the current map in place does not.
     */
    var onlineStatus: Map<String, Int> = mutableMapOf() // 默认为空 Map
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }


    fun isSelected(bean: SGroupUserInfoBean): Boolean {
        return selectedUsers.containsKey(bean.imUserId)
    }


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupAllUserBinding>,
        item: SGroupUserInfoBean
    ) {
        val binding = holder.dataBinding ?: return
        // A member absent from the map keeps the dot visibility left on the recycled view.
        for ((key, value) in onlineStatus) {
            if (key == item.imUserId) {
                binding.viewOnline.visibility = if (value == 1) View.VISIBLE else View.GONE
            }
        }
        binding.imgHeader.setAvatar(item.avatar,item.headUrl)
        binding.tvName.text = matcherSearchText(
            context.resources.getColor(R.color.color_EE3F3F), item.nickName, searchKey
        )

        val friendInfoBean = AppStore.getInstance().friendMap[item.imUserId]
        if (friendInfoBean != null && !TextUtils.isEmpty(friendInfoBean.userAlias)) {
            // A non-empty friend alias replaces the nickname and gets the same search
            // highlighting.
            binding.tvName.text = matcherSearchText(
                context.resources.getColor(R.color.color_EE3F3F),
                friendInfoBean.userAlias,
                searchKey
            )
        }

        when (userType) {
            1 -> {
                binding.imgSelect.visibility = View.GONE
                if (item.imUserId == leaderImUserId) {
                    binding.tvLeader.visibility = View.VISIBLE
                } else {
                    binding.tvLeader.visibility = View.GONE
                }
            }

            2 -> {
                binding.tvLeader.visibility = View.GONE
                binding.imgSelect.visibility = View.VISIBLE

                binding.imgSelect.apply {
                    if (selectedUsers.containsKey(item.imUserId)) {
                        setImage("checkbox_selected.png")
                    } else {
                        setImage("checkbox_unselect.png")
                    }
                }
            }
        }

        binding.idLabelView.updateLabel(
            item.gender,
            item.age,
            item.isVIP(),
            item.isIdentification(),
            true
        )

        if (defaultNameColors == null) {
            defaultNameColors = binding.tvName.textColors
        }
        if (item.getIsVIP()) {
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_fc3f4a
                )
            )
        } else {
            defaultNameColors?.let { binding.tvName.setTextColor(it) }
        }
    }

    /**
     * Selection changes here do not notify; refresh the row afterwards.
     */
    fun addSelected(bean: SGroupUserInfoBean) {
        selectedUsers[bean.imUserId] = bean
    }

    fun removeSelected(bean: SGroupUserInfoBean) {
        selectedUsers.remove(bean.imUserId)
    }

}
