/*
 * Shows one schedule's details and lets the viewer agree, reject, open the applicant's homepage or
 * move on to editing. onResume asks the state view model for the detail, using the "scheduleId"
 * argument. The detailResult observer stores the ScheduleDetail in scheduleBean and sets the
 * title, status area and toolbar menu icon from userStatus and the start and end times.
 * ScheduleActionHandler, which is bound to the layout, and the toolbar's edit sheet both read
 * scheduleBean. Agree and reject go through RequestScheduleViewModel, and its two result streams
 * only swap the decision area for a status label.
 */
package com.android.twines.ui.fragment.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog2.parseCalendar
import app.dialog2.showError
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.ScheduleDetail
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentScheduleDetailBinding
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.android.twines.viewmodel.state.ScheduleViewModel
import com.base.baselib.utils.TwinesBottomSheetDialog
import app.strings.LocalizationManager
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import me.hgj.jetpackmvvm.ext.parseState

/**
 * ScheduleViewModel is the state view model reached as mViewModel, and it loads the detail. The
 * two request view models are separate fragment-scoped instances.
 */
class ScheduleDetailFragment : BaseFragment<ScheduleViewModel, FragmentScheduleDetailBinding>() {

    /**
     * Assigned only when the detail request succeeds. The click handlers read it, so using any of
     * them before the first successful load throws UninitializedPropertyAccessException. The edit
     * action does nothing until it is loaded.
     */
    lateinit var scheduleBean: ScheduleDetail

    val loginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Serves the agree and reject calls from ScheduleActionHandler and delivers their results to
     * the first two observers in createObserver.
     */
    private val requestScheduleViewModel: RequestScheduleViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        // Result of agreeSchedule. onSuccess is empty, and all screen changes are in the trailing
        // lambda passed after onLoading: it hides the decision area clDeal and shows the "agreed"
        // label. The detail is not fetched again, so the menu icon and other fields keep their
        // current state.
        requestScheduleViewModel.scheduleResult.observe(viewLifecycleOwner) {
            parseState(it,
                onSuccess = {

                },
                onError = {
                    showError(it)
                },
                onLoading = null,
                {
                    mDatabind.clDeal.visibility = View.GONE
                    mDatabind.tvProcessed.visibility = View.VISIBLE
                    mDatabind.tvProcessed.text = LocalizationManager.translate("agreed")
                })
        }
        // Result of rejectSchedule, handled the same way as the agree result but ending with the
        // "rejected" label.
        requestScheduleViewModel.scheduleHandleResult.observe(viewLifecycleOwner) {
            parseState(it,
                onSuccess = {

                },
                onError = {
                    showError(it)
                },
                onLoading = null,
                {
                    mDatabind.clDeal.visibility = View.GONE
                    mDatabind.tvProcessed.visibility = View.VISIBLE
                    mDatabind.tvProcessed.text = LocalizationManager.translate("rejected")
                })
        }

