/*
 * Binds schedule records into list rows. Each bind parses the record's offset timestamps into a
 * start date-time plus end time range. It then names the other party, shows the fee, remark and
 * payment method, and draws a coloured status pill. Finally it writes bean.canEdit from the
 * current clock: false once the record has started or ended, true before it starts. That flag is
 * recomputed on every bind, so it reflects the time the row was last drawn. VH inflates
 * ItemDateRecordBinding from the parent's context without attaching it.
 */
package com.android.twines.ui.adapter.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.strings.LocalizationManager
import app.util.ShapeDrawableUtil
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.SchedulePageBean
import com.android.twines.databinding.ItemDateRecordBinding
import com.chad.library.adapter4.BaseQuickAdapter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class DateRecordAdapter : BaseQuickAdapter<SchedulePageBean, DateRecordAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, bean: SchedulePageBean?) {
        // A null bean returns early, so a recycled row keeps whatever the previous item drew.
        bean ?: return

        //将字符串转为成  LocalDateTime
        val startTime = OffsetDateTime.parse(bean.startTime).toLocalDateTime()
        // parse throws DateTimeParseException on a malformed string. toLocalDateTime keeps the
        // wall clock of the stored offset rather than converting to the device zone, so
        // 18:30+02:00 shows as 18:30 everywhere.
        val endTime = OffsetDateTime.parse(bean.endTime).toLocalDateTime()

        val formatTime1: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm")
        val formatTime2: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        val startTimeStr = startTime.format(formatTime1)
        // The end uses only the hour-and-minute pattern, so a record ending on a later day shows
        // no end date.
        val endTimeStr = endTime.format(formatTime2)

        holder.binding.tvTime.text = "$startTimeStr-$endTimeStr"
        holder.binding.tvDateName.text = bean.scheduleName
        val userInfo = AppStore.getInstance().userInfo?.value
        // With no user info loaded, isSelf is false and the applicant's name is shown.
        val isSelf = userInfo?.let { it.userId == bean.applyUserId } ?: false
        if (isSelf) {
            // If the current user applied, the row names the invited user; otherwise it names the
            // applicant.
            holder.binding.tvDateName.text = LocalizationManager.format("date_with", bean.invitedUserName)
        } else {
            holder.binding.tvDateName.text = LocalizationManager.format("date_with", bean.applyUserName)
        }
        holder.binding.tvFee.text = "${bean.expense}"

        // An empty remark hides the view so it takes no space.
        holder.binding.tvRemark.visibility = if (bean.remark.isNotEmpty()) View.VISIBLE else View.GONE
        holder.binding.tvRemark.text = bean.remark

        // Methods other than 1, 2 and 3 set nothing, so the row keeps the text a recycled view
        // already had.
        when (bean.feeDiamondMethod) {
            1 -> holder.binding.tvPayMethod.text = LocalizationManager.translate("pay_by_inviter")
            2 -> holder.binding.tvPayMethod.text = LocalizationManager.translate("pay_by_invitee")
            3 -> holder.binding.tvPayMethod.text = LocalizationManager.translate("pay_by_aa")
        }

        // The view is made visible again on every bind because the else branch below hides it on
        // recycled rows.
        holder.binding.tvState.visibility = View.VISIBLE
        when (bean.status) {
            1 -> {
                // Each status pairs a translucent background colour with its solid text colour.
                holder.binding.tvState.background =
                    ShapeDrawableUtil.run { context.createGradientDrawable(27, R.color.c_ffa237_20) }
                holder.binding.tvState.text = LocalizationManager.translate("to_be_start")
                holder.binding.tvState.setTextColor(context.getColor(R.color.c_ffa237))
            }

            2 -> {
                holder.binding.tvState.background =
                    ShapeDrawableUtil.run { context.createGradientDrawable(27, R.color.c_FC3F4A_20) }
                holder.binding.tvState.text = LocalizationManager.translate("in_progress")
                holder.binding.tvState.setTextColor(context.getColor(R.color.tc_fc3f4a))
            }

            3 -> {
                holder.binding.tvState.background =
                    ShapeDrawableUtil.run { context.createGradientDrawable(27, R.color.c_5fb365_20) }
                holder.binding.tvState.text = LocalizationManager.translate("completed")
                holder.binding.tvState.setTextColor(context.getColor(R.color.c_5fb365))
            }

            else -> holder.binding.tvState.visibility = View.GONE
        }

        when {
            //约会已结束
            OffsetDateTime.parse(bean.endTime).isBefore(OffsetDateTime.now()) -> bean.canEdit = false

            //在约会时间中间
            OffsetDateTime.parse(bean.startTime).isBefore(OffsetDateTime.now()) &&
                OffsetDateTime.parse(bean.endTime).isAfter(OffsetDateTime.now()) -> bean.canEdit = false

            else -> bean.canEdit = true
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ItemDateRecordBinding = ItemDateRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
