/*
 * Lists group members for @-mentions, highlighting the search keyword in names and showing a radio
 * image for members in the selection map. Callers add or remove selections and set the keyword,
 * then must refresh the list themselves, because none of those methods notify the adapter.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterAtUserBinding
import com.android.twines.ui.adapter.friend.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class AtUserAdapter : BaseAdapter<SGroupUserInfoBean, AdapterAtUserBinding>(R.layout.adapter_at_user) {
    /**
     * Keyed by imUserId, so adding the same member twice keeps one entry, holding the latest bean.
     */
    private val selectedUsers = mutableMapOf<String, SGroupUserInfoBean>()
    @JvmField var keyword=""

    fun isUserSelected(user: SGroupUserInfoBean): Boolean {
        return selectedUsers.containsKey(user.imUserId)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterAtUserBinding>, item: SGroupUserInfoBean) {
        holder.dataBinding?.apply {
            imgHeader.setImageHeaderUrl(item.avatar)
            // Hidden first because holders are reused: a recycled row that showed a nickname must
            // not keep it when isSetAlias is false.
            llNikname.visibility = View.GONE
            // Matches of keyword in target are coloured color_EE3F3F, and the nickname line below
            // gets the same treatment.
            tvName.text=matcherSearchText(context.resources.getColor(R.color.color_EE3F3F),item.target,keyword)
            if (item.isSetAlias) {
                llNikname.visibility = View.VISIBLE
                tvNikname.text =
                    matcherSearchText(context.resources.getColor(R.color.color_EE3F3F),item.nickName,keyword)
            }

            //设置选中效果
            if (selectedUsers.containsKey(item.imUserId)) {
                imgSelect.setImage("radio_selected.png")
            } else {
                imgSelect.setImage("radio_normal.png")
            }

            idLabelView.updateLabel(
                item.gender,
                item.age,
                item.isVIP(),
                item.isIdentification(),
                true
            )
        }
    }

    fun addSelectedUser(user: SGroupUserInfoBean) {
        selectedUsers[user.imUserId] = user
    }

    fun removeSelectedUser(user: SGroupUserInfoBean) {
        selectedUsers.remove(user.imUserId)
    }

    /**
     * This has the same effect as writing the public keyword field directly; neither refreshes any
     * rows.
     */
    fun setKeyword(key:String){
        keyword=key
    }
}
