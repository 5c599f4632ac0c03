/*
 * Shows system messages in a pull-to-refresh list that is laid out in reverse and backed by
 * SystemMessageManager. On the first refresh it fetches server pages one after another. Each page
 * is stored locally and collected in mViewModel.messageList until a page comes back shorter than
 * pageSize. finishLoad then asks the server to delete the fetched ids and shows the local page for
 * totalCount. Later refreshes skip the network and append the next local page. A delete result
 * raises messageUpdateLiveData and sends a sync.
 */
package com.android.twines.ui.fragment.message

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.showEmpty
import app.dialog2.showError
import com.android.twines.data.model.enums.SystemMessageJumpType
import com.android.twines.databinding.FragmentSystemMessageBinding
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.adapter.message.SystemMessageAdapter
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.SystemMessageViewModel
import com.kingja.loadsir.core.LoadService
import app.dao.SystemMessageManager
import app.dialog2.openBrowser
import app.strings.LocalizationManager
import app.util.DensityUtil2
import app.util.SyncMessageSender
import me.hgj.jetpackmvvm.ext.parseState
import com.android.twines.app.ext.showErrorState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SystemMessageFragment :
    BaseFragment<SystemMessageViewModel, FragmentSystemMessageBinding>(),
    OnRefreshListener {

    /**
     * Starts empty; finishLoad replaces its data and onRefresh appends to it.
     */
    private val adapter by lazy {
        SystemMessageAdapter(arrayListOf())
    }

    private val requestViewModel: RequestMessageViewModel by viewModels()

    private lateinit var loadService: LoadService<Any>
    lateinit var layoutManager: LinearLayoutManager
    /**
     * When true, the next refresh goes to the server instead of the local store.
     */
    private var firstLoad = true

    // 结束刷新
    private fun finishRefresh() {
        mDatabind.refreshLayout.finishRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        requestViewModel.systemMessageLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // A full page means more may exist, so the next page is requested. For example,
                // with pageSize 20, a page of 20 moves pageIndex from 0 to 1 and requests again,
                // while a page of 7 stops and runs finishLoad.
                if (it.systemMessages.isNotEmpty() && it.systemMessages.size >= mViewModel.pageSize) {
                    mViewModel.messageList.addAll(it.systemMessages)
                    it.systemMessages.forEach {
                        SystemMessageManager.getInstance().insertMessage(it)
                    }
                    mViewModel.pageIndex++
                    requestViewModel.requestSystemMessages(mViewModel.pageIndex, mViewModel.pageSize)
                } else {
                    mViewModel.messageList.addAll(it.systemMessages)
                    it.systemMessages.forEach {
                        SystemMessageManager.getInstance().insertMessage(it)
                    }
                    finishLoad(false)
                }
            }, {
                // A failure still runs finishLoad so that messages already stored locally can be
                // shown.
                finishLoad(true)
            })
        }

        requestViewModel.resultLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
                // The first and last callbacks both announce the change and sync; the other two
                // ignore the result.
                AppStore.getInstance().messageUpdateLiveData.value = true
                SyncMessageSender.sendSyncAll()
            }, { _ ->
            }, {
            }, {
                AppStore.getInstance().messageUpdateLiveData.value = true
                SyncMessageSender.sendSyncAll()
            })
        }
    }

    /**
     * Runs once a fetch chain ends, whether it ends normally or on an error.
     */
    private fun finishLoad(isException: Boolean) {
        val deleteList = arrayListOf<Long>()
        mViewModel.messageList.forEach {
            deleteList.add(it.systemMessageId)
        }
        // With nothing fetched, no delete request is made and resultLiveData does not fire.
        if (deleteList.size > 0) {
            requestViewModel.deleteSystemMessages(deleteList)
        }

        // Reads the list only from the local store, using totalCount, which onRefresh increments.
        val messages = SystemMessageManager.getInstance().getMessagePage(mViewModel.totalCount)
        if (messages.isEmpty()) {
            finishRefresh()
            if (isException) {
                // Retry resets paging and triggers a refresh; because the adapter is still empty,
                // onRefresh takes the network path again.
                loadService.showErrorState {
                    mViewModel.pageIndex = 0
                    mDatabind.refreshLayout.autoRefresh()
                }
            } else {
                loadService.showEmpty()
            }
        } else {
            finishRefresh()
            loadService.showSuccess()
            adapter.setNewInstance(messages)
            // Waits 300 ms before scrolling, and skips the scroll if the fragment has been
            // detached by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isDetached) return@postDelayed
                layoutManager.scrollToPosition(0)
            }, 300)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        val titleLayout = mDatabind.titleLayout.titleLayout
        titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("system_message"))

        layoutManager = LinearLayoutManager(context)
        // With reverseLayout, position 0 sits at the bottom and data appended later appears above
        // it.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        mDatabind.recyclerView.setupRecyclerView(
            layoutManager,
            adapter,
            true
        )

        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].jumpType == SystemMessageJumpType.InternalWeb.type) {
                context?.let {
                    WebActivity.start(it, "", adapter.data[position].link)
                }
            } else if (adapter.data[position].jumpType == SystemMessageJumpType.ExternalWeb.type) {
                openBrowser(adapter.data[position].link)
            }
        }

        // The retry callback is empty; retrying is wired in finishLoad through showErrorState.
        loadService = mDatabind.recyclerView.registerLoadSir {

        }

        mDatabind.refreshLayout.setOnRefreshListener(this)
        // Paging happens through pull-down refresh, not load-more.
        mDatabind.refreshLayout.setEnableLoadMore(false)
        context?.let {
            // An 80 dp spacer header at full width (-1).
            val header = View(context)
            header.setLayoutParams(
                ViewGroup.LayoutParams(
                    -1, DensityUtil2.dpToPx(
                        it,
                        80
                    )
                )
            )
            adapter.addHeaderView(header)
        }
    }

    override fun lazyLoadData() {
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // An empty list sends the refresh back to the network, even after earlier loads.
        if (adapter.data.size == 0) {
            firstLoad = true
            loadService.showSuccess()
        }
        if (firstLoad) {
            firstLoad = false
            mViewModel.pageIndex = 0
            requestViewModel.requestSystemMessages(mViewModel.pageIndex, mViewModel.pageSize)
        } else {
            // Increments before reading so that each pull shows a different local page; the list
            // is read at once but added after 100 ms.
            mViewModel.totalCount++
            val list = SystemMessageManager.getInstance().getMessagePage(mViewModel.totalCount)
            Handler(Looper.getMainLooper()).postDelayed({
                if (isDetached) return@postDelayed
                finishRefresh()
                adapter.addData(list)
                adapter.notifyDataSetChanged()
            }, 100)
        }
    }
}
