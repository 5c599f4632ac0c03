/*
 * Lets the user choose friends to forward a chat message to. initView reads the message and
 * forwarding options from the arguments, restores any earlier selection from a JSON list and fills
 * the list with friends from AppStore. In single mode a tap goes straight to sendForward. In
 * multiple mode a pick is posted as a ChangeForwardBus event, and this fragment's own subscriber
 * turns that event into a selection change. updateHeader then redraws the strip of chosen targets
 * and the done button. The EventBus registration lasts from initView until onDestroy, so search
 * results and finish signals arrive only while the page exists.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.showForwardMessageDialog
import app.strings.LocalizationManager
import app.util.ToastHelper
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupTitleBar
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.bus.FinishForwardBus
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentSelectFriendBinding
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.android.twines.ui.adapter.chat.SelectFriendsAdapter
import com.android.twines.viewmodel.state.FriendViewModel
import com.im.imsdk.gson.GsonUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Forward target picker over the friend list, opened from ForwardFragment ("select from friend list").
 * Same arguments and selection protocol as SelectGroupFragment: one tap forwards at once, or in
 * multiple mode up to 9 targets are collected (ChangeForwardBus keeps the other forward pages in step).
 */
class SelectFriendFragment : BaseFragment<FriendViewModel, FragmentSelectFriendBinding>() {
    /**
     * Decides whether taps collect targets or forward at once. It is also passed to the search
     * page and to the forward dialog.
     */
    private var multiple = false
    private var multiSelect = false
    /**
     * Overwritten from the arguments in initView, and only passed through unchanged in
     * ForwardEvent.
     */
    private var source = 5
    private var messageSize = 1
    private lateinit var tuiMessageBean: TUIMessageBean
    private val mAdapter = SelectFriendsAdapter()
    private val forwardUserAdapter = ForwardUserAdapter()
    /**
     * The targets picked so far. mAdapter keeps its own record through addSelectedUser and
     * removeSelectedUser, so every change here must be mirrored there.
     */
    private val selectedUsers: MutableList<ForwardUserBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // Registers before anything else so that picks posted by the search page reach
        // onMessageEvent.
        EventBus.getDefault().register(this)
        tuiMessageBean = arguments?.getSerializable("TUIMessageBean") as TUIMessageBean
        // The !! throws only when there are no arguments at all; a missing key reads as 0 from the
        // Bundle.
        messageSize = arguments?.getInt("messageSize")!!
        multiSelect = arguments?.getBoolean("isMultiSelect") == true
        source = arguments?.getInt("source")!!
        multiple = arguments?.getBoolean("isMultiple") == true
        // Targets chosen on another forward page come in as a JSON list, and each one is marked in
        // mAdapter so its row shows as already selected.
        selectedUsers.addAll(GsonUtil.jsonToList<ForwardUserBean>(arguments?.getString("data"), ForwardUserBean::class.java))
        selectedUsers.forEach { mAdapter.addSelectedUser(it) }

