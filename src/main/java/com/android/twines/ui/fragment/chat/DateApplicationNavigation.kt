/*
 * Opens the date application screen for the chat's lead user. It passes that friend's ids and
 * name, plus a start and end time built from today's date and the first time slot of the loaded
 * person card.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import app.dialog2.openContainer
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.ui.fragment.date.DateApplicationFragment
import java.text.SimpleDateFormat
import java.util.Calendar

class DateApplicationNavigation(
    private val ui: GroupChatFragment
) : Function0<Unit> {
    override fun invoke() {
        val friend = AppStore.getInstance()
            .friendMap
            .get(ui.chatInfo?.leadId) as? FriendInfoBean
        // The lead must be a known friend in the shared friend map, otherwise nothing opens.
        if (friend == null) return
        // Likewise, without a loaded card that has at least one time slot no screen opens.
        val slot = ui.personCardInfo?.timeSlots?.firstOrNull() ?: return
        ui.openContainer(
            DateApplicationFragment::class.java.canonicalName,
            Bundle().apply {
                putString("imUserId", friend.getImUserId())
                putString("userName", friend.nickName)
                putLong("userId", friend.getUserId().toLong())
                val calendar = Calendar.getInstance()
                // The pattern ends in a space so the slot's start or end value can be appended
                // right after the date; it is formatted in the device's default locale.
                val dateStr = SimpleDateFormat("yyyy-MM-dd ").format(calendar.time)
                // Only the first time slot is used.
                putString(
                    "startTime",
                    StringBuilder(dateStr)
                        .append(slot.introductionStartDate)
                        .toString()
                )
                putString(
                    "endTime",
                    StringBuilder(dateStr)
                        .append(slot.introductionEndDate)
                        .toString()
                )
            }
        )
    }
}
