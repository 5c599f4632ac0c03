/*
 * Binds incoming friend requests to swipeable rows showing avatar, nickname, a translated source
 * line, a relative request time, a status and labels. Swipe state is bound by user id, with only
 * one row open at a time. The listener keeps openedItems in step, so closeAllItems can close every
 * open row and openedCount can report how many are open. The status area shows either an agreed or
 * invalid text, or the agree button.
 */
package com.android.twines.ui.adapter.friend

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.enums.FriendApplyStatusEnum
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.AdapterFriendApplicationBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import app.dialog2.parseTimestamp
import app.strings.LocalizationManager

class FriendsApplicationAdapter
    : BaseQuickAdapter<FriendRequestBean,
        BaseDataBindingHolder<AdapterFriendApplicationBinding>>(R.layout.adapter_friend_application) {

    // User ids of rows currently swiped open; each key and its value are the same string.
    val openedItems: MutableMap<String?, String?> = LinkedHashMap<String?, String?>()
    val viewBinder: ViewBinderHelper = ViewBinderHelper() //列表控制滑动
    // Default name colours captured from the first bound row, so non-VIP rows can be restored
    // after a row showed the VIP colour.
    private var defaultNameColors: ColorStateList? = null

    init {
        viewBinder.setOpenOnlyOne(true) //仅展开一个
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterFriendApplicationBinding>,
        item: FriendRequestBean
    ) {
        val binding: AdapterFriendApplicationBinding = holder.dataBinding ?: return
        // The key is the user id as a string, so open state follows the request. The listener is
        // reset on each bind so it refers to the current item.
        viewBinder.bind(binding.swipeRevealLayout, item.userId.toString())
        binding.swipeRevealLayout.setSwipeListener(
            object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout) {
                    openedItems.remove(item.userId.toString())
                }

                override fun onOpened(view: SwipeRevealLayout?) {
                    openedItems.put(item.userId.toString(), item.userId.toString())
                }

                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                }
            })

        binding.imgHeader.setAvatar(item.avatar, item.headUrl)
        binding.tvName.text = item.nickName
        // Each known source reads as the translated word for source, a colon and the translated
        // place; any other value leaves the line empty.
        binding.tvSource.text = when (item.friendSource) {
            FriendSourceType.SQUARE.type -> {
                LocalizationManager.translate("source") + ":" + LocalizationManager.translate("home_page")
            }
            FriendSourceType.ACCOUNT_TO_SEARCH.type -> {
                LocalizationManager.translate("source") + ":" + LocalizationManager.translate("search_uid")
            }
            FriendSourceType.GROUP_CHAT.type -> {
                LocalizationManager.translate("source") + ":" + LocalizationManager.translate("group_chat")
            }
            FriendSourceType.DATE.type -> {
                LocalizationManager.translate("source") + ":" + LocalizationManager.translate("meetup_order")
            }
            FriendSourceType.CHAT.type -> {
                LocalizationManager.translate("source") + ":" + LocalizationManager.translate("chat")
            }
            else -> {
                ""
            }
        }
        //时间
        val requestDate = item.requestDate
        // When parsing gives null, date stays null and is still passed to the formatter.
        val time: Number? = requestDate.parseTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ")
        var date: java.util.Date? = null
        if (time != null) {
            date = java.util.Date(time.toLong())
        }
        binding.tvTime.text = DateTimeUtil.getTimeFormatText(date, false)
        //同意、邀请失效
        if (item.isAgreed) { //已同意
            // Agreed is checked before invalid, so a request that is both shows the agreed text.
            binding.tvAgreed.visibility = View.VISIBLE
            binding.btnAgree.visibility = View.GONE
            binding.tvAgreed.text = LocalizationManager.translate("agreed")
        } else if (item.friendApplyStatusEnum == FriendApplyStatusEnum.Invalid.type) { //无效
            binding.tvAgreed.visibility = View.VISIBLE
            binding.btnAgree.visibility = View.GONE
            binding.tvAgreed.text = LocalizationManager.translate("invalid")
        } else {
            binding.tvAgreed.visibility = View.GONE
            binding.btnAgree.visibility = View.VISIBLE
        }
        // The spot is hidden on every bind, whatever the request's state.
        binding.viewSpot.visibility = View.GONE

        binding.idLabelView.updateLabel(
            item.gender,
            item.age,
            item.isVIP(),
            item.isIdentification(),
            true
        )

        //会员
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

    // Asks the helper to close each recorded row, then empties the record so the count drops to
    // zero.
    fun closeAllItems() {
        for (id in openedItems.keys) {
            viewBinder.closeLayout(id)
        }
        openedItems.clear()
    }

    // Number of rows the swipe listener has recorded as open.
    val openedCount: Int
        get() = openedItems.size
}
