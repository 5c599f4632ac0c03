package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.TimeSlot
import java.time.LocalDate

/**
 * Filter for `removeIf` in [CardInfoUpdateHandler]: matches every slot except online type 2
 * slots whose period is every day (99) or today's weekday.
 */
internal object TimeSlotVisibilityFilter : (TimeSlot) -> Boolean {
    override fun invoke(timeSlot: TimeSlot): Boolean {
        // ISO weekday from the device clock and zone: Monday 1 to Sunday 7.
        val today = LocalDate.now().dayOfWeek.value
        // On Wednesday (3), an online type 2 slot with period 3 or 99 is kept, while period 5 is
        // removed.
        return timeSlot.onlineType != 2 || timeSlot.periodType != 99 && timeSlot.periodType != today
    }
}
