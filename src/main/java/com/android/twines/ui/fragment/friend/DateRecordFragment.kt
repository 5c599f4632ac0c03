/*
 * Shows a paged, pull-to-refresh list of date records for one status and opens a schedule's detail
 * screen when an item is tapped. Resume, refresh and load-more each call loadRecords with the
 * shared page counter. The recordResult observer reads that same counter to decide whether to
 * replace the list or append to it, and how to end the refresh layout's animation. A failed load
 * moves the counter back, so the next load-more asks for the same page again.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import app.dialog2.showError
import app.strings.LocalizationManager
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.databinding.FragmentDateRecordBinding
import com.android.twines.ui.adapter.chat.DateRecordAdapter
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.viewmodel.request.DateRecordViewModel
import me.hgj.jetpackmvvm.ext.parseState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DateRecordFragment : BaseFragment<DateRecordViewModel, FragmentDateRecordBinding>() {
    /**
     * Read once from the "status" argument (0 if absent), then passed unchanged to every
     * loadRecords call.
     */
    private var status: Int = 0
    private val adapterLazy = lazy { DateRecordAdapter() }
    private val dateAdapter by adapterLazy

    private lateinit var refreshEventObserver: Observer<Boolean>
    /**
     * One-based page number: set to 1 by refresh and resume, raised by load-more.
     */
    private var page = 1

    override fun createObserver() {
        super.createObserver()
        refreshEventObserver = Observer {
            if (it) {
                AppStore.b().scheduleChanged.value = false
            }
        }
        mViewModel.recordResult.observe(this) {
            parseState(it, {
                // An empty first page still replaces the list, so old rows are cleared; an empty
                // later page marks the end of the data.
                if (it.data.isEmpty()) {
                    if (page == 1) {
                        dateAdapter.submitList(it.data)
                        mDatabind.refreshLayout.finishRefresh()
                    } else mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    if (page == 1) {
                        dateAdapter.submitList(it.data)
                        mDatabind.refreshLayout.finishRefresh()
                    } else {
                        dateAdapter.addAll(it.data)
                        mDatabind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                showError(it)
                // For example, if load-more moved page from 2 to 3 and the load failed, page goes
                // back to 2. Both finish calls stop whichever animation is running.
                if (page > 1) page--
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        status = arguments?.getInt("status", 0) ?: 0
        dateAdapter.setOnItemClickListener { listAdapter, view, position ->
            val bundle = Bundle()
            // An item missing at that position sends scheduleId 0.
            bundle.putInt("scheduleId", dateAdapter.getItem(position)?.scheduleId ?: 0)
            startContainerFragment(ScheduleDetailFragment::class.java.canonicalName, bundle)
        }
        // Empty-state view with the translated "no_data" text, used by the adapter as its state
        // view.
        val inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty2, null, true)
        inflate.findViewById<TextView>(R.id.tv_empty).text = LocalizationManager.translate("no_data")
        dateAdapter.stateView = inflate
        dateAdapter.isStateViewEnable = true
        mDatabind.rvDateRecord.adapter = dateAdapter
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mViewModel.loadRecords(status, page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mViewModel.loadRecords(status, page)
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        AppStore.b().scheduleChanged.removeObserver(refreshEventObserver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment and reloads from page 1.
        page = 1
        mViewModel.loadRecords(status, page)
    }

}