        mDatabind.titleLayout.rightText.visibility = View.GONE
        mDatabind.titleLayout.titleLayout.setupTitleBar(LocalizationManager.translate("select_contact"), "nav_back.png", "", { finishActivity() }, {})
        // Sends the whole selection; the button is hidden by updateHeader while nothing is
        // selected.
        mDatabind.titleLayout.rightBtn.setOnClickListener { if (selectedUsers.isNotEmpty()) sendForward(selectedUsers) }
        mDatabind.tvSearch.setOnClickListener {
            // The search page is tagged with this class name, so the ChangeForwardBus events it
            // posts pass the filter in onMessageEvent.
            startContainerFragment(ForwardSearchUserFragment::class.java.canonicalName, Bundle().apply {
                putString("fromFragmentName", SelectFriendFragment::class.java.canonicalName)
                putBoolean("isMultiple", multiple)
                putInt("searchType", SearchType.FRIEND.type)
                putBoolean("isForward", true)
            })
        }
        // Friends who deleted or blocked this user cannot receive messages, so they are not offered.
        mAdapter.setList(AppStore.getInstance().friendMap.values.filter { it.isFriend && !it.isDeleteByFriend && !it.isBlackListByFriend })
        mAdapter.setOnItemClickListener { _, _, position -> onFriendClick(toTarget(mAdapter.data[position]), position) }
        mDatabind.rvFriends.setupRecyclerView(LinearLayoutManager(context), mAdapter)
        mDatabind.rvHeader.setupRecyclerView(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), forwardUserAdapter)
        // Shows the header at once when a restored selection exists.
        updateHeader()
    }

    /**
     * A missing alias becomes an empty string rather than null.
     */
    private fun toTarget(f: FriendInfoBean) = ForwardUserBean(f.avatar, f.nickName, f.userAlias ?: "", false, f.imGroupId, f.imUserId, 0)

    private fun onFriendClick(user: ForwardUserBean, position: Int) {
        if (!multiple) return sendForward(mutableListOf(user))
        // Tapping an already selected target deselects it, and the delete event tells other open
        // forward pages to drop it too.
        if (selectedUsers.remove(user)) {
            mAdapter.removeSelectedUser(user)
            EventBus.getDefault().post(ChangeForwardBus(user, isDelete = true, fromFragmentName = ""))
        } else if (selectedUsers.size >= 9) {
            return ToastHelper.showToast(LocalizationManager.translate("forward_max_user"))
        } else {
            // The add happens in onMessageEvent, which accepts this event because its fragment
            // name is empty. With ThreadMode.MAIN and a post from the main thread, delivery is
            // immediate, so the refresh below already sees the new entry.
            EventBus.getDefault().post(ChangeForwardBus(user, false, ""))
        }
        mAdapter.notifyItemChanged(position)
        updateHeader()
    }

    /** Targets added here or on the search page (tagged with this class) join the selection; a single pick forwards at once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bus: ChangeForwardBus) {
        // Accepts events with an empty tag or this class's name; events tagged with another
        // fragment's name belong to other pages.
        if (bus.fromFragmentName.isNotEmpty() && bus.fromFragmentName != SelectFriendFragment::class.java.canonicalName) return
        if (!multiple) return sendForward(mutableListOf(bus.forwardUserBean))
        // The contains check keeps a user out who arrives twice. Delete events change nothing
        // here, because onFriendClick has already removed the user.
        if (!bus.isDelete && !selectedUsers.contains(bus.forwardUserBean)) {
            selectedUsers.add(bus.forwardUserBean)
            mAdapter.addSelectedUser(bus.forwardUserBean)
            // A full refresh, because the row of a user added from search is not known.
            mAdapter.notifyDataSetChanged()
        }
        updateHeader()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bus: FinishForwardBus) {
        // Another forward page has finished, so this page closes as well.
        if (bus.isFinish) finishActivity()
    }

    private fun updateHeader() {
        // Hands the header adapter a copy, so it never shares the live selection list.
        forwardUserAdapter.setList(selectedUsers.toMutableList())
        // With 3 targets selected, the strip and button are shown and the button reads the
        // translated "done" followed by (3); with 0 selected both are hidden.
        val visible = if (selectedUsers.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.rvHeader.visibility = visible
        mDatabind.titleLayout.rightBtn.visibility = visible
        mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("done") + "(" + selectedUsers.size + ")"
    }

    private fun sendForward(users: List<ForwardUserBean>) {
        showForwardMessageDialog(multiple, tuiMessageBean, messageSize, users, multiSelect) { leaveMessage, _ ->
            EventBus.getDefault().post(ForwardEvent(users, leaveMessage, source))
            // Tells every other open forward page to close as well, before this activity finishes.
            EventBus.getDefault().post(FinishForwardBus(true))
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
