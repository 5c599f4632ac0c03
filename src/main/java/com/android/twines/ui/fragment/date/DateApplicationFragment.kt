/*
 * Lets the user propose a timed appointment with one contact. It picks a starting range, lets four
 * pickers edit the start and end day and time, and sends the range to the view model's
 * createSchedule from the toolbar confirm action. The two observable Calendar fields are the
 * shared state. Assigning either field refreshes its day and time labels, but in-place set() calls
 * do not, so the picker listeners write those labels themselves. A successful create toasts and
 * closes the screen, and a system-message listener registered in initView and removed in onDestroy
 * can also close it.
 */
package com.android.twines.ui.fragment.date

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.databinding.FragmentDateApplicationBinding
import com.android.twines.viewmodel.state.ScheduleViewModel
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SystemMessageListener
import app.dialog2.ceilMinutes
import app.dialog2.formatDateWithPattern
import app.dialog2.isBeforeNowPlus30Min
import app.dialog2.isLaterTimeOfDay
import app.dialog2.isTimeAfter
import app.dialog2.roundUpMinutes
import app.dialog2.showConfirmFromFragment
import app.dialog2.showDateRangePickerFull
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.DateUtils3
import app.util.ToastHelper
import me.hgj.jetpackmvvm.ext.parseState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates

/**
 * mViewModel and mDatabind come from BaseFragment, typed by the two type arguments given here.
 */
