/*
 * Lets the user pick group chats as targets for forwarding a chat message, either sending to one
 * tapped group at once or collecting up to nine targets and sending them together. initView reads
 * the message and mode flags from the arguments and seeds selectedUsers from a JSON list. initData
 * shows cached groups, then asks requestGroupViewModel for fresh ones, whose result createObserver
 * filters and displays. Selection changes travel as ChangeForwardBus events, both from this page's
 * own clicks and from the search page, and the handler updates selectedUsers, the list marks and
 * the header strip together. Sending opens a confirm dialog, then posts ForwardEvent and
 * FinishForwardBus and closes the activity.
 */
package com.android.twines.ui.fragment.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupTitleBar
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showErrorState
import app.dialog2.showError
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.bus.FinishForwardBus
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentSelectGroupBinding
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.android.twines.ui.adapter.chat.SelectGroupAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.FriendViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.im.imsdk.gson.GsonUtil
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import app.dao.GroupInfoManager
import app.dialog2.showForwardMessageDialog
import app.strings.LocalizationManager
import app.util.GroupListFilter
import app.util.ToastHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.hgj.jetpackmvvm.ext.parseState
import org.greenrobot.eventbus.ThreadMode

class SelectGroupFragment : BaseFragment<FriendViewModel, FragmentSelectGroupBinding>() {

    /**
     * True means taps collect targets for the done button; false means a tap sends at once. It is
     * read from "isMultiple" and passed to the adapter and the search page.
     */
    private var multiple = false
    /**
     * Set in initView from the "TUIMessageBean" argument and only read when the forward dialog
     * opens.
     */
    private lateinit var tuiMessageBean: TUIMessageBean
    private var multiSelect = false
    /**
     * The default of 5 is overwritten in initView from the "source" argument; the value is passed
     * on in ForwardEvent.
     */
    private var source = 5
    private val requestGroupViewModel: RequestGroupViewModel by viewModels()
    private val layoutManager by lazy { LinearLayoutManager(context) }
    private var messageSize = 1
    private lateinit var mAdapter: SelectGroupAdapter

    private lateinit var forwardUserAdapter: ForwardUserAdapter
    /**
     * Shared selection. It is seeded from the "data" argument, grown by the event handler, shrunk
     * in onItemClick, shown by forwardUserAdapter and sent by the done button.
     */
    private val selectedUsers: MutableList<ForwardUserBean> = mutableListOf()
    private lateinit var loadsir: LoadService<Any>

    /**
     * 完成转发页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(finishForwardBus: FinishForwardBus) {
        // A FinishForwardBus(false) is ignored.
        if (finishForwardBus.isFinish) {
            finishActivity()
        }
    }

    /**
     * Events tagged with another fragment's name are skipped. An empty name passes, which is how
     * this page's own item clicks, posted with "", return here. In multiple mode a delete event
     * changes nothing here, because onItemClick already removed the item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(changeForwardBus: ChangeForwardBus) {
        if (changeForwardBus.fromFragmentName.isNotEmpty()
            && changeForwardBus.fromFragmentName != SelectGroupFragment::class.java.canonicalName
        ) {
            return
        }
        if (multiple) {
            if (!changeForwardBus.isDelete) {
                // The duplicate check relies on ForwardUserBean's equals.
                if (!selectedUsers.contains(changeForwardBus.forwardUserBean)) {
                    selectedUsers.add(changeForwardBus.forwardUserBean)
                }

                // 在列表中标记对应的群为已选
                for (i in mAdapter.data.indices) {
                    if (mAdapter.data[i].groupId.equals(changeForwardBus.forwardUserBean.groupId)) {
                        mAdapter.addSelectedGroup(changeForwardBus.forwardUserBean)
                        mAdapter.notifyItemChanged(i)
                        break
                    }
                }

                forwardUserAdapter.setList(selectedUsers)
                updateHeaderState()
            }
        } else {
            // 非多选模式，直接发送
            sendForward(mutableListOf(changeForwardBus.forwardUserBean))
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun createObserver() {
        // A non-empty result is narrowed to GROUP_AND_SELF_CREATED_CHANNEL before display. For
        // example, 12 fetched groups filtered to 10 give the translated title followed by "(10)".
        requestGroupViewModel.groupListLiveData.observe(this) { resultState ->
            parseState(
                resultState, { groups ->
                    if (groups.size == 0) {
                        loadsir.showEmpty()
                    } else {
                        loadsir.showSuccess()
                        val filteredGroups = GroupListFilter.filterGroups(
                            groups.toMutableList(),
                            SearchType.GROUP_AND_SELF_CREATED_CHANNEL.type
                        )
                        mAdapter.setList(filteredGroups)
                        mDatabind.titleLayout.title.text =
                            LocalizationManager.translate("select_group_chat") + "(" + filteredGroups.size  + ")"
                    }
                },
                { error ->
                    showError(error)
                    // The retry button refetches, and the new result comes back to this same
                    // observer.
                    loadsir.showErrorState { requestGroupViewModel.fetchOwnGroups(true) }
                }
            )
        }
    }

    /**
     * 通知结束转发并关闭页面
     */
    private fun finishForward() {
        // Nothing is posted if the fragment is no longer attached to an activity.
        activity?.let {
            EventBus.getDefault().post(FinishForwardBus(true))
            it.finish()
        }
    }

