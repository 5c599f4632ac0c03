/*
 * Shows a searchable list of the user's groups and opens a group chat when a row is tapped. On
 * start, the list is filled from GroupInfoManager's joined groups, then fetchOwnGroups is called.
 * Its result replaces the list, updates the title count, or shows an error page with a retry.
 * Typing in the search box swaps in local search results, or all joined groups when the box is
 * empty. Two app-wide event streams rename and drop rows; they are observed forever in
 * createObserver and removed in onDestroy.
 */
package com.android.twines.ui.activity.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showErrorState
import app.dialog2.showError
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentGroupListBinding
import com.android.twines.ui.adapter.chat.GroupListAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.GroupListViewModel
import com.im.imsdk.conversation.ConversationManager
import com.kingja.loadsir.core.LoadService
import app.dao.GroupInfoManager
import app.dialog2.startChatActivity
import app.dialog2.showError as showAppError
import app.strings.LocalizationManager
import app.util.ActivityHelper
import app.util.GroupListFilter
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.afterTextChange

class SGGroupListActivity : BaseActivity<GroupListViewModel,FragmentGroupListBinding>() {
    val groupViewModel: RequestGroupViewModel by viewModels()
    val groupAdapter: GroupListAdapter by lazy { GroupListAdapter() }
    val layoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Held in fields so onDestroy can remove the exact instances that were registered with
     * observeForever.
     */
    var updateGroupObserver: Observer<SGroupInfoBean>?=null
    var removeGroupObserver: Observer<String>?=null
    private fun setupRecyclerView() {
        mDatabind.rvGroup.setupRecyclerView(layoutManager,groupAdapter)
        groupAdapter.setOnItemClickListener{_,_,pos->
            val item = groupAdapter.data[pos]
            val conversation = ConversationManager.getInstance().getConversation(item.groupId)
            if (conversation != null) {
                // A status of 1 updates the local conversation before the chat opens.
                if (conversation.status == 1) {
                    ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0,0)
                }
                this@SGGroupListActivity.startChatActivity(item.groupId, 2, conversation.customGroupType, item.groupName, "Public", item.isNoDisturb)
            } else {
                ConversationManager.getInstance().createConversation(item.groupId,item.groupName, item.groupAvatar, item.groupType,item.imUserId,null) {
                        this@SGGroupListActivity.startChatActivity(item.groupId, 2, it.customGroupType, item.groupName, "Public", item.isNoDisturb) }
            }

        }

    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        groupViewModel.groupListLiveData.observe(this){
            parseState(it, {
                // The empty check runs on the filtered list, so a non-empty response can still
                // show the empty page.
                val list = GroupListFilter.filterGroups(it.toMutableList(), SearchType.GROUP.type)
                if (list.isEmpty()) {
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                    groupAdapter.setList(list)
                    // For example, three groups after filtering give the translated "group_chat"
                    // text followed by "(3)".
                    mDatabind.toolbar.titleTextView.text = LocalizationManager.translate("group_chat")+"(${list.size})"
                }
            },{
                this@SGGroupListActivity.showAppError(it)
                // The retry passes true, while the first load in initView passes false.
                loadsir.showErrorState { groupViewModel.fetchOwnGroups(true) }
            })
        }
        // Only the first row whose groupId matches gets the new name; with no match the list stays
        // as it is.
        updateGroupObserver = object : Observer<SGroupInfoBean> { override fun onChanged(it: SGroupInfoBean) { val groupId = it.groupId; for (i in 0 until groupAdapter.data.size) { if (groupAdapter.data[i].groupId == groupId) { groupAdapter.data[i].groupName = it.groupName; groupAdapter.notifyItemChanged(i); break } } }
        }
        updateGroupObserver?.let {
            AppStore.events().groupInfoUpdated.observeForever(it)
        }
        removeGroupObserver = Observer<String>{item->
            val index = groupAdapter.data.indexOfFirst { it.groupId == item }
            // indexOfFirst returns -1 when the group is not listed, and the guard skips that case.
            if (index >= 0) groupAdapter.removeAt(index)
        }
        removeGroupObserver?.let {
            AppStore.events().groupRemoved.observeForever(it)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initStatusBar(this)
        loadsir = mDatabind.rvGroup.registerLoadSir {  }
        mDatabind.toolbar.configure(
            title= LocalizationManager.translate("group_chat"),
            leftImageName = "nav_back.png"
        )
        setupRecyclerView()
        mDatabind.editText.afterTextChange {editable->
            mDatabind.ivClean.visibility = if(editable.trim().isNotEmpty()) View.VISIBLE else View.GONE
            groupAdapter.searchKey = editable
            var list:List<SGroupInfoBean> = if(editable.isEmpty()) GroupInfoManager.getInstance().getJoinedGroups()
            else GroupInfoManager.getInstance().searchGroups(editable,1)
            // The empty page here carries the "search_no_data" message rather than the default
            // one.
            if (list.size == 0) loadsir.showEmpty(message = LocalizationManager.translate("search_no_data")) else loadsir.showSuccess()
            groupAdapter.setList(arrayListOf())
            groupAdapter.setList(list)
        }
        // Local groups appear at once; the fetch result later replaces them through the
        // groupListLiveData observer.
        val list = GroupInfoManager.getInstance().getJoinedGroups()
        groupAdapter.setList(list)
        groupViewModel.fetchOwnGroups(false)
        mDatabind.ivClean.setOnClickListener {
            mDatabind.editText.setText("")
        }

    }

    override fun onDestroy() {
        // Each observeForever registration must be removed here, or the event streams would keep
        // this activity and its adapter alive.
        super.onDestroy()
        updateGroupObserver?.let {
            AppStore.events().groupInfoUpdated.removeObserver(it)
        }
        removeGroupObserver?.let {
            AppStore.events().groupRemoved.removeObserver(it)
        }
    }

}
