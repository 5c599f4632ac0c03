/*
 * Shows a paged list of members with pull-to-refresh and load-more, and starts a chat with a
 * member when the item's tvGo child is tapped. The page counter is shared by three parts: the
 * refresh listeners set it, the list observer reads it to choose between replacing and appending
 * rows, and the error path rolls it back. A tap sends the member to RequestGroupViewModel to
 * create a counselor group. On success, the group is stored in GroupInfoManager, an existing
 * conversation is reused or a new one is created, and the chat screen opens. Failures show an
 * error, and error code 157 also triggers a full refresh.
 */
package com.android.twines.ui.fragment.hearthelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.dao.GroupInfoManager
import app.dialog2.startChatActivity
import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.DensityUtil2
import com.android.twines.R
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.resp.CreateEmotionalCounselorGroupResp
import com.android.twines.databinding.FragmentHeartHelperBinding
import com.android.twines.ui.adapter.hearthelp.HeartHelperAdapter
import com.android.twines.viewmodel.request.HeartHelperPageViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HeartHelperFragment : BaseFragment<HeartHelperPageViewModel, FragmentHeartHelperBinding>() {
    /**
     * The current 1-based page, which is always set before a load is requested, so the observer
     * can tell the first page from later ones.
     */
    private var page = 1
    var adapter = HeartHelperAdapter()

    private val requestViewModel: RequestGroupViewModel by viewModels()

    override fun usesToolbarInsets(): Boolean = true

    override fun createObserver() {
        super.createObserver()
        mViewModel.heartHelperResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { resultData ->
                if (page == 1) {
                    // Page 1 replaces the whole list, so a refresh drops any rows appended
                    // earlier.
                    adapter.submitList(resultData.data)
                    mDatabind.refreshLayout.finishRefresh()
                } else {
                    // An empty later page marks the end of the list, so no further load-more is
                    // offered.
                    if (resultData.data.isEmpty()) {
                        mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        adapter.addAll(resultData.data)
                        mDatabind.refreshLayout.finishLoadMore()
                    }
                }
            }, { error ->
                showError(error)
                if (page == 1) {
                    mDatabind.refreshLayout.finishRefresh(false)
                } else {
                    // Rolls the counter back so the next load-more asks for the same page again;
                    // for example, if page 3 fails, page goes back to 2 and the next swipe
                    // requests 3 again.
                    page--
                    mDatabind.refreshLayout.finishLoadMore(false)
                }
            })
        }

        requestViewModel.createCounselorGroupLiveData.observe(viewLifecycleOwner) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { resultData, attached ->
                val bean = attached as CreateGroupReq.MemberBean
                createGroupConversation(resultData, bean)
            }, { error, _ ->
                showError(error)
                // For this error code the list is reloaded from page 1 through the refresh
                // listener.
                if (error.errCode == 157) {
                    mDatabind.refreshLayout.autoRefresh()
                }
            })
        }
    }

    private fun createGroupConversation(
        resultData: CreateEmotionalCounselorGroupResp,
        bean2: CreateGroupReq.MemberBean
    ) {
        // An empty groupId means nothing is stored and no chat is opened.
        if (resultData.groupId.isEmpty()) return

        val bean = SGroupInfoBean()
        bean.groupId = resultData.groupId
        bean.groupType = resultData.groupType
        // The group is recorded as already full with two members.
        bean.maxUserNumber = 2
        bean.currentUserNumber = 2
        bean.groupName = resultData.nickName
        bean.groupAvatar = resultData.avatar
        bean.announcement = ""
        bean.imUserId = bean2.imUserId
        // The group is saved locally before the conversation lookup, so that step and the chat
        // screen work with a known group.
        GroupInfoManager.getInstance().insertGroup(bean)
        // An existing conversation for this groupId is reused, and only when none exists is one
        // created, with its callback opening the chat.
        var conversation = ConversationManager.getInstance().getConversation(resultData.groupId)
        if (conversation == null) {
            ConversationManager.getInstance().createConversation(
                bean.groupId,
                bean.groupName,
                bean.groupAvatar,
                bean.groupType,
                bean2.imUserId,
                null
            ) { item ->
                openConversation(item)
            }
        } else {
            // Uses the same arguments as openConversation, so both paths open the chat the same
            // way.
            startChatActivity(
                conversation.groupID,
                2,
                conversation.customGroupType,
                conversation.groupName,
                "Public",
                conversation.isNoDisturb
            )
        }
    }

    /**
     * Called from the createConversation callback with the newly created conversation.
     */
    private fun openConversation(item: Conversation) {
        startChatActivity(
            item.groupID,
            2,
            item.customGroupType,
            item.groupName,
            "Public",
            item.isNoDisturb
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.configure(
            title = LocalizationManager.translate("heart_helper"),
            leftImageName = "nav_back_white.png",
            rightImageName = "helper_what.png",
            rightClick = {
                showConfirmFromFragment(
                    LocalizationManager.translate("heart_helper_dialog_title"),
                    LocalizationManager.translate("heart_helper_description"),
                    confirmText = LocalizationManager.translate("confirm"),
                    cancelText = "",
                ) {}
            }
        )
        mDatabind.toolbar.titleTextView.setTextColor(requireContext().getColor(R.color.text_color_FFFFFF))

        // Shrink the right toolbar icon to 16dp
        val params = mDatabind.toolbar.rightImageView1.layoutParams
        // Converts 16dp to pixels for the current screen density for both sides, giving a square
        // icon.
        params.width = DensityUtil2.dpToPx(requireContext(), 16)
        params.height = DensityUtil2.dpToPx(requireContext(), 16)

        // Loads the first page, since page is still 1 here.
        mViewModel.loadHeartHelperPage(page)
        mDatabind.rvMain.adapter = adapter
        val emptyView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.layout_empty2, null, true)
        emptyView.findViewById<TextView>(R.id.tv_empty).text =
            LocalizationManager.translate("no_data")
        // The adapter shows this view when the list has no rows.
        adapter.stateView = emptyView
        adapter.isStateViewEnable = true

        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the list instead of appending to it.
                page = 1
                mViewModel.loadHeartHelperPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request, and a failure lowers it again in the
                // error callback.
                page++
                mViewModel.loadHeartHelperPage(page)
            }
        })
        adapter.addOnItemChildClickListener(R.id.tvGo) { quickAdapter, view, position ->
            onMemberItemClick(quickAdapter, view, position)
        }
    }

    private fun onMemberItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // getItem returns a nullable item, so when it is null no group request is sent.
        val bean = adapter.getItem(position)
        bean?.let {
            requestViewModel.createCounselorGroup(
                CreateGroupReq.MemberBean(it.userId, it.imUserId)
            )
        }
    }

}
