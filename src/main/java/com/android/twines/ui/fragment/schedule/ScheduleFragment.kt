/*
 * Hosts a four-tab pager of dating records. Each tab is a DateRecordFragment that learns which
 * status to list from its "status" argument. The mediator labels tabs by position, so the title
 * list order must match the order fragments are added. The fragment also observes the schedule
 * list result, reporting only failures, and offers a start-time sort helper.
 */
package com.android.twines.ui.fragment.schedule

import android.os.Bundle
import app.dialog2.showError
import app.strings.LocalizationManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.ScheduleBean
import com.android.twines.databinding.FragmentScheduleBinding
import com.android.twines.ui.adapter.me.MineMainPagerAdapter
import com.android.twines.ui.fragment.friend.DateRecordFragment
import com.android.twines.viewmodel.state.ScheduleViewModel
import com.google.android.material.tabs.TabLayoutMediator
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import kotlin.comparisons.compareValues

class ScheduleFragment : BaseFragment<ScheduleViewModel, FragmentScheduleBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click =ClickHandler()
        setupViewPager()
        mDatabind.toolbar.configureTitleLeft(LocalizationManager.translate("dating_record"))
    }

    inner class ClickHandler {
        fun onClick(){

        }
    }
    fun setupViewPager() {
        val tabTitles = listOf(LocalizationManager.translate("all"),
            LocalizationManager.translate("to_be_start"),
            LocalizationManager.translate("in_progress"),
            LocalizationManager.translate("schedule_ended")
        )
        // Passing childFragmentManager and this fragment's lifecycle ties the pages to this
        // fragment.
        val adapter = MineMainPagerAdapter(childFragmentManager, lifecycle)
        adapter.addFragment(DateRecordFragment().apply {
            arguments = Bundle().apply {
                // Status 0 pairs with the "all" title; statuses 1 to 3 follow the remaining titles
                // in order.
                putInt("status", 0)
            }
        })
        adapter.addFragment(DateRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("status", 1)
            }
        })
        adapter.addFragment(DateRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("status", 2)
            }
        })
        adapter.addFragment(DateRecordFragment().apply {
            arguments = Bundle().apply {
                putInt("status", 3)
            }
        })
        mDatabind.viewPager.adapter = adapter
        // With four pages and a limit of four, every tab is kept alive, so switching tabs does not
        // rebuild it.
        mDatabind.viewPager.offscreenPageLimit = 4
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.scheduleListResult.observe(viewLifecycleOwner) {
            // The success callback is empty, so a loaded list changes nothing here; only errors
            // reach showError.
            parseStateAndRequestAttachedParameters(it, { _, _ ->
            }, { e, _ ->
                showError(e)
            })
        }
    }

    /**
     * 自定义比较器
     * 比较 ScheduleBean 对象的 startTime 字段
     */
    class StartTimeComparator : Comparator<ScheduleBean> {
        override fun compare(o1: ScheduleBean, o2: ScheduleBean): Int {
            // compareValues puts a null startTime before any non-null one and otherwise uses
            // natural order.
            return compareValues(o1.startTime, o2.startTime)
        }
    }

    /**
     * 按照 startTime 从小到大排序
     * @param list 待排序的列表
     */
    fun sortByStartTime(list: MutableList<ScheduleBean>) {
        // Lists of zero or one item are left untouched. sortWith is stable, so equal start times
        // keep their relative order.
        if (list.size > 1) {
            list.sortWith(StartTimeComparator())
        }
    }
}
