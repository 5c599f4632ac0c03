/*
 * Shows a list of groups under a "subscription" title with a count. It first shows the locally
 * cached service groups, then replaces them with the server result filtered to the channel search
 * type. The search box queries the local group cache on each text change and swaps the adapter
 * contents. Two app-wide event observers rename a row in place or drop a removed row, so they must
 * be detached in onDestroy. Tapping a row reuses the group's conversation, or creates one, before
 * opening the chat.
 */
package com.android.twines.ui.activity.chat

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.dao.GroupInfoManager
import app.dialog2.startChatActivity as openChatDialog
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.ActivityHelper
import app.util.GroupListFilter
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showErrorState
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentGroupListBinding
import com.android.twines.ui.adapter.chat.SubscriptionListAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.GroupListViewModel
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class SGSubscriptionListActivity : BaseActivity<GroupListViewModel, FragmentGroupListBinding>() {

    /**
     * Requests the group list from the server; its LiveData is observed in createObserver, and the
     * error state's retry fetches it again.
     */
    private val viewModel: RequestGroupViewModel by viewModels()

    /**
     * Assigned in initView through registerLoadSir; the result and search callbacks switch it
     * between empty, success and error pages.
     */
    private lateinit var loadsir: LoadService<Any>

    private val adapter by lazy { SubscriptionListAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Kept so onDestroy can detach the same instances that were passed to observeForever.
     */
    private var groupUpdatedObserver: Observer<SGroupInfoBean>? = null
    private var groupRemovedObserver: Observer<String>? = null

    fun initRecyclerView() {
        mDatabind.rvGroup.setupRecyclerView(layoutManager, adapter)
        // The position indexes adapter.data, which holds whichever list was set last: the cached
        // list, the server result or a search result.
        adapter.setOnItemClickListener { _, _, position ->
            val groupBean = adapter.data[position]

            val conversation = ConversationManager.getInstance().getConversation(groupBean.groupId)
            if (conversation != null) {
                // Conversations with status 1 get updateLocalConversation with null and zero
                // arguments before opening; other statuses open directly.
                if (conversation.status == 1) {
                    ConversationManager.getInstance().updateLocalConversation(
                        conversation, null, 0, 0, 0
                    )
                }
                openChat(groupBean, conversation)
            } else {
                // No local conversation exists yet, so one is built from the group's fields, and
                // chat opens only in the callback once the conversation object is available.
                ConversationManager.getInstance().createConversation(
                    groupBean.groupId, groupBean.groupName, groupBean.groupAvatar,
                    groupBean.groupType, groupBean.imUserId, null
                ) { conv -> openChat(groupBean, conv) }
            }
        }
    }

    private fun openChat(groupBean: SGroupInfoBean, conversation: Conversation) {
        // The custom group type comes from the conversation, while the id, name and no-disturb
        // flag come from the list item.
        openChatDialog(
            groupBean.groupId,
            2,
            conversation.customGroupType,
            groupBean.groupName,
            "Public",
            groupBean.isNoDisturb
        )
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        viewModel.groupListLiveData.observe(this) { resultState ->
            parseState(resultState, { list ->
                if (list.size == 0) {
                    // An empty server result shows the empty page but leaves the adapter and title
                    // as they were.
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                    // Filtering runs after the size check, so a non-empty result with no
                    // channel-type groups still shows the success page. For example, three groups
                    // with none matching give an empty list titled with (0).
                    val filteredList = GroupListFilter.filterGroups(
                        list.toMutableList(),
                        SearchType.CHANNEL.type
                    )
                    adapter.setList(filteredList)
                    mDatabind.toolbar.titleTextView.text =
                        LocalizationManager.translate("subscription") + "(" + filteredList.size + ")"
                }
            }, {
                showError(it)
                // The retry passes true to fetchOwnGroups, while the first load at the end of
                // initView passes false.
                loadsir.showErrorState { viewModel.fetchOwnGroups(true) }
            })
        }

        groupUpdatedObserver =
            Observer<SGroupInfoBean> { onGroupUpdated(it) }.also {
                // observeForever is not bound to this activity's lifecycle, so the observer keeps
                // firing until onDestroy removes it.
                AppStore.getEvents().groupInfoUpdated.observeForever(it)
            }

        groupRemovedObserver =
            Observer<String> { onGroupRemoved(it) }.also {
                AppStore.getEvents().groupRemoved.observeForever(it)
            }
    }

    /**
     * 初始化View
     */
    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initStatusBar(this)
        mDatabind.toolbar.configureTitleLeft("") { finish() }
        //状态页配置
        loadsir = mDatabind.rvGroup.registerLoadSir {}
        //初始化recyclerView
        initRecyclerView()

        mDatabind.editText.let {
            // Empty text restores the full cached service-group list; any other text searches the
            // cache instead.
            it.afterTextChange { text ->
                adapter.setKeyword(text)
                val filteredList: List<SGroupInfoBean>? = if (text.isEmpty()) {
                    GroupInfoManager.getInstance().getServiceGroups()
                } else {
                    GroupInfoManager.getInstance().searchGroups(text, 7)
                }
                // A null lookup result leaves the list and the load state unchanged.
                if (filteredList != null) {
                    if (filteredList.size == 0) {
                        loadsir.showEmpty(message = LocalizationManager.translate("search_no_data"))
                    } else {
                        loadsir.showSuccess()
                    }
                    // 清空并更新列表
                    adapter.setList(ArrayList())
                    adapter.setList(filteredList)
                }
            }
        }

    // Cached groups appear at once with their count. The server request that follows replaces them
    // through groupListLiveData.
    val cachedGroups = GroupInfoManager.getInstance().getServiceGroups()
    adapter.setList(cachedGroups)
    mDatabind.toolbar.titleTextView.text =
        LocalizationManager.translate("subscription") + "(" + cachedGroups.size + ")"
    viewModel.fetchOwnGroups(false)
    }

    //更新列表中对应群的名称
    private fun onGroupUpdated(groupBean: SGroupInfoBean) {
        // Only the name is copied. The first row with a matching id is updated and redrawn.
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i].groupId == groupBean.groupId) {
                adapter.data[i].groupName = groupBean.groupName
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    //在grouplist中删除一个群
    @SuppressLint("SetTextI18n")
    private fun onGroupRemoved(groupId: String) {
        // A value of -1 means no row matched. The title count is refreshed from the adapter size
        // either way.
        var removePos = -1
        for (i in adapter.data.indices) {
            if (adapter.data[i].groupId == groupId) {
                removePos = i
                break
            }
        }
        if (removePos >= 0) adapter.removeAt(removePos)
        mDatabind.toolbar.titleTextView.text =
            LocalizationManager.translate("subscription") + "(" + adapter.data.size + ")"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this removal, the app-wide events would keep a reference to this finished
        // activity and keep calling its handlers.
        groupUpdatedObserver?.let { observer ->
            AppStore.getEvents().groupInfoUpdated.removeObserver(observer)
        }
        groupRemovedObserver?.let { observer ->
            AppStore.getEvents().groupRemoved.removeObserver(observer)
        }
    }
}