        // Runs after each loadScheduleDetail call from onResume. The bean is stored first so the
        // handlers and edit sheet can use it, and its scheduleName is then replaced by the
        // localized title, which the edit screen receives. The shared fields after the status
        // branches show times in the offset written in the string, not the device zone: a start of
        // 19:30+08:00 and an end of 21:00+08:00 appear as MM/dd 19:30-21:00.
        mViewModel.detailResult.observe(viewLifecycleOwner) {
            parseState(it,
                onSuccess = {
                    scheduleBean = it
                    val userInfo = AppStore.getInstance().userInfo?.value
                    if (userInfo != null && it.applyUserId == userInfo.userId) {
                        // The viewer counts as the applicant only when user info exists and the
                        // ids match, and the title then names the invited user. Without user info
                        // the else branch runs and the title names the applicant.
                        val scheduleName =
                            LocalizationManager.format("date_with", it.invitedUserName)
                        scheduleBean.scheduleName = scheduleName
                        mDatabind.tvScheduleTitle.text = scheduleName
                        // Status values other than 1 to 4 change no visibility. Status 1 shows the
                        // decision area and hides the menu icon.
                        when (it.userStatus) {
                            1 -> {
                                mDatabind.clDeal.visibility = View.VISIBLE
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }

                            2 -> {
                                mDatabind.clDeal.visibility = View.GONE

                                mDatabind.tvProcessed.visibility = View.VISIBLE
                                val startTime =
                                    it.startTime.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                                val endTime =
                                    it.endTime.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                                // Calendar.compareTo compares instants in milliseconds. If now is
                                // at or after the end, the label is "completed". If now is
                                // strictly after the start, it is "in_progress". Otherwise it is
                                // "to_be_start", the only status-2 case that shows the menu icon
                                // and so allows editing. For a 19:00 to 21:00 slot, 20:00 is in
                                // progress and exactly 21:00 is completed.
                                val compare = Calendar.getInstance()
                                if (compare.compareTo(endTime) >= 0) {
                                    //活动已结束
                                    mDatabind.tvProcessed.text =
                                        LocalizationManager.translate("completed")
                                    mDatabind.toolbar.rightImageView1.visibility = View.GONE
                                } else {
                                    if (compare.compareTo(startTime) > 0) {
                                        //活动已开始
                                        mDatabind.tvProcessed.text =
                                            LocalizationManager.translate("in_progress")
                                        mDatabind.toolbar.rightImageView1.visibility = View.GONE
                                    } else {
                                        //活动未开始
                                        mDatabind.tvProcessed.text =
                                            LocalizationManager.translate("to_be_start")
                                        mDatabind.toolbar.rightImageView1.visibility = View.VISIBLE
                                    }
                                }
                            }

                            // For the applicant, statuses 3 and 4 hide the decision area, the
                            // status label and the menu icon.
                            3 -> {
                                mDatabind.clDeal.visibility = View.GONE

                                mDatabind.tvProcessed.visibility = View.GONE
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }

                            4 -> {
                                mDatabind.clDeal.visibility = View.GONE

                                mDatabind.tvProcessed.visibility = View.GONE
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }
                        }
                    } else {
                        // Invitee side, also taken when no user info exists. It uses the same
                        // rules as the applicant branch, except that statuses 3 and 4 show a
                        // "rejected" or "sq_expired" label.
                        val scheduleName =
                            LocalizationManager.format("date_with", it.applyUserName)
                        scheduleBean.scheduleName = scheduleName
                        mDatabind.tvScheduleTitle.text = scheduleName
                        when (it.userStatus) {
                            1 -> {
                                mDatabind.clDeal.visibility = View.VISIBLE
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }

                            2 -> {
                                mDatabind.clDeal.visibility = View.GONE

                                mDatabind.tvProcessed.visibility = View.VISIBLE
                                val startTime =
                                    it.startTime.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                                val endTime =
                                    it.endTime.parseCalendar("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                                val compare = Calendar.getInstance()
                                if (compare.compareTo(endTime) >= 0) {
                                    //活动已结束
                                    mDatabind.toolbar.rightImageView1.visibility = View.GONE
                                    mDatabind.tvProcessed.text =
                                        LocalizationManager.translate("completed")
                                } else {
                                    if (compare.compareTo(startTime) > 0) {
                                        //活动已开始
                                        mDatabind.toolbar.rightImageView1.visibility = View.GONE
                                        mDatabind.tvProcessed.text =
                                            LocalizationManager.translate("in_progress")
                                    } else {
                                        //活动未开始
                                        mDatabind.toolbar.rightImageView1.visibility = View.VISIBLE
                                        mDatabind.tvProcessed.text =
                                            LocalizationManager.translate("to_be_start")
                                    }
                                }
                            }

                            3 -> {
                                mDatabind.clDeal.visibility = View.GONE

                                mDatabind.tvProcessed.visibility = View.VISIBLE
                                mDatabind.tvProcessed.text =
                                    LocalizationManager.translate("rejected")
                                mDatabind.toolbar.rightImageView1.visibility = View.GONE
                            }

                            // This branch does not set the menu icon, so the icon keeps whatever
                            // visibility it already had.
                            4 -> {
                                mDatabind.clDeal.visibility = View.GONE

                                mDatabind.tvProcessed.visibility = View.VISIBLE
                                mDatabind.tvProcessed.text =
                                    LocalizationManager.translate("sq_expired")
                            }
                        }
                    }

                    mDatabind.tvPromoterName.text = it.applyUserName
                    val startTime = OffsetDateTime.parse(it.startTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME).format(
                        DateTimeFormatter.ofPattern("MM/dd")
                    )
                    val start = OffsetDateTime.parse(it.startTime).toLocalDateTime()
                    val end = OffsetDateTime.parse(it.endTime).toLocalDateTime()
                    val pattern = DateTimeFormatter.ofPattern("HH:mm")
                    val startTime1 = start.format(pattern)
                    val endTime1 = end.format(pattern)

                    mDatabind.tvDateTime.text = "$startTime $startTime1-$endTime1"
                    mDatabind.tvRemark.text = it.remark
                    when (it.feeDiamondMethod) {
                        // feeDiamondMethod values 1, 2 and 3 select the "pay_by_inviter",
                        // "pay_by_invitee" and "pay_by_aa" labels. Any other value leaves the text
                        // unchanged.
                        1 -> mDatabind.tvPaymentMethod.setText(LocalizationManager.translate("pay_by_inviter"))
                        2 -> mDatabind.tvPaymentMethod.setText(LocalizationManager.translate("pay_by_invitee"))
                        3 -> mDatabind.tvPaymentMethod.setText(LocalizationManager.translate("pay_by_aa"))
                    }
                    mDatabind.tvActivityGet.text = it.expectedGoldCoin.toString()
                    mDatabind.tvActivityFees.text = it.expense.toString()
                    mDatabind.ivPromoterAvatar.setImageHeaderUrl(it.avatar)
                },
                onError = {
                    showError(it)
                })
        }
    }

