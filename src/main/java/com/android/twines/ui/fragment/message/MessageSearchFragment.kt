/*
 * Runs a keyword search over friends, groups and chat records and shows the grouped results in a
 * list, then opens a profile, a group chat or a per-conversation record page when a result is
 * tapped. The "type" and "key" arguments set searchType and a starting keyword. lazyLoadData fills
 * the edit box and calls searchKeyword, which asks RequestMessageViewModel.searchAll and, in its
 * callback, posts to the main thread to update the LoadSir state and the adapter. When searchType
 * is 0 the list is cut to three entries per item type, and tapping a header's "more" row reopens
 * this fragment for that header's type. An observer on AppStore's clearLiveData closes the
 * activity whenever that flag turns true.
 */
package com.android.twines.ui.fragment.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupSearchBar
import com.android.twines.app.ext.setSearchViewListener
import com.android.twines.app.ext.showEmpty
import com.android.twines.data.model.bean.SearchResultHeaderBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentMessageSearchBinding
import com.android.twines.ui.adapter.message.SearchResultAdapter
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.MessageViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.im.imsdk.conversation.ConversationManager
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchUtils
import app.dialog2.startChatActivity
import app.strings.LocalizationManager
import app.util.ToastHelper
import app.search.SearchResultItem as SearchItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageSearchFragment : BaseFragment<MessageViewModel, FragmentMessageSearchBinding>() {

    /**
     * Assigned in initView; searchKeyword's callback reads it, so a search must not finish before
     * initView has run.
     */
    private lateinit var loadService: LoadService<Any>

    /**
     * The same instance is kept so onDestroy can remove it; observeForever is not bound to a
     * lifecycle and would keep firing after the fragment is gone.
     */
    private var clearObserver: Observer<Boolean>? = null

    /**
     * 0 selects the "chat_search_hint" prompt and turns on the three-per-type cap in
     * searchKeyword; the value is also handed to the adapter's filter.
     */
    private var searchType = 0
    /**
     * A non-empty value makes lazyLoadData run a search as soon as the page loads.
     */
    private var keyword = ""

    /**
     * Besides the rows, the adapter holds the last searched text, which is used to skip repeated
     * queries and is passed on to the pages opened from here.
     */
    private val searchAdapter: SearchResultAdapter by lazy { SearchResultAdapter(arrayListOf<SearchItem>()) }

    /**
     * Scoped to this fragment, so each pushed search page gets its own request model.
     */
    private val requestViewModel: RequestMessageViewModel by viewModels()

    override fun createObserver() {
        // Close the search page when the app-wide flag is raised
        clearObserver = Observer<Boolean> {
            // Resets the unread count, finishes, then posts false so the stored value is no longer
            // true and a later observer is not closed at once on registration.
            if (it) {
                AppStore.eventViewModel().unreadCount.postValue(0)
                finishActivity()
                AppStore.getInstance().clearLiveData.postValue(false)
            }
        }
        // Not lifecycle-bound, which is why onDestroy removes this observer by hand.
        AppStore.getInstance().clearLiveData.observeForever(clearObserver!!)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // A missing "type" leaves 0 and a missing "key" leaves an empty keyword, so no initial
        // search runs.
        arguments?.apply {
            searchType = getInt("type", 0)
            keyword = getString("key", "")
        }
        val tips = if (searchType == 0) {
            LocalizationManager.translate("chat_search_hint")
        } else {
            LocalizationManager.translate("please_enter")
        }
        mDatabind.run {
            searchTitleRoot.setupSearchBar(tips) { view ->
                onBackClick(this@MessageSearchFragment, view)
            }

            val editText = mDatabind.editText
            // Fires on the search action with trimmed text; blank input or text equal to the last
            // search is ignored, so pressing search twice on "abc" queries only once.
            editText.setSearchViewListener(this@MessageSearchFragment.activity) { text ->
                val key = text.trim()
                if (key.isNotEmpty() && (searchAdapter.text != key)) {
                    searchKeyword(key)
                }
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // The clear icon shows only for non-blank text; "  " hides it just like an empty
                // box.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        ivClean.visibility = if (it.trim().isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
            })

            // Wraps the list so searchKeyword can switch between the empty-state page and the
            // results.
            loadService = recyclerView.registerLoadSir { }

            recyclerView.layoutManager = LinearLayoutManager(context)
            searchAdapter.setFilter(searchType)
            recyclerView.adapter = searchAdapter
            // Without this registration, taps on ll_more would not reach the child click listener
            // below.
            searchAdapter.addChildClickViewIds(R.id.ll_more)
            // Header rows are ignored; itemType picks the action: 1 opens a friend profile, 2 and
            // 3 open a group chat, 4 opens a chat-record match. Each branch casts data to the bean
            // for that type, so a row whose data does not match throws ClassCastException.
            searchAdapter.setOnItemClickListener { adapter, view, position ->
                val searchItem = searchAdapter.getItem(position)
                if (!searchItem.isHeader) {
                    val type = searchItem.itemType
                    val data = searchItem.data
                    when (type) {
                        1 -> {
                            val friendInfoBean = data as FriendInfoBean
                            PersonalHomepageFragment.Companion.launch(
                                this@MessageSearchFragment.requireContext(),
                                friendInfoBean.userId.toLong(),
                                FriendSourceType.CHAT.type
                            )
                        }

                        2 -> {
                            val groupBean = data as SGroupInfoBean
                            // The group must be in AppStore's groupInfoMap, and neither
                            // memberStatus nor groupStatus may be 3; otherwise the E35 toast is
                            // shown and nothing opens.
                            val localGroup = AppStore.getInstance().groupInfoMap[groupBean.groupId]
                            if (localGroup == null) {
                                ToastHelper.showToast(LocalizationManager.translate("E35"))
                                return@setOnItemClickListener
                            }
                            if (localGroup.memberStatus == 3 || localGroup.groupStatus == 3) {
                                ToastHelper.showToast(LocalizationManager.translate("E35"))
                                return@setOnItemClickListener
                            }
                            // An existing conversation is opened at once; otherwise it is created
                            // first and the chat is opened from the creation callback.
                            if (ConversationManager.getInstance().getConversation(groupBean.groupId) != null) {
                                this@MessageSearchFragment.startChatActivity(
                                    groupBean.groupId,
                                    2,
                                    groupBean.groupType,
                                    groupBean.groupName,
                                    "Public",
                                    groupBean.isNoDisturb
                                )
                            } else {
                                ConversationManager.getInstance().createConversation(
                                    groupBean.groupId,
                                    groupBean.groupName,
                                    groupBean.groupAvatar,
                                    groupBean.groupType,
                                    "",
                                    null
                                ) { conversation ->
                                    this@MessageSearchFragment.startChatActivity(
                                        groupBean.groupId,
                                        2,
                                        groupBean.groupType,
                                        groupBean.groupName,
                                        "Public",
                                        groupBean.isNoDisturb
                                    )
                                }
                            }
                        }

                        // Same checks and flow as type 2, except the search activity is also
                        // finished after the chat is started.
                        3 -> {
                            val groupBean = data as SGroupInfoBean
                            val localGroup = AppStore.getInstance().groupInfoMap[groupBean.groupId]
                            if (localGroup == null) {
                                ToastHelper.showToast(LocalizationManager.translate("E35"))
                                return@setOnItemClickListener
                            }
                            if (localGroup.memberStatus == 3 || localGroup.groupStatus == 3) {
                                ToastHelper.showToast(LocalizationManager.translate("E35"))
                                return@setOnItemClickListener
                            }
                            if (ConversationManager.getInstance().getConversation(groupBean.groupId) != null) {
                                this@MessageSearchFragment.startChatActivity(
                                    groupBean.groupId,
                                    2,
                                    groupBean.groupType,
                                    groupBean.groupName,
                                    "Public",
                                    groupBean.isNoDisturb
                                )
                                // In this branch the activity finishes right away, while in the
                                // create branch it finishes inside the callback, after the chat is
                                // started.
                                finishActivity()
                            } else {
                                ConversationManager.getInstance().createConversation(
                                    groupBean.groupId,
                                    groupBean.groupName,
                                    groupBean.groupAvatar,
                                    groupBean.groupType,
                                    "",
                                    null
                                ) { conversation ->
                                    this@MessageSearchFragment.startChatActivity(
                                        groupBean.groupId,
                                        2,
                                        groupBean.groupType,
                                        groupBean.groupName,
                                        "Public",
                                        groupBean.isNoDisturb
                                    )
                                    finishActivity()
                                }
                            }
                        }

                        4 -> {
                            val myData = data as SearchDataBean
                            // For customGroupType 1 or 7, a result whose conversation is not
                            // present locally gets the E35 toast instead of opening.
                            if ((myData.customGroupType == 1 || myData.customGroupType == 7)
                                && ConversationManager.getInstance().getConversation(myData.groupID) == null
                            ) {
                                ToastHelper.showToast(LocalizationManager.translate("E35"))
                                return@setOnItemClickListener
                            }
                            // isSubTextMatch 1 lets locateChat resolve a ChatInfo and jump
                            // straight to the message; any other value opens
                            // MessageSearchRecordFragment to list the matching records in that
                            // conversation.
                            if (myData.isSubTextMatch == 1) {
                                requestViewModel.locateChat(myData) { chatInfo ->
                                    startChatActivity(chatInfo)
                                }
                            } else {
                                val bundle = Bundle()
                                // data must be Parcelable here, or the cast fails before the page
                                // opens.
                                bundle.putParcelable("data", data as Parcelable)
                                bundle.putString("keyword", searchAdapter.text)
                                bundle.putInt("groupType", myData.customGroupType)
                                startContainerFragment(
                                    MessageSearchRecordFragment::class.java.canonicalName,
                                    bundle
                                )
                            }
                        }
                    }
                }
            }
            searchAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Opens a new search page with the current text as "key" and the header's type
                    // as "type", so the three-per-type cap applies there only if that type is 0.
                    R.id.ll_more -> {
                        val bundle = Bundle()
                        bundle.putString("key", searchAdapter.text)
                        val searchItem = searchAdapter.data[position]
                        val data = searchItem.data as SearchResultHeaderBean
                        bundle.putInt("type", data.type)
                        startContainerWithBundle(
                            MessageSearchFragment::class.java,
                            bundle
                        )
                    }
                }
            }
            // Opens the keyboard at once so the user can type without tapping the box.
            KeyboardUtils.showSoftInput(editText)

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    activity?.let {
                        // Hides the keyboard as soon as a drag or fling starts, so it does not
                        // cover results while scrolling.
                        if (newState != RecyclerView.SCROLL_STATE_IDLE && KeyboardUtils.isSoftInputVisible(it)) {
                            KeyboardUtils.hideSoftInput(mDatabind.editText)
                        }
                    }
                }
            })
            // Clearing the text fires afterTextChanged, which hides this icon; the shown results
            // stay until the next search.
            ivClean.setOnClickListener {
                editText.setText("")
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // setText also fires the watcher, so the clear icon appears; the cursor is put at the end
        // before the initial search runs.
        if (keyword.length > 0) {
            mDatabind.editText.setText(keyword)
            mDatabind.editText.setSelection(keyword.length)
            searchKeyword(keyword)
        }
    }

    //搜索关键字
    fun searchKeyword(keyword: String) {
        // Dismissed only inside the search callback, so the loading view stays up until searchAll
        // reports back.
        this@MessageSearchFragment.showLoading("")
        // The callback thread is not relied on; the result handling is posted to the main looper
        // before it touches views.
        mViewModel.viewModelScope.launch(Dispatchers.Main) {
            requestViewModel.searchAll(
                searchType,
                keyword,
                listOf(0, 2),
                object : RequestMessageViewModel.SearchCallback {
                    override fun onResult(data: MutableList<SearchItem>) {
                        Handler(Looper.getMainLooper()).post {
                            this@MessageSearchFragment.dismissLoading()
                            // An empty result shows the "search_no_data" page, but setList still
                            // runs with the empty list, clearing the old rows.
                            if (data.size == 0) {
                                loadService.showEmpty(message = LocalizationManager.translate("search_no_data"))
                            } else {
                                loadService.showSuccess()
                            }

                            // Scrolls to the first row so a new result set is not shown from a
                            // stale scroll offset.
                            val layoutManager = searchAdapter.recyclerView.layoutManager
                            layoutManager?.scrollToPosition(0)
                            // Stored after the result arrives, so the duplicate check in the
                            // search listener compares against the last completed query.
                            searchAdapter.text = keyword
                            if (searchType == 0) {
                                // Keep at most three results per item type
                                val countMap = mutableMapOf<Int, Int>()
                                // countMap counts kept rows per itemType, and headers are skipped.
                                // With [H, a1, a2, a3, a4, H, b1], the a rows get counts 1, 2 and
                                // 3, a4 sees 3 and is removed from the callback's own list, and b1
                                // starts its own count at 1.
                                val leftIterator = data.iterator()
                                while (leftIterator.hasNext()) {
                                    val item = leftIterator.next()
                                    if (item.isHeader) continue
                                    val count = countMap[item.itemType]
                                    if (count != null) {
                                        if (count >= 3) {
                                            leftIterator.remove()
                                        } else {
                                            countMap[item.itemType] = count + 1
                                        }
                                    } else {
                                        countMap[item.itemType] = 1
                                    }
                                }
                            }
                            searchAdapter.setList(data)
                        }
                    }
                })
        }
    }

    /**
     * Builds the chat arguments from ChatInfo. Draft keys are added only when a draft exists,
     * locateMessage only when it has a timMessage, and groupType only for group chats. Group chats
     * open GroupChatFragment, and other chats go through TUICore's "TUIC2CChatActivity".
     */
    private fun startChatActivity(chatInfo: ChatInfo) {
        val bundle = Bundle()
        bundle.putInt("chatType", chatInfo.type)
        bundle.putString("chatId", chatInfo.id)
        bundle.putString("chatName", chatInfo.chatName)
        if (null != chatInfo.draft) {
            bundle.putString("draftText", chatInfo.draft.draftText)
            bundle.putLong("draftTime", chatInfo.draft.draftTime)
        }
        bundle.putBoolean("isTopChat", chatInfo.isTopChat)
        if (null != chatInfo.locateMessage && null != chatInfo.locateMessage.timMessage) {
            bundle.putSerializable("locateMessage", chatInfo.locateMessage.timMessage)
        }
        if (TUISearchUtils.isGroupChat(chatInfo.type)) {
            bundle.putString("groupType", chatInfo.groupType)
        }
        bundle.putBoolean("isNoDisturb", chatInfo.isNoDisturb)

        if (TUISearchUtils.isGroupChat(chatInfo.type)) {
            // Runs the container transaction on the UI thread; if the fragment is no longer
            // attached to an activity, nothing opens.
            activity?.runOnUiThread {
                startGroupChatFragment(
                    this@MessageSearchFragment,
                    bundle
                )
            }
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle)
        }
    }

    /**
     * Pairs with the observeForever call in createObserver; skipping this would keep the observer
     * alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearObserver?.apply {
            AppStore.getInstance().clearLiveData.removeObserver(this)
        }
    }

    companion object {
        /**
         * The back button finishes the whole host activity rather than popping a fragment.
         */
        private fun onBackClick(fragment: MessageSearchFragment, view: View) {
            fragment.finishActivity()
        }

        /**
         * The group chat is opened in a container page, named by GroupChatFragment's canonical
         * class name, using the chat bundle.
         */
        private fun startGroupChatFragment(fragment: MessageSearchFragment, bundle: Bundle) {
            fragment.startContainerFragment(
                GroupChatFragment::class.java.canonicalName,
                bundle
            )
        }
    }
}