    /**
     * The dialog gets the mode and message count. On confirm, ForwardEvent carries the targets,
     * the typed leave message and source. FinishForwardBus(true) is meant for the other forward
     * pages, since this page also finishes its own activity.
     */
    private fun sendForward(users: List<ForwardUserBean>) {
        showForwardMessageDialog(
            multiple,
            tuiMessageBean,
            messageSize,
            users,
            multiSelect
        ) { leaveMessage, _ ->
            EventBus.getDefault()
                .post(ForwardEvent(users, leaveMessage, source))
            EventBus.getDefault().post(FinishForwardBus(true))
            activity?.finish()
        }
    }

    override fun initData() {
        super.initData()

        // Cached groups are shown before the network call. Type 1 groups are kept, and type 7
        // groups only when their imUserId equals the current user's. A type 7 group owned by
        // someone else is dropped, and nothing is shown when no user info is loaded.
        val groupList = GroupInfoManager.getInstance().getAvailableGroups()
        val userInfo = AppStore.getInstance().userInfo.value
        if (userInfo != null) {
            val availableGroups = groupList.filter {
                (it.groupType == 1) || (it.groupType == 7 && it.imUserId.equals(userInfo.imUserId))
            }
            mAdapter.setList(availableGroups)
        }
        
        // The count reflects the cached list only, until createObserver rewrites the title.
        mDatabind.titleLayout.title.text =
            LocalizationManager.translate("select_group_chat") + "(" + mAdapter.data.size  + ")"

        requestGroupViewModel.fetchOwnGroups(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy. Registering twice would make EventBus throw.
        EventBus.getDefault().register(this)

        // The cast throws if the argument is missing. The `!!` below only guard against null
        // arguments, because getInt returns 0 for a missing key.
        tuiMessageBean = arguments?.getSerializable("TUIMessageBean") as TUIMessageBean
        messageSize = arguments?.getInt("messageSize")!!
        multiSelect = arguments?.getBoolean("isMultiSelect") == true
        source = arguments?.getInt("source")!!
        multiple = arguments?.getBoolean("isMultiple") == true

        // A JSON list of targets already chosen before this page opened; initForwardHeader shows
        // and marks them.
        val preloadedUsers = arguments?.getString("data")
        val users = GsonUtil.jsonToList<ForwardUserBean>(preloadedUsers, ForwardUserBean::class.java)
        selectedUsers.addAll(users)

        mDatabind.titleLayout.rightText.visibility = View.GONE
        mDatabind.titleLayout.titleLayout.setupTitleBar(
            "", "nav_back.png",
            "", ::onBackClick, ::onEmptyClick
        )
        // 右上角完成按钮
        mDatabind.titleLayout.rightBtn.setOnClickListener(::onDoneClick)
        mDatabind.tvSearch.setOnClickListener(::onSearchClick)

        loadsir = mDatabind.rvGroup.registerLoadSir {
        }

        // initAdapter must run first, because initForwardHeader calls mAdapter.addSelectedGroup.
        initAdapter()
        initForwardHeader()
    }

    private fun initAdapter() {
        mAdapter = SelectGroupAdapter(multiple)
        mDatabind.rvGroup.setupRecyclerView(layoutManager, mAdapter)
        mAdapter.setOnItemClickListener(::onItemClick)
    }

    private fun initForwardHeader() {
        forwardUserAdapter = ForwardUserAdapter()
        // Horizontal strip of chosen targets above the group list.
        val horizontalLayoutManager = LinearLayoutManager(activity)
        horizontalLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvHeader.setupRecyclerView(horizontalLayoutManager, forwardUserAdapter)
        forwardUserAdapter.setList(selectedUsers)
        updateHeaderState()
        selectedUsers.forEach { mAdapter.addSelectedGroup(it) }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun updateHeaderState() {
        // The header and done button are hidden when nothing is selected. The label reads the
        // translated "done" plus the count, such as "(3)".
        if (selectedUsers.size > 0) {
            mDatabind.rvHeader.visibility = View.VISIBLE
            mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
        } else {
            mDatabind.rvHeader.visibility = View.GONE
            mDatabind.titleLayout.rightBtn.visibility = View.GONE
        }
        mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("done") + "(" + selectedUsers.size + ")"
    }

    // --- OnClickListeners ---
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's own data, which createObserver may have replaced with the
        // filtered list.
        val clickedItem = mAdapter.data[position]

        if (multiple) {
            // 多选模式下的点击逻辑
            var isInSelectedUsersList = false
            // Removing inside the for-each is followed at once by break, so iteration never
            // resumes on the changed list. The delete event lets other pages drop the target.
            for (userToRemove in selectedUsers) {
                if (clickedItem.groupId.equals(userToRemove.groupId)) {
                    isInSelectedUsersList = true
                    selectedUsers.remove(userToRemove)
                    EventBus.getDefault().post(
                        ChangeForwardBus(
                            userToRemove,
                            isDelete = true,
                            fromFragmentName = ""
                        )
                    )

                    mAdapter.removeSelectedGroup(userToRemove)
                    break
                }
            }

            // 添加逻辑
            if (!isInSelectedUsersList) {
                // With 9 selected, tapping a tenth group shows a toast and returns before any
                // refresh.
                if (selectedUsers.size >= 9) {
                    ToastHelper.showToast(LocalizationManager.translate("forward_max_user"))
                    return
                }
                // The add itself happens in onMessageEvent. A post from the main thread to a
                // MAIN-mode subscriber is delivered immediately, so selectedUsers already holds
                // the new item when the refresh below runs.
                EventBus.getDefault().post(
                    ChangeForwardBus(
                        ForwardUserBean(
                            clickedItem.groupAvatar,
                            clickedItem.groupName,
                            "",
                            true,
                            clickedItem.groupId,
                            "",
                            clickedItem.groupType
                        ),
                        false,
                        ""
                    )
                )
            }

            // This runs for both removal and addition so the row's mark and the header match
            // selectedUsers.
            mAdapter.notifyItemChanged(position)
            forwardUserAdapter.setList(selectedUsers)
            updateHeaderState()
        } else {
            val user = ForwardUserBean(
                clickedItem.groupAvatar,
                clickedItem.groupName,
                "",
                true,
                clickedItem.groupId,
                "",
                clickedItem.groupType
            )
            sendForward(mutableListOf(user))
        }
    }

    private fun onBackClick(view: View) {
        finishActivity()
    }

    private fun onEmptyClick(view: View) {
        // 无操作
    }

    /**
     * The button is hidden when the selection is empty, and this check also ignores a click then.
     */
    private fun onDoneClick(view: View) {
        //确定按钮
        if (selectedUsers.size == 0) {
            return
        }
        sendForward(selectedUsers)
    }

    /**
     * Passing this fragment's name lets the search page's ChangeForwardBus events pass the filter
     * in onMessageEvent. The page gets the same mode and search type as this list.
     */
    private fun onSearchClick(view: View) {
        val intent = Bundle().apply {
            putString("fromFragmentName", SelectGroupFragment::class.java.canonicalName)
            putBoolean("isMultiple", multiple)
            putInt("searchType", SearchType.GROUP_AND_SELF_CREATED_CHANNEL.type)
            putBoolean("isForward", true)
        }
        startContainerFragment(ForwardSearchUserFragment::class.java.canonicalName, intent)
    }
}
