/*
 * Each FriendInfoBean fills item_contact_search. The sub-title is the nickname with a "+" prefix.
 * The title is the nickname, passed to the imported matcherSearchText extension with a blue color
 * and the text keyword.
 */
package com.android.twines.ui.adapter.message

import android.graphics.Color
import android.text.SpannableString
import android.widget.TextView

import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class SearchMessageAdapter(data: ArrayList<FriendInfoBean>) :
    BaseQuickAdapter<FriendInfoBean, BaseViewHolder>(R.layout.item_contact_search, data) {
    /**
     * Keyword set by the caller; rows pick up a new value only when rebound.
     */
    var text: String = ""

    override fun convert(holder: BaseViewHolder, item: FriendInfoBean) {
        holder.getView<TextView>(R.id.conversation_sub_title).text = "+" + item.nickName
        val ss: SpannableString = matcherSearchText(Color.rgb(0, 0, 255), item.nickName, text)
        holder.getView<TextView>(R.id.conversation_title).text = ss
    }
}
