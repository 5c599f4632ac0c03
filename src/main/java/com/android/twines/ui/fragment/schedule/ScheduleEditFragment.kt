/*
 * Lets the user change the start time, end time and remark of an existing schedule passed in the
 * fragment arguments, then submits the edit. initView fills the views from the ScheduleDetail. The
 * ClickHandler pickers then adjust startCalendar and endCalendar, trying to keep both on one day
 * with start before end. They do this by pushing the other bound 30 minutes away and then calling
 * resetTimeRange. Any edit sets isChange, which enables the toolbar save action; saving formats
 * both calendars and calls editSchedule, and createObserver closes the screen when the result
 * comes back.
 */
package com.android.twines.ui.fragment.schedule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import app.dialog2.formatDateWithPattern
import app.dialog2.isBeforeNowPlus30Min
import app.dialog2.isLaterTimeOfDay
import app.dialog2.isTimeAfter
import app.dialog2.roundUpMinutes
import app.dialog2.showDateRangePickerFull
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.DateUtils3
import app.util.ToastHelper
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.ScheduleDetail
import com.android.twines.databinding.FragmentDateEditBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.ScheduleViewModel
import me.hgj.jetpackmvvm.ext.parseState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates.observable

class ScheduleEditFragment : BaseFragment<ScheduleViewModel, FragmentDateEditBinding>() {

    /**
     * Reassigning the property refreshes the day and HH:mm views. Changing the held Calendar with
     * set() does not, so the pickers also write those views themselves.
     */
    private var startCalendar by observable(Calendar.getInstance()) { _, _, new ->
        mDatabind.tvStartDay.text = DateUtils3.formatDateForDisplay(new)
        mDatabind.tvStartTime.text = new.time.formatDateWithPattern("HH:mm")
    }

    private var endCalendar by observable(Calendar.getInstance()) { _, _, new ->
        mDatabind.tvEndDay.text = DateUtils3.formatDateForDisplay(new)
        mDatabind.tvEndTime.text = new.time.formatDateWithPattern("HH:mm")
    }

