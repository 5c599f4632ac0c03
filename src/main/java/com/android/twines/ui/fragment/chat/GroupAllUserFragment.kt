/*
 * Shows a group's member list with search and, in removal mode, a multi-select whose confirmation
 * sends a removal request. initView reads the arguments, sets up the toolbar, requests a fresh
 * member list and registers for online-status updates, while initRecyclerViews first fills the
 * list from the local GroupUserManager cache. createObserver then replaces those rows with the
 * server result and writes both current and departed users back to the cache. The members field
 * keeps the unfiltered rows that an empty search restores, and selectedAdapter keeps the users
 * picked for removal.
 */
package com.android.twines.ui.fragment.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.hideKeyboard
import com.android.twines.app.ext.showEmpty
import app.dialog2.showError
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.showErrorState
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentGroupListBinding
import com.android.twines.ui.adapter.chat.GroupAllUserAdapter
import com.android.twines.ui.adapter.friend.SelectGroupUserAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.GroupAllUserViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.OnlineMessageListener
import com.kingja.loadsir.core.LoadService
import app.dao.GroupUserManager
import app.dialog2.showActionListPopup
import app.strings.LocalizationManager
import app.util.ImUserHelper
import app.util.SettingsStore
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.parseState

class GroupAllUserFragment : BaseFragment<GroupAllUserViewModel, FragmentGroupListBinding>(),
    OnlineMessageListener {

    /**
     * Created in initRecyclerViews, which initView calls before attaching the search listener that
     * reads searchKey and setList from it.
     */
    private lateinit var groupAdapter: GroupAllUserAdapter
    private lateinit var selectedAdapter: SelectGroupUserAdapter
    private lateinit var loadService: LoadService<Any>
    /**
     * Lazily built on first use, so it needs the fragment attached to an activity at that point.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(activity) }
    private val viewModel by viewModels<RequestGroupViewModel>()

    private var groupId = ""

    /**
     * Value 2 enables the confirm button, multi-select and leaving out the leader's row.
     */
    private var type = 1 // 1:所有成员 2:移除成员

    /**
     * Chooses the toolbar title and which confirmation popup onConfirmClick shows.
     */
    private var viewType = 1 // 1:订阅成员 2: 群成员

    /**
     * moveSelfToTop puts this user first, and removal mode then drops that first row.
     */
    private var leaderImUserId = ""

    /**
     * Copy of the adapter rows after each full load; the search listener shows it again when the
     * text is emptied.
     */
    private var members = mutableListOf<SGroupUserInfoBean>()

    private var friendSourceType: Int = FriendSourceType.GROUP_CHAT.type

    /**
     * Ids from the latest server response; onOnlineMessageReceived only accepts maps whose keys
     * are all in this list.
     */
    private var imUserIds = mutableListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments nothing inside runs: fields keep their defaults, and there is no
        // fetch, no toolbar setup and no listener registration.
        arguments?.run {
            friendSourceType = getInt("friendSourceType")
            groupId = getString("groupId").toString()
            leaderImUserId = getString("leaderImUserId").toString()
            type = getInt("type")
            viewType = getInt("viewType")
            if (type == 2) {
                mDatabind.toolbar.configure(
                    title = LocalizationManager.translate("remove_group_chat"),
                    rightText = "完成",
                    leftImageName = "nav_back.png",
                    leftClick = { finishActivity() }
                )
            } else {
                if (viewType == 1) {
                    mDatabind.toolbar.configure(
                        title = LocalizationManager.translate("subscriber"),
                        leftImageName = "nav_back.png",
                        leftClick = { finishActivity() }
                    )
                } else {
                    mDatabind.toolbar.configure(
                        title = LocalizationManager.translate("group_members"),
                        leftImageName = "nav_back.png",
                        leftClick = { finishActivity() }
                    )
                }
            }
            // The result comes back through groupUsersLiveData in createObserver.
            viewModel.fetchGroupUsers(arrayListOf(groupId))
            // The membership check keeps the listener from being registered twice; onDestroy
            // removes it.
            if (!BaseManager.getInstance().onlineMessageListenerList.contains(this@GroupAllUserFragment)) {
                BaseManager.getInstance()
                    .registerOnlineMessageListener(this@GroupAllUserFragment)
            }
        }
        // Wraps the member list so later code can switch it between empty, error and normal
        // content.
        loadService = mDatabind.rvGroup.registerLoadSir { }
        initRecyclerViews()
        // Matches case-insensitively by upper-casing both sides, against the friend alias when the
        // user is a friend and always against the nickname; for example, query "an" becomes "AN"
        // and matches nickname "Dana" via "DANA".
        mDatabind.editText.afterTextChange { text ->
            mDatabind.ivClean.isVisible = text.trim().isNotEmpty()
            groupAdapter.searchKey = text
            // An empty box restores the saved rows without another cache lookup.
            val newData = if (text.isEmpty()) {
                members
            } else {
                val source = if (type == 2) {
                    GroupUserManager.getInstance().findLeaders(groupId, leaderImUserId)
                } else {
                    GroupUserManager.getInstance().findByGroupId(groupId)
                }
                val query = text.uppercase()
                source.filter {
                    val friend = AppStore.getInstance().friendMap[it.imUserId]
                    (friend != null && friend.userAlias.uppercase().contains(query)) ||
                        it.nickName.uppercase().contains(query)
                }.toMutableList()
            }
            if (newData.size == 0) {
                loadService.showEmpty(message = LocalizationManager.translate("search_no_data"))
            } else {
                loadService.showSuccess()
            }
            groupAdapter.setList(emptyList())
            groupAdapter.setList(newData)
        }
        // The confirm button stays disabled and grey until onMemberItemClick records at least one
        // pick.
        mDatabind.toolbar.rightTextView.isEnabled = false
        mDatabind.toolbar.rightTextView.setTextColor(requireContext().getColor(R.color.text_color_bcbcbc))
        mDatabind.toolbar.rightTextView.setOnClickListener { onConfirmClick(it) }
        mDatabind.ivClean.setOnClickListener { onClearClick(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun initRecyclerViews() {
        selectedAdapter = SelectGroupUserAdapter()
        // Horizontal strip that shows the members picked so far.
        val grl = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mDatabind.rlList.setupRecyclerView(grl, selectedAdapter)
        selectedAdapter.setList(mutableListOf())

        groupAdapter = GroupAllUserAdapter(type, leaderImUserId)
        mDatabind.rvGroup.setupRecyclerView(layoutManager, groupAdapter)
        (mDatabind.rvGroup.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        groupAdapter.setOnItemClickListener { adapter, view, position ->
            onMemberItemClick(adapter, view, position)
        }
        // Cached rows appear at once, before the server answers; for example, cache [A, L, B] with
        // L as leader becomes [L, A, B], and removal mode shows [A, B].
        val newList = moveSelfToTop(GroupUserManager.getInstance().findByGroupId(groupId).toMutableList())
        if (type == 2) {
            groupAdapter.setList(newList.drop(1))
        } else {
            groupAdapter.setList(newList)
        }
        members.clear()
        members.addAll(groupAdapter.data)
    }

    /**
     * In removal mode, toggles the tapped member in both groupAdapter's selection and the selected
     * strip, matched by imUserId; otherwise opens that member's homepage.
     */
    private fun onMemberItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type == 2) {
            val item = groupAdapter.data[position]
            if (groupAdapter.isSelected(item)) {
                groupAdapter.removeSelected(item)
                val selectedItem = selectedAdapter.data.firstOrNull {
                    it.imUserId == item.imUserId
                }
                selectedItem?.apply {
                    selectedAdapter.remove(this)
                }
            } else {
                selectedAdapter.addData(item)
                groupAdapter.addSelected(item)
            }
            groupAdapter.notifyItemChanged(position)
            // The button label carries the pick count, such as the translated "done" followed by
            // "(3)".
            if (selectedAdapter.data.size > 0) {
                mDatabind.toolbar.rightTextView.text =
                    "${LocalizationManager.translate("done")}(${selectedAdapter.data.size})"
                mDatabind.toolbar.rightTextView.setTextColor(
                    requireContext().getColor(
                        R.color.text_color_2D2D2D
                    )
                )
                mDatabind.toolbar.rightTextView.isVisible = true
                mDatabind.toolbar.rightTextView.isEnabled = true
                mDatabind.rlList.isVisible = true
            } else {
                mDatabind.toolbar.rightTextView.text = LocalizationManager.translate("done")
                mDatabind.toolbar.rightTextView.setTextColor(
                    requireContext().getColor(
                        R.color.text_color_bcbcbc
                    )
                )
                mDatabind.toolbar.rightTextView.isEnabled = false
                mDatabind.rlList.isVisible = false
            }

            // Clearing the box fires the search listener with empty text, so the full list returns
            // after each pick.
            if (!mDatabind.editText.text.isNullOrEmpty()) {
                mDatabind.editText.setText("")
                activity.hideKeyboard()
            }
        } else {
            context?.let {
                ImUserHelper.openPersonalHomepageForGroupUser(
                    it,
                    groupAdapter.data[position],
                    friendSourceType
                )
            }
        }
    }

    /**
     * Both branches turn the picks into MemberBean entries of numeric user id and IM id; they
     * differ only in wording and in the third exitGroup argument.
     */
    private fun onConfirmClick(view: View) {
        if (viewType == 1) {
            showActionListPopup(
                LocalizationManager.translate("confirm_remove_subscriber"),
                arrayOf(LocalizationManager.translate("confirm")),
                {
                    val list = selectedAdapter.data.map {
                        CreateGroupReq.MemberBean(
                            it.userId.toLong(),
                            it.imUserId
                        )
                    }
                    // Subscriber removal always passes false as the third argument.
                    viewModel.exitGroup(groupId, list, false)
                }
            )
        } else {
            showActionListPopup(
                LocalizationManager.translate("remove_group_member_alert"),
                arrayOf(LocalizationManager.translate("remove_from_group_and_clear_history")),
                {
                    val list = selectedAdapter.data.map {
                        CreateGroupReq.MemberBean(
                            it.userId.toLong(),
                            it.imUserId
                        )
                    }
                    // The third argument is true only when the callback's argument is 0.
                    viewModel.exitGroup(groupId, list, it == 0)
                    SettingsStore.languageType
                }
            )
        }
    }

    private fun onClearClick(view: View) {
        mDatabind.editText.setText("")
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // Receives the server member list, refreshes the cache and replaces the rows shown from
        // the cache.
        viewModel.groupUsersLiveData.observe(this) {
            parseState(it, { list ->
                imUserIds = list.map { user -> user.imUserId }.toMutableList()
                // Asks for these users' online status; replies arrive in onOnlineMessageReceived.
                MessageCenter.getInstance().sendOnlineMessage(imUserIds)
                // Set difference of cached rows minus the response, relying on the bean's
                // equality; for example, cache {A, B, C} and response {A, C} give {B}.
                val leaveUserList =
                    GroupUserManager.getInstance().findByGroupId(groupId).toSet() subtract list.toSet()
                GroupUserManager.getInstance().insertAll(groupId, false, list)
                // Departed users are stored with the true flag, the same flag the removal handler
                // below uses for removed users.
                GroupUserManager.getInstance().insertAll(groupId, true, leaveUserList.toMutableList())
                if (type == 2) {
                    if (list.size == 1) {
                        loadService.showEmpty()
                    } else {
                        loadService.showSuccess()
                    }
                } else {
                    if (list.size == 0) {
                        loadService.showEmpty()
                    } else {
                        loadService.showSuccess()
                        // The title gains the response size, for example the translated
                        // "subscriber" followed by "(12)".
                        if (viewType == 1) {
                            mDatabind.toolbar.titleTextView.text =
                                "${LocalizationManager.translate("subscriber")}(${list.size})"
                        } else {
                            mDatabind.toolbar.titleTextView.text =
                                "${LocalizationManager.translate("group_members")}(${list.size})"
                        }
                    }
                }
                if (type == 2) {
                    // In removal mode the owner, moved first, is never offered for removal, so a
                    // one-entry response is shown as empty above.
                    groupAdapter.setList(moveSelfToTop(list.toMutableList()).drop(1))
                } else {
                    groupAdapter.setList(list)
                }
                members.clear()
                members.addAll(groupAdapter.data)
            }, { msg ->
                showError(msg)
                // The error view retries the same fetch.
                loadService.showErrorState {
                    viewModel.fetchGroupUsers(arrayListOf(groupId))
                }
            })
        }
        // Only the last callback acts on success: it writes the removed users to the cache and
        // closes the screen.
        viewModel.exitGroupLiveData.observe(this) {
            parseState(it, { }, { e ->
                showError(e)
            }, { }, {
                GroupUserManager.getInstance().insertAll(groupId, true, selectedAdapter.data)
                finishActivity()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (BaseManager.getInstance().onlineMessageListenerList.contains(this@GroupAllUserFragment)) {
            BaseManager.getInstance().unRegisterOnlineMessageListener(this@GroupAllUserFragment)
        }
    }

    /**
     * For example, keys {A, B} with ids [A, B, C] replace the status map, while {A, D} is ignored;
     * an empty map always passes the check.
     */
    override fun onOnlineMessageReceived(onlineList: MutableMap<String, Int>) {
        if (imUserIds.containsAll(onlineList.keys)) {
            groupAdapter.onlineStatus = onlineList
        }
    }

    /**
     * Changes the given list in place and returns it; when no entry has leaderImUserId the order
     * is left unchanged.
     */
    private fun moveSelfToTop(list: MutableList<SGroupUserInfoBean>): MutableList<SGroupUserInfoBean> {
        list.firstOrNull { it.imUserId == leaderImUserId }?.let {
            list.remove(it)
            list.add(0, it)
        }
        return list
    }

}
