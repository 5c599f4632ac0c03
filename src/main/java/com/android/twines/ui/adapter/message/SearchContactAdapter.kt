/*
 * Shows friends matching a contact search, one FriendInfoBean per item_contact_search row. Callers
 * set text to the current keyword, and convert reads it on every bind, passing it with the
 * nickname to matcherSearchText, which colors each case-insensitive match blue. A new keyword
 * therefore shows only after the rows are rebound.
 */
package com.android.twines.ui.adapter.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList
import java.util.regex.Pattern

class SearchContactAdapter(data: ArrayList<FriendInfoBean>) :
    BaseQuickAdapter<FriendInfoBean, BaseViewHolder>(R.layout.item_contact_search, data) {
    /**
     * Current search keyword; read only inside convert.
     */
    var text: String = ""

    fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString {
        if (text == null || TextUtils.isEmpty(text)) {
            return SpannableString.valueOf("")
        }
        val ss = SpannableString(text)
        // Pattern.quote makes the keyword literal, so "a.b" matches only that exact text; for
        // example, keyword "AL" on "Alice" gets one span from 0 to 2.
        val pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(ss)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            ss.setSpan(
                    ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ss
    }

    override fun convert(holder: BaseViewHolder, item: FriendInfoBean) {
        holder.getView<TextView>(R.id.conversation_sub_title).text = "+" + item.nickName
        val ss = matcherSearchText(Color.rgb(0, 0, 255), item.nickName, text)
        holder.getView<TextView>(R.id.conversation_title).text = ss
    }
}
