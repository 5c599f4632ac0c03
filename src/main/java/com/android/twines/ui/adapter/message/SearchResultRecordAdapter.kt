/*
 * Binds a flat list of chat record search results. Each row starts with the record's own title and
 * icon. These are then replaced from cached data, chosen by the adapter-wide customGroupType and
 * the record's userID: the group cache, the current user, or the friend cache. The keyword in text
 * is highlighted in the subtitle, and the row shows the message time. text and customGroupType
 * apply to every row bound after they are set.
 */
package com.android.twines.ui.adapter.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.android.twines.R
import com.android.twines.app.AppStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.TwinesAvatar
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import java.util.Date
import java.util.regex.Pattern

class SearchResultRecordAdapter(data: ArrayList<SearchDataBean>) :
    BaseQuickAdapter<SearchDataBean, BaseViewHolder>(R.layout.item_search_result, data) {
    /**
     * Keyword highlighted in each row's subtitle. An empty value makes no change to the text
     * shown.
     */
    var text = ""
    /**
     * 7 selects the group lookup by groupID. Any other value falls through to the userID lookups.
     */
    var customGroupType = 0

    val highlightColor = Color.rgb(238, 63, 63)

    /**
     * Same matching as in SearchResultAdapter: null or empty text gives an empty string, and the
     * keyword matches literally and ignores case.
     */
    fun matcherSearchText(color: Int, text: String?, keyword: String): SpannableString? {
        return if (text == null || TextUtils.isEmpty(text)) {
            SpannableString.valueOf("")
        } else {
            // 创建一个 Spannable String对象
            val spannable: SpannableString = SpannableString(text)
            // 编译正则表达式
            val enter = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
            val matcher = enter.matcher(spannable)
            /*
             * 查找字符串中是否有匹配正则表达式的字符/字符串
             */while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                //系统ForegroundColorSpan用于改变文本颜色
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        }

    }

    override fun convert(holder: BaseViewHolder, item: SearchDataBean) {
        // more_layout is hidden on every row because this layout is shared with the sectioned
        // adapter, which uses it for "show all".
        holder.setGone(R.id.more_layout, true)
        // item.title and item.iconPath are the default title and avatar. They are overwritten below
        // when a group or user lookup succeeds.
        holder.setText(R.id.title, item.title)
        holder.getView<TwinesAvatar>(R.id.ivAvatar).setAvatar(item.iconPath ?: "")
        // When customGroupType is 7, the row shows the cached group's avatar and name, looked up
        // by groupID. If the group is not cached, the row keeps item.title and item.iconPath.
        if (customGroupType == 7) {
            val groupBean =
                AppStore.getInstance().groupInfoMap[item.groupID]
            if (groupBean != null) {
                holder.getView<TwinesAvatar>(R.id.ivAvatar)
                    .setAvatar(groupBean.groupAvatar ?: "")
                holder.setText(R.id.title, groupBean.groupName)
            }
        } else if (!TextUtils.isEmpty(item.userID)) {
            // A match with the signed-in user's imUserId shows that user's own avatar and
            // nickname. The friend cache is consulted only for other users.
            if (item.userID == AppStore.getInstance().userInfo.value?.imUserId.toString()) {
                val userInfo = AppStore.getInstance().userInfo.value
                if (userInfo != null) {
                    holder.getView<TwinesAvatar>(R.id.ivAvatar)
                        .setAvatar(userInfo.avatar)
                    holder.setText(R.id.title, userInfo.nickName)
                }
            } else {
                val friendBean =
                    AppStore.getInstance().friendMap[item.userID]
                if (friendBean != null) {
                    holder.getView<TwinesAvatar>(R.id.ivAvatar)
                        .setAvatar(friendBean.avatar)
                    // A non-empty alias wins over the nickname, as in
                    // SearchResultAdapter.convertRecordItem.
                    if (!TextUtils.isEmpty(friendBean.userAlias)) {
                        holder.setText(R.id.title, friendBean.userAlias)

                    } else {
                        holder.setText(R.id.title, friendBean.nickName)

                    }
                }
            }
        }
        holder.setText(R.id.sub_title, matcherSearchText(highlightColor, item.subTitle, text))
        holder.setGone(R.id.tvTime, false)
        // Date(long) reads the timestamp as milliseconds since the epoch.
        holder.setText(
            R.id.tvTime,
            DateTimeUtil.getTimeFormatText(Date(item.locateTimMessage.message.timestamp), false)
        )
    }
}
