/*
 * Binds group invitation rows that each sit in a swipe-reveal layout, showing the group, who
 * invited how many members, who processed it, when it was created and whether it is processed. A
 * ViewBinderHelper keyed by group number restores each row's swipe state and keeps one menu open
 * at a time. The listener set in convert records opened rows in openedItems, which closeAll and
 * openedCount read. Creator and processor names are replaced by the friend alias or nickname from
 * AppStore when that user is a friend.
 */
package com.android.twines.ui.adapter.friend

import android.annotation.SuppressLint
import android.view.View
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.databinding.AdapterGroupInviteManageBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import app.dialog2.parseTimestamp
import app.strings.LocalizationManager
import app.invite.InviteInfoBean as InviteInfo
import java.util.Date

class GroupInviteManageAdapter :
    BaseQuickAdapter<InviteInfo, BaseDataBindingHolder<AdapterGroupInviteManageBinding>>(R.layout.adapter_group_invite_manage) {
    // Ids of the rows whose swipe menu is currently open
    private val openedItems = mutableMapOf<String, String>()
    /**
     * Number of rows the swipe listener has recorded as open and not yet closed.
     */
    val openedCount get() = openedItems.size
    private val swipeHelper = ViewBinderHelper()
    init {
        // Opening one row's menu makes the helper close whichever other row it has open.
        swipeHelper.setOpenOnlyOne(true)
    }
    /**
     * Closes each recorded row through the helper by its group number, then empties the map so
     * openedCount drops to zero.
     */
    fun closeAll() {
        openedItems.keys.forEach {
            swipeHelper.closeLayout(it)
        }
        openedItems.clear()
    }

    // Alias of the friend if set, otherwise the nickname; null when the user is not a friend
    private fun resolveFriendRemark(userId: String?): String? {
        // A null id returns null so the caller falls back to the name sent with the invite.
        if (userId == null) return null
        val friend = AppStore.getInstance().friendMap[userId]
        return friend?.let {
            // A null or empty alias falls back to the nickname, so an alias of "" shows the
            // nickname; a user missing from friendMap gives null.
            if (it.userAlias.isNullOrEmpty()) it.nickName else it.userAlias
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun convert(holder: BaseDataBindingHolder<AdapterGroupInviteManageBinding>, item: InviteInfo) {
        holder.dataBinding?.apply {
            // Keyed by groupNo, so a recycled view restores the open or closed state of the row it
            // now shows; rows with the same groupNo share one state and one map entry.
            swipeHelper.bind(swipeRevealLayout, item.groupNo)
            // The listener is replaced on every bind so it captures the item currently shown, not
            // the one the view held before.
            swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout) {
                    openedItems.remove(item.groupNo)
                }

                override fun onOpened(view: SwipeRevealLayout?) {
                    openedItems.put(item.groupNo, item.groupNo)
                }

                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                }
            })
            imgHeader.setGroupImageHeaderUrl(item.groupAvatar)
            tvName.setText(item.groupName)
            // Text reads as the friend remark or createName, plus the count of members applied
            // for.
            tvRemark.setText(LocalizationManager.format("invite_user_to_group", resolveFriendRemark(item.createIMUserId) ?: item.createName, item.applyMemberTotalCnt))
            if (item.isProcess) {
                // The processor line appears only for processed invites.
                tvUser.visibility = View.VISIBLE
                tvUser.setText(LocalizationManager.format("processed_by", resolveFriendRemark(item.processIMUserId) ?: item.processName ?: item.processName))
            } else tvUser.visibility = View.GONE
            // createDate is parsed with the offset pattern, and a successful parse becomes a Date;
            // a failed parse passes null to getTimeFormatText.
            tvTime.setText(DateTimeUtil.getTimeFormatText(item.createDate.parseTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ")?.let { Date(it.toLong()) }, false))
            // Processed rows show the agreed label, while unprocessed rows show the image instead.
            if (item.isProcess) {
                tvAgreed.visibility = View.VISIBLE
                imgAgreed.visibility = View.GONE
            } else {
                tvAgreed.visibility = View.GONE
                imgAgreed.visibility = View.VISIBLE
            }
        }
    }
}
