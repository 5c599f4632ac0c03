/*
 * Binds schedule entries to rows, showing a start-end time range and coloring each row by whether
 * the entry is past, ongoing or upcoming relative to the current moment. Binding also sets each
 * bean's canEdit flag, so that flag is only current for rows that have been bound. The content
 * line names the other party: the invited user when the signed-in user is the applicant, otherwise
 * the applicant. refreshForDate swaps in a new list and records the chosen date before rebinding
 * every row.
 */
package com.android.twines.ui.adapter.schedule

import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.widget.ColoredDotView
import com.android.twines.data.model.bean.ScheduleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import app.strings.LocalizationManager

class ScheduleListAdapter : BaseQuickAdapter<ScheduleBean, BaseViewHolder>(R.layout.item_date_schedule) {
    @JvmField
    var selectedDate: LocalDate = LocalDate.now()

    override fun convert(holder: BaseViewHolder, item: ScheduleBean) {
        // startTime and endTime must be non-null ISO offset date-time strings; a null throws at
        // the !! and a malformed value makes parse throw.
        val beginDate = OffsetDateTime.parse(item.startTime!!).toLocalDateTime()
        val endDate = OffsetDateTime.parse(item.endTime!!).toLocalDateTime()
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        // toLocalDateTime keeps the clock time written in the string, so 09:30+08:00 shows as
        // 09:30 whatever the device zone.
        val beginTime = beginDate.format(formatter)
        val endTime = endDate.format(formatter)
        val coloredDotView = holder.getView<ColoredDotView>(R.id.coloredDotView)
        holder.setText(R.id.tvTime, "$beginTime-$endTime")
        // These checks compare instants, so the offset does count here. An entry that has already
        // ended is greyed and locked.
        if (OffsetDateTime.parse(item.endTime).isBefore(OffsetDateTime.now())) {
            coloredDotView.setDotColor(context.getColor(R.color.c_BCBCBC))
            holder.setTextColorRes(R.id.tvTime, R.color.tc_888888)
            holder.setTextColorRes(R.id.tvContent, R.color.tc_888888)
            item.canEdit = false;
        } else if (OffsetDateTime.parse(item.startTime).isBefore(OffsetDateTime.now()) &&
            OffsetDateTime.parse(item.endTime).isAfter(OffsetDateTime.now())) {
            // Ongoing means start strictly before now and end strictly after now; it looks like an
            // upcoming entry but is locked. A start exactly equal to now falls through to the
            // editable branch.
            coloredDotView.setDotColor(context.getColor(R.color.c_FE8280))
            holder.setTextColorRes(R.id.tvTime, R.color.text_color_33271E)
            holder.setTextColorRes(R.id.tvContent, R.color.text_color_33271E)
            item.canEdit = false;
        } else {
            coloredDotView.setDotColor(context.getColor(R.color.c_FE8280))
            holder.setTextColorRes(R.id.tvTime, R.color.text_color_33271E)
            holder.setTextColorRes(R.id.tvContent, R.color.text_color_33271E)
            item.canEdit = true;
        }
        // With no signed-in user, sValue is null and the applicant's name is shown.
        val sValue = AppStore.getInstance().userInfo?.value
        if (sValue != null && item.applyUserId == sValue.userId) {
            holder.setText(R.id.tvContent, LocalizationManager.format("date_with", item.invitedUserName))
        } else {
            holder.setText(R.id.tvContent, LocalizationManager.format("date_with", item.applyUserName))
        }
    }

    fun refreshForDate(list: List<ScheduleBean>, selectLocalDate: LocalDate) {
        setList(list)
        selectedDate = selectLocalDate
        notifyDataSetChanged()
    }
}