    /**
     * Bound to the layout through setClick in initView, before any detail has loaded. Every method
     * reads scheduleBean.
     */
    inner class ScheduleActionHandler {
        fun openApplicantHomepage() {
            // Opens the applicant's profile tagged with the DATE friend source type, even when the
            // viewer is the applicant.
            PersonalHomepageFragment.launch(
                requireActivity(),
                scheduleBean.applyUserId,
                FriendSourceType.DATE.type
            )
        }

        /**
         * Agree and reject send only the schedule id. Their outcomes arrive on scheduleResult and
         * scheduleHandleResult respectively.
         */
        fun agreeSchedule() {
            requestScheduleViewModel.requestSchedule(scheduleBean.scheduleId)
        }

        fun rejectSchedule() {
            requestScheduleViewModel.requestScheduleHandle(scheduleBean.scheduleId)
        }

    }

    override fun initView(savedInstanceState: android.os.Bundle?) {
        addLoadingObserve(loginRegisterViewModel)
        // The binding happens here, before the first load, so the handler methods can be reached
        // while scheduleBean is still unset.
        mDatabind.setClick(ScheduleActionHandler())

        // The right icon opens a one-item sheet. Choosing edit passes the whole bean, serialized
        // under "scheduleBean", to ScheduleEditFragment. The detail observer sets the icon's
        // visibility from userStatus and the times.
        mDatabind.toolbar.configureTitleRightImage(LocalizationManager.translate("activity_info"), "nav_more.xml",
            {
                TwinesBottomSheetDialog(
                    mContext = requireActivity(),
                    title = null,
                    strings = mutableListOf(
                        LocalizationManager.translate("edit")
                    ),
                    listener = {
                        if (::scheduleBean.isInitialized) {
                            val bundle = Bundle()
                            bundle.putSerializable("scheduleBean", scheduleBean)
                            startContainerFragment(
                                ScheduleEditFragment::class.java.canonicalName,
                                bundle
                            )
                        }
                    }).also {
                    // The sheet is shown on parentFragmentManager, with the sheet's own tag.
                    it.show(parentFragmentManager, it.tag)
                }
            })
    }

    /**
     * The detail loads on every resume, so coming back from the edit screen fetches it again. Null
     * arguments skip the load, while a missing "scheduleId" key requests id 0.
     */
    override fun onResume() {
        super.onResume()
        val scheduleId = arguments?.getInt("scheduleId", 0)
        scheduleId?.let {
            mViewModel.loadScheduleDetail(it)
        }
    }
}