class DateApplicationFragment :
    BaseFragment<ScheduleViewModel, FragmentDateApplicationBinding>() {


    /**
     * Only reassignment runs this callback. Neither the initial value nor set() on the held
     * Calendar runs it, which is why the rules below clone, edit the clone and assign it. The
     * initial value is the creation moment, which initView reads when choosing the default range.
     */
    private var startCalendar by Delegates.observable(Calendar.getInstance()) { _, _, newDate ->
        mDatabind.tvStartDay.text =
            DateUtils3.formatDateForDisplay(newDate)
        mDatabind.tvStartTime.text = newDate.time.formatDateWithPattern("HH:mm")
    }
    /**
     * Mirrors startCalendar for the end labels; both use the 24-hour HH:mm pattern, so 9:05 pm
     * shows as 21:05.
     */
    private var endCalendar by Delegates.observable(Calendar.getInstance()) { _, _, newDate ->
        mDatabind.tvEndDay.text =
            DateUtils3.formatDateForDisplay(newDate)
        mDatabind.tvEndTime.text = newDate.time.formatDateWithPattern("HH:mm")
    }

    /**
     * Filled from the fragment arguments in initView and sent with the schedule request.
     */
    var userId = 0L
    var userName = ""
    var imUserId = ""
    /**
     * Taken from the cached friend entry for userId and compared with each incoming system
     * message's group id; it stays null when no friend entry is cached.
     */
    var imGroupId: String? = ""

    override fun createObserver() {
        super.createObserver()
        // Success and success with a null body are handled alike: toast, raise the shared
        // scheduleChanged flag, finish the host activity.
        mViewModel.createResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                ToastHelper.showToast(
                    LocalizationManager.translate("application_sent")
                )
                AppStore.getEventStore().scheduleChanged.value = true
                finishActivity()
            }, {
                // Error code 118 gets a single-button dialog with an empty cancel text and the
                // time-out message; every other error goes to the generic showError.
                if (it.errCode == 118) {
                    this@DateApplicationFragment.showConfirmFromFragment(
                        title = LocalizationManager.translate("apply_failed"),
                        content = LocalizationManager.translate("application_failed_time_out"),
                        confirmText = LocalizationManager.translate("confirm_2"),
                        cancelText = "",
                        confirmListener = {}
                    )
                } else {
                    this@DateApplicationFragment.showError(it)
                }
            }, onSuccessNull = {
                ToastHelper.showToast(
                    LocalizationManager.translate("application_sent")
                )
                AppStore.getEventStore().scheduleChanged.value = true
                finishActivity()
            })
        }
        mViewModel.dateCountResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                val date_count1 = LocalizationManager.translate("date_count1")
                val date_count2 = LocalizationManager.translate("date_count2")
                val showText = date_count1 + it.surplusApplyCount + date_count2
                val showTextSpan = SpannableString(showText)
                // The colored span starts right after date_count1 and is as long as the decimal
                // count. With a 6-character date_count1 and a count of 12 it covers indices 6 to
                // 8, end exclusive, leaving date_count2 uncolored.
                showTextSpan.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.text_color_fc3f4a)),
                    date_count1.length,
                    (date_count1.length + it.surplusApplyCount.toString().length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mDatabind.tvDateCount.text = showTextSpan
            }, {
                this@DateApplicationFragment.showError(it)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickProxy()
        // When the arguments lack them, userId falls back to 0, imUserId to the string "0" and
        // userName to empty.
        userId = arguments?.getLong("userId") ?: 0L
        imUserId = arguments?.getString("imUserId") ?: "0"
        userName = arguments?.getString("userName") ?: ""
        var friendInfoBean = AppStore.getInstance().friendsByUserId.get(userId)
        imGroupId = friendInfoBean?.imGroupId
        // These two arguments only reach the log line below; the default range is derived from the
        // current time instead.
        var startTime = arguments?.getString("startTime") ?: ""
        var endTime = arguments?.getString("endTime") ?: ""
        // startCalendar still holds the moment the fragment was created, so these checks test the
        // current time of day.
        if (isTimeAfter(startCalendar)) {
            // Past the 23:30 check the default moves to the next day from 00:00 to 02:00, so 23:45
            // on the 5th gives 00:00 to 02:00 on the 6th. Only hour and minute are reset, so
            // seconds and milliseconds carry over from the creation moment.
            if (isTimeAfter(startCalendar, 23, 30, true)) {
                val tempStartCalendar = startCalendar.clone() as Calendar
                val tempEndCalendar = endCalendar.clone() as Calendar
                tempStartCalendar.add(Calendar.DAY_OF_MONTH, 1)
                tempStartCalendar.set(Calendar.HOUR_OF_DAY, 0)
                tempStartCalendar.set(Calendar.MINUTE, 0)
                tempEndCalendar.add(Calendar.DAY_OF_MONTH, 1)
                tempEndCalendar.set(Calendar.HOUR_OF_DAY, 2)
                tempEndCalendar.set(Calendar.MINUTE, 0)
                startCalendar = tempStartCalendar
                endCalendar = tempEndCalendar
            } else {
                // The start is now passed through ceilMinutes with 30, and the end is 23:30 of
                // today, since endCalendar still holds today's date.
                startCalendar = ceilMinutes(Calendar.getInstance(), 30)
                val tempEndCalendar = endCalendar.clone() as Calendar
                tempEndCalendar.set(Calendar.HOUR_OF_DAY, 23)
                tempEndCalendar.set(Calendar.MINUTE, 30)
                endCalendar = tempEndCalendar
            }
        } else {
            // 更新开始时间
            startCalendar = ceilMinutes(Calendar.getInstance(), 30)
            // 更新结束时间
            val newEndCalendar = startCalendar.clone() as Calendar
            // Adding Calendar.HOUR adds whole hours, so a 14:30 start gives a 16:30 end.
            newEndCalendar.add(Calendar.HOUR, 2)
            endCalendar = newEndCalendar
        }
        Log.e(logTag, "$startTime,$endTime," + startCalendar.get(Calendar.HOUR_OF_DAY))
        // The reply to this count request is rendered by the dateCountResult observer.
        mViewModel.fetchDateCount()
        mDatabind.toolbar.configureTitleRightText(
            LocalizationManager.translate("dating_application"),
            LocalizationManager.translate("confirm"),
        ) {
            // The confirm action refuses a start that passes the 23:30 check and shows the E125
            // message instead of sending.
            if (isTimeAfter(startCalendar, 23, 30, true)) {
                ToastHelper.showToast(LocalizationManager.translate("E125"))
                return@configureTitleRightText
            }
            // Locale.US keeps the digits ASCII. The Z letter appends the device zone's numeric
            // offset, such as +0800, so both bounds carry local time plus offset.
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US
            )
            val startTime = sdf.format(startCalendar.time)
            val endTime = sdf.format(endCalendar.time)
            // The title wraps userName in two fixed Chinese fragments, and the remark text goes
            // unchanged as the description.
            var title = "和$userName" + "的约会"
            var desc = mDatabind.etRemark.text.toString()
            mViewModel.createSchedule(
                title, startTime, endTime, desc, 1, userId, imUserId
            )


        }
        // Shows the remark length against 100, so 12 characters show 12/100; the watcher only
        // displays the count.
        mDatabind.etRemark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvRemarkTextLengthLimit.text = "${s.toString().length}/100"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The same systemMessageListener instance is passed to the unregister call in onDestroy.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
    }

    /**
     * Acts only on messages whose group id equals imGroupId and whose noticeType is 19. With no
     * user list the screen closes at once. With a list it closes when a listed userId equals the
     * signed-in user's imUserId, and does nothing while no user info is loaded.
     */
    private fun handleSystemMessage(bean: SystemMessageBean, s: String?) {
        if (imGroupId == s) {
            when (bean.noticeType) {
                19 -> {
                    bean.userInfos?.let {
                        for (user in it) {
                            var selfUser = AppStore.getInstance().userInfo.value
                            if (selfUser != null) {
                                if (user.userId.equals(selfUser.imUserId)) {
                                    finishActivity()
                                }
                            }
                        }
                    } ?: run {
                        finishActivity()
                    }
                }
            }
        }
    }

    /**
     * Property initializers run at construction, so this listener already exists when initView
     * registers it, even though it is declared later.
     */
    private val systemMessageListener =
        SystemMessageListener { bean, s ->
            handleSystemMessage(bean, s)
        }

    override fun onDestroy() {
        super.onDestroy()
        // After this call, system messages no longer reach handleSystemMessage from this fragment.
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
    }

    /**
     * Bound to the layout through mDatabind.click. Judged by the fields each branch edits,
     * showPicker takes 1 for start day, 2 for start time, 3 for end day and 4 for end time; any
     * other value opens nothing.
     */
    inner class ClickProxy {
        fun showPicker(type: Int) {
            val minDate = Calendar.getInstance()
            // Every picker offers dates from now up to one year ahead.
            val maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
            when (type) {
                // Only the date fields of startCalendar change, in place, so the day label is
                // written by hand and the start's time of day is kept.
                1 -> {
                    this@DateApplicationFragment.showDateRangePickerFull(
                        defaultDate = startCalendar,
                        startDate = minDate,
                        endDate = maxDate,
                        listener = { d, _ -> val date = Calendar.getInstance().apply { time = d }
                            mDatabind.tvStartDay.text = DateUtils3.formatDateForDisplay(date)
                            startCalendar.set(Calendar.YEAR, date.get(Calendar.YEAR))
                            startCalendar.set(Calendar.MONTH, date.get(Calendar.MONTH))
                            startCalendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH))
                            if (isInvalidRange()) {
                                // When isLaterTimeOfDay holds, the end becomes the start plus 30
                                // minutes, so 10:00 gives 10:30. Otherwise the end keeps its time
                                // but takes the start's date. adjustEndTime then resets both if
                                // the start sits too near now.
                                if (isLaterTimeOfDay(startCalendar, endCalendar)) {
                                    val tempEndCalendar = startCalendar.clone() as Calendar
                                    tempEndCalendar.add(Calendar.MINUTE, 30)
                                    endCalendar = tempEndCalendar
                                } else {
                                    val tempEndCalendar = endCalendar.clone() as Calendar
                                    tempEndCalendar.set(
                                        Calendar.YEAR,
                                        startCalendar.get(Calendar.YEAR)
                                    )
                                    tempEndCalendar.set(
                                        Calendar.MONTH,
                                        startCalendar.get(Calendar.MONTH)
                                    )
                                    tempEndCalendar.set(
                                        Calendar.DAY_OF_MONTH,
                                        startCalendar.get(Calendar.DAY_OF_MONTH)
                                    )
                                    endCalendar = tempEndCalendar
                                }
                                adjustEndTime()
                            }

                        },
                        title = LocalizationManager.translate("start_time"),
                    )
                }

                2 -> {
                    // Arguments are positional: the bounds, the current start as default, the
                    // listener, the title, the value 30, then six flags read by
                    // showDateRangePickerFull.
                    this@DateApplicationFragment.showDateRangePickerFull(
                        minDate,
                        maxDate,
                        startCalendar,
                        { d, _ -> val picked = Calendar.getInstance().apply { time = d }
                            // A pick earlier than now is replaced by now run through
                            // roundUpMinutes with 30, and the label shows that replacement.
                            var selectedTime = if (picked < Calendar.getInstance()) {
                                roundUpMinutes(Calendar.getInstance(), 30)
                            } else picked
                            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                            var time = sdf.format(selectedTime.time)
                            mDatabind.tvStartTime.text = time
                            // Only hour and minute change in place, so startCalendar keeps its
                            // date.
                            startCalendar.set(Calendar.MINUTE, selectedTime.get(Calendar.MINUTE))
                            startCalendar.set(
                                Calendar.HOUR_OF_DAY,
                                selectedTime.get(Calendar.HOUR_OF_DAY)
                            )
                            // This branch does not call adjustEndTime. Past the 23:30 check the
                            // end is set to 23:30 on its own date; otherwise it becomes start plus
                            // 30 minutes, so 21:00 gives 21:30.
                            if (isInvalidRange()) {
                                if (isTimeAfter(startCalendar, 23, 30, true)) {
                                    val tempEndCalendar = endCalendar.clone() as Calendar
                                    tempEndCalendar.set(Calendar.HOUR_OF_DAY, 23)
                                    tempEndCalendar.set(Calendar.MINUTE, 30)
                                    endCalendar = tempEndCalendar
                                } else {
                                    val tempEndCalendar = startCalendar.clone() as Calendar
                                    tempEndCalendar.add(Calendar.MINUTE, 30)
                                    endCalendar = tempEndCalendar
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

                // Mirror of case 1 for the end date, except that it repairs the start rather than
                // the end.
                3 -> {
                    this@DateApplicationFragment.showDateRangePickerFull(
                        defaultDate = endCalendar,
                        startDate = minDate,
                        endDate = maxDate,
                        listener = { d, _ -> val date = Calendar.getInstance().apply { time = d }
                            mDatabind.tvEndDay.text = DateUtils3.formatDateForDisplay(date)
                            endCalendar.set(Calendar.YEAR, date.get(Calendar.YEAR))
                            endCalendar.set(Calendar.MONTH, date.get(Calendar.MONTH))
                            endCalendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH))
                            if (isInvalidRange()) {
                                // On the same day the start moves to 30 minutes before the end
                                // when isLaterTimeOfDay holds; otherwise it keeps its time and
                                // takes the end's date. On different days it becomes end minus 30
                                // minutes, so an 18:00 end gives 17:30.
                                if (DateUtils3.isSameDay(startCalendar, endCalendar)) {
                                    if (isLaterTimeOfDay(startCalendar, endCalendar)) {
                                        val tempStartCalendar = endCalendar.clone() as Calendar
                                        tempStartCalendar.add(Calendar.MINUTE, -30)
                                        startCalendar = tempStartCalendar
                                    } else {
                                        val tempStartCalendar = startCalendar.clone() as Calendar
                                        tempStartCalendar.set(
                                            Calendar.YEAR,
                                            endCalendar.get(Calendar.YEAR)
                                        )
                                        tempStartCalendar.set(
                                            Calendar.MONTH,
                                            endCalendar.get(Calendar.MONTH)
                                        )
                                        tempStartCalendar.set(
                                            Calendar.DAY_OF_MONTH,
                                            endCalendar.get(Calendar.DAY_OF_MONTH)
                                        )
                                        startCalendar = tempStartCalendar
                                    }
                                } else {
                                    val tempStartCalendar = endCalendar.clone() as Calendar
                                    tempStartCalendar.add(Calendar.MINUTE, -30)
                                    startCalendar = tempStartCalendar
                                }
                                adjustEndTime()
                            }

                        },
                        title = LocalizationManager.translate("end_time"),
                    )
                }

                4 -> {
                    this@DateApplicationFragment.showDateRangePickerFull(
                        minDate,
                        maxDate,
                        endCalendar,
                        { d, _ -> val picked = Calendar.getInstance().apply { time = d }
                            // Same past-time replacement as case 2, applied to endCalendar's hour
                            // and minute while its date is kept.
                            var selectedTime = if (picked < Calendar.getInstance()) {
                                roundUpMinutes(Calendar.getInstance(), 30)
                            } else picked
                            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                            var time = sdf.format(selectedTime.time)
                            mDatabind.tvEndTime.text = time
                            endCalendar.set(Calendar.MINUTE, selectedTime.get(Calendar.MINUTE))
                            endCalendar.set(Calendar.HOUR_OF_DAY, selectedTime.get(Calendar.HOUR_OF_DAY))
                            // A broken range is fixed by moving the start to 30 minutes before the
                            // new end, so 15:00 gives 14:30, followed by adjustEndTime.
                            if (isInvalidRange()) {
                                val tempStartCalendar = endCalendar.clone() as Calendar
                                tempStartCalendar.add(Calendar.MINUTE, -30)
                                startCalendar = tempStartCalendar
                                adjustEndTime()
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
     * Resets both fields, not only the end. When isBeforeNowPlus30Min holds, the start becomes now
     * rounded by roundUpMinutes with 30. The end then becomes 23:30 of that day past the 23:30
     * check, or start plus 30 minutes otherwise. Both fields are reassigned, so both label pairs
     * refresh.
     */
    private fun adjustEndTime() {
        if (isBeforeNowPlus30Min(startCalendar)) {
            val tempCalendar = roundUpMinutes(Calendar.getInstance(), 30)
            startCalendar = tempCalendar
            if (isTimeAfter(startCalendar, 23, 30, true)) {
                val tempStartCalendar = startCalendar.clone() as Calendar
                tempStartCalendar.set(Calendar.HOUR_OF_DAY, 23)
                tempStartCalendar.set(Calendar.MINUTE, 30)
                endCalendar = tempStartCalendar
            } else {
                val tempStartCalendar = startCalendar.clone() as Calendar
                tempStartCalendar.add(Calendar.MINUTE, 30)
                endCalendar = tempStartCalendar
            }
        }
    }

    /**
     * A valid range therefore lies within one calendar day with the start strictly earlier; every
     * picker listener tests this before repairing anything.
     */
    private fun isInvalidRange(): Boolean {
        // 如果开始时间 >= 结束时间，返回 true
        if (startCalendar >= endCalendar) return true
        // 检查开始和结束是否在同一天
        return !DateUtils3.isSameDay(startCalendar, endCalendar)
    }
}