    /**
     * Drives the toolbar save text: true enables it in the active colour, false disables it in the
     * faded colour. The observer runs on every assignment, even when the value is the same.
     */
    private var isChange by observable(false) { _, _, new ->
        if (new) {
            mDatabind.toolbar.rightTextView.isEnabled = true
            mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.color_b3835f))
        } else {
            mDatabind.toolbar.rightTextView.isEnabled = false
            mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.color_d6bda9))
        }
    }

    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Stays null when no scheduleBean argument is given, and the save action then does nothing.
     */
    var scheduleDetail: ScheduleDetail? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Ties requestViewModel's loading state to this screen's loading UI.
        addLoadingObserve(requestViewModel)

        // The value under scheduleBean must be a ScheduleDetail, or the cast below throws.
        val serializable = arguments?.getSerializable("scheduleBean")
        if (serializable != null) {
            val scheduleBean = serializable as ScheduleDetail
            scheduleDetail = scheduleBean
            mDatabind.tvScheduleTitle.text = scheduleBean.scheduleName
            // The remark is set before the TextWatcher is attached, so loading it does not count
            // as a change.
            mDatabind.etRemark.setText(scheduleBean.remark)
            mDatabind.tvRemarkTextLengthLimit.text = "${scheduleBean.remark.length}/100"
            mDatabind.tvPaymentMethod.text = scheduleBean.paymentModelDescription
            mDatabind.tvActivityGet.text = scheduleBean.expectedGoldCoin.toString()
            mDatabind.tvActivityFees.text = scheduleBean.expense.toString()
            mDatabind.tvPromoterName.text = scheduleBean.applyUserName
            mDatabind.ivPromoterAvatar.setImageHeaderUrl(scheduleBean.avatar)
            // Assigning rather than mutating fires both observers, so the four time views show the
            // loaded values.
            startCalendar = DateUtils3.parseToCalendar(scheduleBean.startTime)
            endCalendar = DateUtils3.parseToCalendar(scheduleBean.endTime)
        }

        // Exposes showPicker to the binding through its click variable.
        mDatabind.click = ClickHandler()

        mDatabind.toolbar.configureTitleRightText(
            LocalizationManager.translate("edit"),
            LocalizationManager.translate("save"),
            {
                val detail = scheduleDetail
                if (detail != null) {
                    // Both bounds are sent with milliseconds and a numeric zone offset; for
                    // example, a 09:30 start in UTC+8 ends with T09:30:00.000+0800. The remark is
                    // read from the field at save time.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                    val startTime = sdf.format(startCalendar.time)
                    val endTime = sdf.format(endCalendar.time)
                    val remark = mDatabind.etRemark.text.toString()
                    mViewModel.editSchedule(detail.scheduleId, startTime, endTime, remark)
                }
            }
        )
        // Starts disabled, and only an edit that sets isChange enables it.
        mDatabind.toolbar.rightTextView.isEnabled = false
        mDatabind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any text change, even one that restores the original remark, enables save and
            // updates the counter; for example, 12 characters shows 12/100.
            override fun afterTextChanged(s: Editable?) {
                isChange = true
                mDatabind.tvRemarkTextLengthLimit.text = "${s.toString().length}/100"
            }
        })

    }

    override fun createObserver() {
        super.createObserver()
        // The first and fourth parseState callbacks have the same outcome: a toast, a
        // scheduleChanged event on the shared event view model, and closing the activity. The
        // error callback only shows the error and leaves the screen open.
        mViewModel.editResult.observe(viewLifecycleOwner) {
            parseState(it,
                {
                    ToastHelper.showToast(LocalizationManager.translate("modify_success"))
                    AppStore.eventViewModel().scheduleChanged.value = true
                    finishActivity()

                },
                { showError(it) },
                null,
                {
                    ToastHelper.showToast(LocalizationManager.translate("modify_success"))
                    AppStore.eventViewModel().scheduleChanged.value = true
                    finishActivity()
                }

            )
        }


    }

    inner class ClickHandler {
        /**
         * type selects the picker: 1 is start day, 2 is start time, 3 is end day and 4 is end
         * time. Each picker is bounded from now to one year ahead.
         */
        fun showPicker(type: Int) {
            // 创建当前日期的Calendar实例
            val currentDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance().apply {
                add(Calendar.YEAR, 1) // 默认累加1年为最大日期
            }

            when (type) {
                1 -> {
                    this@ScheduleEditFragment.showDateRangePickerFull(
                        currentDate,
                        maxDate,
                        startCalendar,
                        { d, view -> val selectedDate = Calendar.getInstance().apply { time = d }
                            // 处理日期选择
                            mDatabind.tvStartDay.text = DateUtils3.formatDateForDisplay(selectedDate)
                            // Only year, month and day are copied in place, so the start keeps its
                            // hour and minute. This does not fire the startCalendar observer,
                            // which is why tvStartDay is written by hand above.
                            startCalendar.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR))
                            startCalendar.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH))
                            startCalendar.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH))
                            isChange = true
                            if (checkInvalidRange()) {
                                // Example: end is at 11:00, and start moves to the next day at
                                // 10:00. The days differ, so the range is invalid. Because 10:00
                                // is not later than 11:00, the else branch moves end onto start's
                                // day, giving 10:00 to 11:00.
                                if (isLaterTimeOfDay(startCalendar,  endCalendar)){
                                    //比较时分，结束时间要比开始时间晚30分钟
                                    endCalendar = (startCalendar.clone() as Calendar).apply {
                                        add(Calendar.MINUTE, 30)
                                    }
                                }else{
                                    //否则把结束日期的年月日设为开始日期的年月日
                                    endCalendar = (endCalendar.clone() as Calendar).apply {
                                        set(Calendar.YEAR, startCalendar.get(Calendar.YEAR))
                                        set(Calendar.MONTH, startCalendar.get(Calendar.MONTH))
                                        set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))
                                    }

                                }
                                // Runs after the repair, so a start too close to now is pulled
                                // forward together with its end.
                                resetTimeRange()
                            }
                        },
                        LocalizationManager.translate("start_time")
                    )
                }

                2 -> {
                    this@ScheduleEditFragment.showDateRangePickerFull(
                        currentDate,
                        maxDate,
                        startCalendar,
                        { d, view -> val selectedTime = Calendar.getInstance().apply { time = d }
                            // A picked time already in the past is replaced by the current time
                            // passed through roundUpMinutes with 30. Only its hour and minute are
                            // then copied, so the start keeps its date.
                            val time = if (selectedTime < Calendar.getInstance()) {
                                    roundUpMinutes(Calendar.getInstance(), 30)
                            } else {
                                selectedTime
                            }
                            val time24hr = SimpleDateFormat("HH:mm", Locale.getDefault())
                            mDatabind.tvStartTime.text = time24hr.format(time.time)
                            startCalendar.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
                            startCalendar.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
                            isChange = true
                            // Example: start is set to 14:00 while end is 13:30 on the same day.
                            // Since start >= end, end becomes 14:30.
                            if (checkInvalidRange()) {
                                //设置完开始时间，结束时间调整为开始时间往后30分钟
                                endCalendar = (startCalendar.clone() as Calendar).apply {
                                    add(Calendar.MINUTE, 30)
                                }
                            }
                        },
                        LocalizationManager.translate("start_time"),
                        30,
                        false,
                        false,
                        false,
                        true,
                        true,
                        false
                    )
                }

                3 -> {
                    this@ScheduleEditFragment.showDateRangePickerFull(
                        currentDate,
                        maxDate,
                        endCalendar,
                        { d, view -> val selectedDate = Calendar.getInstance().apply { time = d }
                            // 处理日期选择
                            mDatabind.tvEndDay.text = DateUtils3.formatDateForDisplay(selectedDate)
                            // Only the date fields change, in place, so tvEndDay is written by
                            // hand above.
                            endCalendar.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR))
                            endCalendar.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH))
                            endCalendar.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH))
                            isChange = true

                            if (checkInvalidRange()) {
                                //年月日都同一天才需要去比较分时
                                if (DateUtils3.isSameDay(startCalendar, endCalendar)){
                                    if (isLaterTimeOfDay(startCalendar,  endCalendar)){
                                        //开始时间比结束时间晚，把开始时间调整为结束时间往前30分钟
                                        startCalendar = (endCalendar.clone() as Calendar).apply {
                                            add(Calendar.MINUTE, -30)
                                        }
                                    }else{
                                        startCalendar = (startCalendar.clone() as Calendar).apply {
                                            set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
                                            set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
                                            set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH))
                                        }
                                    }
                                } else {
                                    //直接把开始时间调整为结束时间往前推30分钟
                                    startCalendar = (endCalendar.clone() as Calendar).apply {
                                        add(Calendar.MINUTE, -30)
                                    }
                                }


                                resetTimeRange()
                            }

                        },
                        LocalizationManager.translate("end_time")
                    )
                }

                4 -> {
                    this@ScheduleEditFragment.showDateRangePickerFull(
                        currentDate,
                        maxDate,
                        endCalendar,
                        { d, view -> val selectedTime = Calendar.getInstance().apply { time = d }
                            // Applies the same past-time rule as the start-time picker, and the
                            // result's hour and minute overwrite endCalendar's.
                            val time = if (selectedTime < Calendar.getInstance()) {
                                roundUpMinutes(Calendar.getInstance(), 30)
                            } else {
                                selectedTime
                            }
                            val time24hr = SimpleDateFormat("HH:mm", Locale.getDefault())
                            mDatabind.tvEndTime.text = time24hr.format(time.time)
                            endCalendar.set(Calendar.MINUTE, time.get(Calendar.MINUTE))
                            endCalendar.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
                            isChange = true
                            // Example: end is set to 09:00 while start is 10:00 on the same day.
                            // Start becomes 08:30, and resetTimeRange then checks whether that is
                            // too near now.
                            if (checkInvalidRange()) {
                                //设置完结束时间，开始时间调整为结束时间往前30分钟
                                startCalendar = (endCalendar.clone() as Calendar).apply {
                                    add(Calendar.MINUTE, -30)
                                }
                                resetTimeRange()
                            }
                        },
                        LocalizationManager.translate("end_time"),
                        30,
                        false,
                        false,
                        false,
                        true,
                        true,
                        false
                    )
                }
            }

        }


    }

    /**
     * 开始时间早于当前时间30分钟内时，重置开始时间和结束时间的默认时分
     */
    private fun resetTimeRange() {
        // Acts only when isBeforeNowPlus30Min holds for the start; otherwise both bounds stay as
        // the pickers left them. Both branches reassign the calendars, so all four time views
        // refresh.
        if (isBeforeNowPlus30Min(startCalendar)) {
            startCalendar = roundUpMinutes(Calendar.getInstance(), 30)
            // When isTimeAfter holds for the new start against 23:30, end is pinned to 23:30 on
            // the start's own date. Otherwise end is the start plus 30 minutes.
            if (isTimeAfter(startCalendar, 23, 30, true)) {
                endCalendar = (startCalendar.clone() as Calendar).apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 30)
                }
            } else {
                endCalendar = (startCalendar.clone() as Calendar).apply {
                    add(Calendar.MINUTE, 30)
                }
            }

        }
    }

    /**
     * 开始时间不早于结束时间，或两者不在同一天时返回 true
     */
    private fun checkInvalidRange(): Boolean {
        // Calendars compare by instant, so equal bounds count as invalid. For example, 10:00 to
        // 10:00 on the same day gives true, and so does 23:00 to 00:30 on the next day.
        return startCalendar >= endCalendar || !DateUtils3.isSameDay(startCalendar, endCalendar)
    }

}
