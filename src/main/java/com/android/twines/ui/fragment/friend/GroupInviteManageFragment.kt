/*
 * Shows a paged list of group join applications and lets the user agree to, reject or inspect each
 * one. A refresh resets pageNum to 0 and asks RequestFriendApplicationViewModel for the first
 * page. The addGroupApplications observer then replaces or appends the adapter rows and switches
 * loadService between the empty, success and error states. Tapping an unprocessed row fetches the
 * group's members with the row's InviteInfo attached, and confirming the dialog sends an agree
 * request tagged with the row's adapter position. Agree and reject results carry that position
 * back to update or remove the row, so it only points at the right row if the list has not changed
 * meanwhile.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.showError
import app.dialog2.showInviteGroupMemberDialog
import app.invite.InviteInfoBean as InviteInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.strings.LocalizationManager
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showErrorState
import com.android.twines.databinding.FragmentInvitGroupMemberBinding
import com.android.twines.ui.adapter.friend.GroupInviteManageAdapter
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.state.GroupInviteManageViewModel
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters

/**
 * 邀请群聊管理页面
 */
class GroupInviteManageFragment : BaseFragment<GroupInviteManageViewModel, FragmentInvitGroupMemberBinding>(),
    OnRefreshListener {

    //界面状态管理者
    private lateinit var loadService: LoadService<Any>

    //当前页码
    private var pageNum = 0

    //默认每页数量
    private var pageSize = 20

    //适配器
    private val adapter: GroupInviteManageAdapter by lazy { GroupInviteManageAdapter() }

    /**
     * All requests and results in this fragment go through this instance, whose loading state is
     * bound in initView by addLoadingObserve.
     */
    private val viewModel: RequestFriendApplicationViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()

        // 邀请列表
        viewModel.addGroupApplications.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                if (pageNum == 0) {
                    // A first-page result ends the refresh animation started by autoRefresh or a
                    // pull, and replaces the rows; later pages append instead.
                    mDatabind.refreshLayout.finishRefresh()
                    // An empty first page leaves the old rows in the adapter; the check below then
                    // covers them with the empty state.
                    if (data.list.isNotEmpty()) {
                        adapter.setList(data.list)
                    }
                } else {
                    if (data.list.isNotEmpty()) {
                        adapter.addData(data.list)
                    }
                }
                // The empty state appears only when page 0 returned nothing; an empty later page
                // still counts as success.
                if (pageNum == 0 && data.list.isEmpty()) {
                    loadService.showEmpty()
                } else {
                    loadService.showSuccess()
                }
            }, { error ->
                showError(error)
                mDatabind.refreshLayout.finishRefresh()
                // The retry action reloads the same page with the current pageNum and pageSize.
                loadService.showErrorState {
                    viewModel.fetchGroupAddApplications(pageNum, pageSize)
                }
            })
        })

        // 拉取成员列表
        viewModel.groupMemberResult.observe(this, Observer { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { data, attach ->
                attach as InviteInfo
                // The dialog shows the applicant's details from the attached InviteInfo plus the
                // fetched member data. Its confirm callback looks up the row's position at that
                // moment, not when the tap happened.
                showInviteGroupMemberDialog(
                    attach.createUserId,
                    attach.createSteadyId,
                    attach.createIMUserId,
                    attach.avatar,
                    attach.createName,
                    attach.applyReason,
                    data
                ) {
                    //刷新群信息
                    viewModel.agreeJoinGroupMemberRequest(attach.groupNo, adapter.getItemPosition(attach))
                }
            }, { error, _ ->
                showError(error)
            })
        })

        // 刷新群信息
        viewModel.joinGroupMemberRequestAgreeResult.observe(this, Observer { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { data, attach ->
                attach as Int
                // The attached value is the position sent with the agree request; for example,
                // agreeing on row 3 returns 3, and row 3 is updated.
                val item = adapter.getItem(attach)
                //置为已处理
                item.isProcess = true
                // If the server says the application was already processed, the real processor is
                // shown. Otherwise the current user is recorded, and a null userInfo leaves both
                // fields unchanged.
                if (data.applicationProcessed) {
                    item.processName = data.processName
                    item.processIMUserId = data.processIMUserId
                } else {
                    AppStore.appViewModel.userInfo.value?.let { self ->
                        item.processName = self.nickName
                        item.processIMUserId = self.imUserId
                    }
                }
                // Only this row is redrawn, so the rest of the list keeps its state.
                adapter.notifyItemChanged(attach)
            }, { error, _ ->
                showError(error)
            })
        })

        //拒绝邀请
        viewModel.joinGroupRequestRejectResult.observe(this, Observer { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { data, attach ->

            }, { error, _ ->
                showError(error)
            }, {}, { _, attach ->
                adapter.removeAt(attach as Int)
            })

        })
    }

    private fun setupRecyclerView() {
        mDatabind.rvList.setupRecyclerView(LinearLayoutManager(context), adapter)
        adapter.apply {
            // These three child views are the only clicks that reach the listener below.
            addChildClickViewIds(R.id.btn_delete, R.id.layout_content, R.id.img_agreed)
            setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.btn_delete -> {
                        // The position travels with the reject request so that its result can
                        // remove this exact row.
                        viewModel.rejectJoinGroupRequest(item.groupNo, position)
                    }

                    R.id.img_agreed -> {
                        // While any row is swiped open, a tap only closes the open rows and sends
                        // no request.
                        if (adapter.openedCount > 0) {
                            adapter.closeAll()
                        } else {
                            viewModel.agreeJoinGroupMemberRequest(item.groupNo, position)
                        }
                    }

                    R.id.layout_content -> {
                        if (adapter.openedCount > 0) {
                            adapter.closeAll()
                        } else {
                            val attach = adapter.getItem(position)
                            // Processed rows ignore taps; for the others the row item is attached
                            // so the groupMemberResult observer can build the dialog from it.
                            if (!attach.isProcess) {
                                viewModel.getMemberList(attach.groupNo, attach)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // autoRefresh fires onRefresh, so the first page loads as soon as data init runs.
        mDatabind.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        mDatabind.refreshLayout.setOnRefreshListener(this)
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("group_notice"))
        // The retry callback here is empty; the error path supplies its own retry through
        // showErrorState.
        loadService = mDatabind.rvList.registerLoadSir {

        }
        setupRecyclerView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 0 makes the result replace the list rather than append to it.
        pageNum = 0
        viewModel.fetchGroupAddApplications(pageNum, pageSize)
    }
}
