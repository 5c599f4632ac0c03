/*
 * Renders a sectioned search result list: header rows of type -99, then rows of type 1 for
 * friends, 2 for subscriptions, 3 for groups and 4 for chat records. Each time a header is bound
 * it records its section's result count and sets a flag for that section. convert adds these
 * counts and flags together to find absolute adapter positions. With filterType 0 that lets each
 * section show only its first rows plus a boundary row. setList clears the counters before new
 * data arrives, and the keyword in text is highlighted in names, titles and subtitles through
 * matcherSearchText.
 */
package com.android.twines.ui.adapter.message

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.widget.TwinesIdLabelView
import com.android.twines.data.model.bean.SearchResultHeaderBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuikit.TwinesAvatar
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.yz.fastimage.FastImageView
import app.strings.LocalizationManager
import app.search.SearchResultItem as SearchItem
import java.util.ArrayList
import java.util.regex.Pattern

class SearchResultAdapter(data: ArrayList<SearchItem>) :
    BaseSectionQuickAdapter<SearchItem, BaseViewHolder>(R.layout.item_search_result_header, data) {
    /**
     * Keyword that the bind helpers highlight. It is read at bind time, so rows bound after a
     * change use the new value.
     */
    var text = ""

    val highlightColor = Color.rgb(238, 63, 63)
    /**
     * Each count is copied from its section header's count in convertHeader and then used as a
     * position offset in convert. setList resets all of them to 0.
     */
    private var friendCount = 0;//显示条数
    private var subscriptionCount = 0;//显示条数
    private var groupCount = 0;//显示条数
    private var recordCount = 0;//显示条数
    /**
     * Each flag is 0 or 1. It adds one position for the header row when its section has been
     * bound.
     */
    private var friendSectionShown = 0;//是否显示好友分组
    private var subscriptionSectionShown = 0;//是否显示订阅分组
    private var groupSectionShown = 0;//是否显示群分组
    private var recordSectionShown = 0;//是否显示聊天记录分组

    /**
     * -99 is the header type. Types 2 and 4 share item_search_result, so both bind the same
     * rl_content, view_line and more_layout views.
     */
    init {
        addItemType(-99, R.layout.item_search_result_header)
        addItemType(1, R.layout.item_search_result_friend)
        addItemType(3, R.layout.item_search_result_group)
        addItemType(2, R.layout.item_search_result)
        addItemType(4, R.layout.item_search_result)
    }

    /**
     * 0 shows only the first rows of each section. Any other value makes convert show every row of
     * every type.
     */
    private var filterType = 0 //过滤类型 0:全部
    /**
     * Returns the value stored by setFilter, 0 until it is first called.
     */
    fun getFilter(): Int {
        return filterType
    }

    fun setFilter(filterType: Int) {
        this.filterType = filterType
    }

    /**
     * The cast throws if the adapter's context is not an Activity. After hiding the keyboard,
     * notifyDataSetChanged rebinds the rows, so convert runs again with the current filterType.
     */
    private fun onSubscriptionMoreClick(adapterSearch: SearchResultAdapter, view: View) {
        KeyboardUtils.hideSoftInput(adapterSearch.context as Activity)
        adapterSearch.notifyDataSetChanged()
    }

    /**
     * Same steps as onSubscriptionMoreClick, and the same requirement that the context be an
     * Activity.
     */
    private fun onRecordMoreClick(adapterSearch: SearchResultAdapter, view: View) {
        KeyboardUtils.hideSoftInput(adapterSearch.context as Activity)
        adapterSearch.notifyDataSetChanged()
    }


    /**
     * Returns the item's own itemType, which selects one of the layouts registered in init.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = getItem(position)
        return bean.itemType
    }


    /**
     * Sets the title and icon by section type and stores the count and shown flag used by convert.
     * ll_more appears only when filterType is 0 and there are more than three results, so a count
     * of 5 shows it and a count of 3 hides it. Types other than 1 to 4 change nothing.
     */
    override fun convertHeader(helper: BaseViewHolder, item: SearchItem) {
        val searchInfo = item.data as SearchResultHeaderBean
        when (searchInfo.type) {
            1 -> {
                helper.setText(R.id.tv_title, LocalizationManager.translate("users"))
                helper.getView<FastImageView>(R.id.iv_icon).setImage("search_friend.png")
                // These assignments are the only place the counts are set. A section's rows
                // therefore get correct offsets only if its header, and the headers above it, were
                // bound first.
                friendCount = searchInfo.count
                friendSectionShown = 1
                helper.setVisible(R.id.ll_more, filterType == 0 && friendCount > 3)
            }
            3 -> {
                helper.setText(R.id.tv_title, LocalizationManager.translate("group_chat"))
                helper.getView<FastImageView>(R.id.iv_icon).setImage("search_group.png")
                groupCount = searchInfo.count
                groupSectionShown = 1
                helper.setVisible(R.id.ll_more, filterType == 0 && groupCount > 3)
            }
            4 -> {
                helper.setText(
                    R.id.tv_title,
                    LocalizationManager.translate("conversation_search_chat_record")
                )
                helper.getView<FastImageView>(R.id.iv_icon).setImage("search_record.png")
                recordCount = searchInfo.count
                recordSectionShown = 1
                helper.setVisible(R.id.ll_more, filterType == 0 && recordCount > 3)
            }
            2 -> {
                helper.setText(R.id.tv_title, LocalizationManager.translate("subscription"))
                subscriptionCount = searchInfo.count
                subscriptionSectionShown = 1
                helper.setVisible(R.id.ll_more, filterType == 0 && subscriptionCount > 3)
            }
        }
    }

    /**
     * Wraps text in a SpannableString and colours every case-insensitive occurrence of keyword.
     * For example, text "Alice and ALICE" with keyword "alice" gets spans over 0–5 and 10–15. It
     * never returns null, despite the nullable type.
     */
    fun matcherSearchText(color: Int, text: String?, keyword: String): SpannableString? {
        return if (text == null || TextUtils.isEmpty(text)) {
            // Null and empty text both give an empty span string, so setText always receives a
            // value.
            SpannableString.valueOf("")
        } else {
            // 创建一个 Spannable String对象
            val spannable: SpannableString = SpannableString(text)
            // 编译正则表达式
            val enter = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
            // Pattern.quote makes the keyword match literally, so a keyword like "a.b" matches
            // only "a.b" and not "axb".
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

    /**
     * Binds a friend row: avatar from avatar and headUrl, highlighted nickname, and the id label.
     * If the data is not a FriendInfoBean, nothing is set.
     */
    fun convertFriendItem(holder: BaseViewHolder, item: SearchItem) {
        if (item.data is FriendInfoBean) {
            val bean = item.data as FriendInfoBean
            holder.getView<TwinesAvatar>(R.id.iv_avatar)
                .setAvatar(bean.avatar, bean.headUrl)
            holder.setText(
                R.id.tv_name,
                matcherSearchText(highlightColor, bean.nickName, text)
            )
            holder.getView<TwinesIdLabelView>(R.id.id_label_view).setInfo(bean)

        }
    }

    /**
     * Used for the boundary row of the subscription section. It sets the avatar and highlighted
     * name, then hides both nickname views. All of this happens only when groupName is non-empty.
     */
    fun convertGroupWithNickname(holder: BaseViewHolder, item: SearchItem) {
        if (item.data is SGroupInfoBean) {
            val info = item.data as SGroupInfoBean
            holder.getView<TwinesAvatar>(R.id.ivAvatar)
                .setAvatar(info.groupAvatar)
            if (!TextUtils.isEmpty(info.groupName)) {
                holder.setText(
                    R.id.title,
                    matcherSearchText(highlightColor, info.groupName, text)
                )
                holder.setGone(R.id.ll_nickname, true)
                holder.setGone(R.id.tv_nickname, true)
            }
        }
    }

    /**
     * Binds a chat record row. If the data is not a SearchDataBean, nothing is set.
     */
    fun convertRecordItem(holder: BaseViewHolder, item: SearchItem) {
        if (item.data is SearchDataBean) {
            val bean = item.data as SearchDataBean
            // When customGroupType is 0, the title and avatar come from the cached friend map,
            // with the alias preferred over the nickname. If userID is not in the map, the
            // record's own title and icon are used.
            if (bean.customGroupType == 0) {
                val friendBean =
                    AppStore.getInstance().friendMap[bean.userID]
                if (friendBean != null) {
                    holder.getView<TwinesAvatar>(R.id.ivAvatar)
                        .setAvatar(friendBean.avatar, friendBean.headUrl)
                    if (!TextUtils.isEmpty(friendBean.userAlias)) {
                        holder.setText(R.id.title, friendBean.userAlias)
                    } else holder.setText(R.id.title, friendBean.nickName)
                } else {
                    holder.setText(R.id.title, bean.title)
                    holder.getView<TwinesAvatar>(R.id.ivAvatar)
                        .setAvatar(bean.iconPath)
                }
            } else {
                holder.setText(R.id.title, bean.title)
                holder.getView<TwinesAvatar>(R.id.ivAvatar)
                    .setAvatar(bean.iconPath)
            }
            // The subtitle is highlighted only when the record's flag is exactly 1; any other
            // value shows it as plain text.
            if (bean.isSubTextMatch == 1) {
                holder.setText(
                    R.id.sub_title,
                    matcherSearchText(highlightColor, bean.subTitle, text)
                )
            } else holder.setText(R.id.sub_title, bean.subTitle)
        }
    }

    /**
     * Binds a group or subscription row. An empty groupName leaves tv_name untouched, while the
     * avatar is still set.
     */
    fun convertGroupItem(holder: BaseViewHolder, item: SearchItem) {
        if (item.data is SGroupInfoBean) {
            val bean = item.data as SGroupInfoBean
            holder.getView<FastImageView>(R.id.iv_avatar)
                .setImageHeaderUrl(bean.groupAvatar)
            if (!TextUtils.isEmpty(bean.groupName)) {
                holder.setText(
                    R.id.tv_name,
                    matcherSearchText(highlightColor, bean.groupName, text)
                )
            }
        }
    }

    /**
     * The counters are cleared before super.setList, so headers bound from the new list start from
     * zero instead of adding stale offsets.
     */
    override fun setList(list: Collection<SearchItem>?) {
        friendCount = 0
        subscriptionCount = 0
        groupCount = 0
        friendSectionShown = 0
        subscriptionSectionShown = 0
        groupSectionShown = 0
        recordCount = 0
        recordSectionShown = 0
        super.setList(list)
    }

    /**
     * With filterType 0, each type compares layoutPosition with the positions taken by earlier
     * sections. Rows past the limit are hidden rather than removed, so they still occupy adapter
     * positions.
     */
    override fun convert(holder: BaseViewHolder, item: SearchItem) {
        when (item.itemType) {
            1 -> {
                if (filterType == 0) {
                    // The limit does not depend on any count. With the friend header at position
                    // 0, friends at positions 1 to 3 show and position 4 onward is hidden.
                    if (holder.layoutPosition <= 3) {
                        holder.setGone(R.id.cl_root, false)
                        convertFriendItem(holder, item)
                    } else {
                        holder.setGone(R.id.cl_root, true)
                    }
                } else {
                    holder.setGone(R.id.cl_root, false)
                    convertFriendItem(holder, item)
                }
            }
            2 -> {
                when {
                    filterType == 0 -> {//仅显示最多3条订阅
                        // The limit is the subscription header position plus three. For example, a
                        // friend header and 5 friends give friendSectionShown 1 and friendCount 5,
                        // so the limit is 9. The subscription header sits at 6, rows 7 and 8 bind
                        // normally, and 9 is handled by the next branch.
                        if (holder.layoutPosition < (3 + friendSectionShown + friendCount)) {
                            holder.setGone(R.id.rl_content, false)
                            holder.setGone(R.id.view_line, false)
                            holder.setGone(R.id.more_layout, true)
                            convertGroupItem(holder, item)
                        } else if (holder.layoutPosition == (3 + friendSectionShown + friendCount)) {
                            holder.setGone(R.id.rl_content, false)
                            holder.setGone(R.id.view_line, true)
                            holder.setGone(R.id.more_layout, true)
                            holder.setText(
                                R.id.more_title,
                                LocalizationManager.translate("show_all") + "($subscriptionCount)"
                            )
                            holder.getView<FastImageView>(R.id.search_icon_contact)
                                .setImage("arrow_down.png")
                            // The listener is set again on every bind of the boundary row,
                            // replacing any listener left on a recycled holder.
                            holder.getView<RelativeLayout>(R.id.more_layout).setOnClickListener {
                                onSubscriptionMoreClick(this, it)
                            }

                            convertGroupWithNickname(holder, item)
                        } else {
                            holder.setGone(R.id.rl_content, true)
                            holder.setGone(R.id.view_line, true)
                            holder.setGone(R.id.more_layout, true)
                        }
                    }
                    else -> {//显示全部订阅
                        holder.setGone(R.id.rl_content, false)
                        holder.setGone(R.id.view_line, false)
                        holder.setGone(R.id.more_layout, true)
                        convertGroupItem(holder, item)
                    }
                }
            }
            3 -> {
                when {
                    filterType == 0 -> {//仅显示最多3条群
                        // Uses <= rather than <, so there is no separate boundary row. With no
                        // friend or subscription sections, the limit is 3, and a group header at 0
                        // leaves groups 1 to 3 visible.
                        if (holder.layoutPosition <= (3 + friendSectionShown + friendCount + subscriptionSectionShown + subscriptionCount)) {
                            holder.setGone(R.id.cl_root, false)
                            convertGroupItem(holder, item)
                        } else {
                            holder.setGone(R.id.cl_root, true)
                        }
                    }
                    else -> {//显示全部群
                        holder.setGone(R.id.cl_root, false)
                        convertGroupItem(holder, item)
                    }
                }
            }
            4 -> {
                when {
                    filterType == 0 -> {
                        // The offset adds all three earlier sections. For example, with only a
                        // group header and 4 groups, the limit is 3 + 1 + 4 = 8. The record header
                        // sits at 5, records 6 and 7 bind normally, and 8 is the boundary row.
                        if (holder.layoutPosition < (3 + friendSectionShown + friendCount + subscriptionSectionShown + subscriptionCount + groupSectionShown + groupCount)) {
                            holder.setGone(R.id.rl_content, false)
                            holder.setGone(R.id.view_line, false)
                            holder.setGone(R.id.more_layout, true)
                            convertRecordItem(holder, item)
                        } else if (holder.layoutPosition == (3 + friendSectionShown + friendCount + subscriptionSectionShown + subscriptionCount + groupSectionShown + groupCount)) {
                            holder.setGone(R.id.rl_content, false)
                            holder.setGone(R.id.view_line, true)
                            holder.setGone(R.id.more_layout, true)
                            holder.setText(
                                R.id.more_title,
                                LocalizationManager.translate("show_all") + "($recordCount)"
                            )
                            holder.getView<FastImageView>(R.id.search_icon_contact)
                                .setImage("arrow_down.png")
                            holder.getView<RelativeLayout>(R.id.more_layout).setOnClickListener {
                                onRecordMoreClick(this, it)
                            }
                            convertRecordItem(holder, item)
                        } else {
                            holder.setGone(R.id.rl_content, true)
                            holder.setGone(R.id.view_line, true)
                            holder.setGone(R.id.more_layout, true)
                        }
                    }
                    else -> {//显示全部聊天记录
                        holder.setGone(R.id.rl_content, false)
                        holder.setGone(R.id.view_line, false)
                        holder.setGone(R.id.more_layout, true)
                        convertRecordItem(holder, item)
                    }
                }
            }
        }
    }
}
