/*
 * Searches the chat message records of one conversation and shows them in a list. It can also open
 * file or image/video search for that conversation. initData picks one of two modes from the
 * arguments. If "groupId" is empty, the fragment came from a search result: it carries a
 * SearchDataBean and a keyword, shows a friend or group header and runs the search at once.
 * Otherwise the header is hidden and only the search-entry row is shown until the user types.
 * searchMessages does the query on an IO coroutine and posts the results back to the main looper.
 */
package com.android.twines.ui.fragment.message

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.startChatActivity
import app.strings.LocalizationManager
import app.util.ToastHelper
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupSearchBar
import com.android.twines.app.ext.setSearchViewListener
import com.android.twines.app.ext.showEmpty
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentMessageSearchRecordBinding
import com.android.twines.ui.adapter.message.SearchResultRecordAdapter
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.MessageViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Shared state: groupId starts from the arguments and may be filled in by searchMessages. The
 * ClickHandler entries, the header click and the next search all read it afterwards.
 */
class MessageSearchRecordFragment :
    BaseFragment<MessageViewModel, FragmentMessageSearchRecordBinding>() {

    lateinit var loadService: LoadService<Any>
    lateinit var searchDataBean: SearchDataBean
    /**
     * Empty after initData means search-result mode. The first searchMessages call then replaces
     * it with searchDataBean.groupID.
     */
    lateinit var groupId: String
    var friendInfo: FriendInfoBean? = null
    var groupInfo: SGroupInfoBean? = null
    val adapter: SearchResultRecordAdapter by lazy {
        SearchResultRecordAdapter(
            ArrayList()
        )
    }

    val viewModel: RequestMessageViewModel by viewModels()

    /**
     * Key used by the header click both for the friendMap lookup and for the single-chat request.
     */
    var imUserId: String? = ""
    var keyword: String = ""
    /**
     * Chooses between the friend branch and the group branch of the header click.
     */
    var isFriend: Boolean = true
    override fun initData() {
        super.initData()
        arguments?.let {
            // The "" default means a missing key is treated the same as an empty id, so the
            // fragment falls into search-result mode.
            groupId = it.getString("groupId", "")
            adapter.customGroupType = it.getInt("groupType", 0)
            if (TextUtils.isEmpty(groupId)) {
                mDatabind.rlFunction.visibility = View.GONE
                // In this mode the "data" argument must hold a SearchDataBean. The cast throws if
                // it is absent or of another type.
                searchDataBean = it.get("data") as SearchDataBean
                keyword = it.getString("keyword", "")
                mDatabind.editText.setText(keyword)
                // A customGroupType of 0 is handled as a one-to-one friend. Any other value is
                // handled as a group.
                if (searchDataBean.customGroupType == 0) {
                    isFriend = true

                    friendInfo = AppStore.getInstance().friendMap[searchDataBean.userID]
                    if (friendInfo != null) {
                        imUserId = friendInfo?.imUserId
                        // A non-empty alias wins over the nickname. For example, alias "" with
                        // nickname "Ann" shows "Ann".
                        if (TextUtils.isEmpty(friendInfo?.userAlias)) {
                            mDatabind.name.text = friendInfo!!.nickName
                        } else {
                            mDatabind.name.text = friendInfo!!.userAlias
                        }
                        mDatabind.ivAvatar.setImageHeaderUrl(friendInfo?.avatar)
                    }else{
                        // No cached friend entry, so imUserId stays "" and the header falls back
                        // to the search result's title.
                        mDatabind.name.text =searchDataBean.title
                    }
                } else {
                    isFriend = false

                    groupInfo = AppStore.getInstance().groupInfoMap[searchDataBean.groupID]

                    if(groupInfo!=null){
                        // Writes the search title into the object held in AppStore's group map.
                        // Later chat opening reads groupInfo.groupName, so it uses this name.
                        groupInfo?.groupName = searchDataBean.title
                    }
                    mDatabind.name.text =searchDataBean.title
                    mDatabind.ivAvatar.setImageHeaderUrl(searchDataBean.iconPath)
                }
                // Search-result mode runs the query right away with the keyword passed in, without
                // waiting for user input.
                searchMessages(keyword)
            } else {
                // The presence of the "friendInfo" key decides the mode. The matching parcelable
                // must then exist, because both branches apply !! to it.
                isFriend = it.containsKey("friendInfo")
                if (isFriend) {
                    friendInfo = it.getParcelable<FriendInfoBean>("friendInfo")!!
                    mDatabind.llHeader.visibility = View.GONE
                    mDatabind.rlFunction.visibility = View.VISIBLE
                    imUserId = friendInfo?.imUserId
                } else {
                    groupInfo = it.getParcelable<SGroupInfoBean>("groupInfo")!!
                    mDatabind.llHeader.visibility = View.GONE
                    mDatabind.rlFunction.visibility = View.VISIBLE
                }

            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.click = ClickHandler()

        mDatabind.searchTitleRoot.setupSearchBar(LocalizationManager.translate("search")) {
            finishActivity()
        }
        // Fires on the search action. Blank input is ignored. Input whose trimmed text equals
        // adapter.text, the last keyword shown, is also ignored. For example, "hi " after a search
        // for "hi" starts no new query.
        mDatabind.editText.setSearchViewListener(activity) {
            val keyword = it.trim()
            if (!TextUtils.isEmpty(keyword)) {
                if (adapter.text != keyword) {
                    searchMessages(keyword)
                }
            }
        }
        mDatabind.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear icon only while the text has non-whitespace content.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.trim().isNotEmpty()) {
                        mDatabind.ivClean.visibility = View.VISIBLE
                    } else {
                        mDatabind.ivClean.visibility = View.GONE
                    }
                }
            }
        })
        mDatabind.ivClean.setOnClickListener {
            mDatabind.editText.setText("")
        }
        // Wraps the list in a LoadSir service whose retry callback does nothing. searchMessages
        // switches it between empty and success states.
        loadService = mDatabind.recyclerView.registerLoadSir {
        }
        mDatabind.rlItem.setOnClickListener {
            if (isFriend) {
                // Without a friend entry for imUserId the click does nothing.
                var userData = AppStore.getInstance().friendMap[imUserId]
                if (userData != null) {
                    // A local group record for this user leads to an existing or newly created
                    // conversation. Both paths open chat type 2 with the record's id, type and
                    // name.
                    var data = GroupsDbController.getInstance().searchByUserId(userData.imUserId)
                    if (data != null) {
                        val conversation =
                            ConversationManager.getInstance().getConversation(groupId)
                        // A missing conversation is created first. The chat opens only in the
                        // creation callback, so it never opens before the conversation exists.
                        if (conversation == null) {
                            ConversationManager.getInstance().createConversation(
                                data.groupId, data.groupName, data.groupAvatar,
                                data.groupType, data.userId, null
                            ) {
                                startChatActivity(
                                    data.groupId,
                                    2,
                                    data.groupType,
                                    data.groupName,
                                    "Public",
                                    userData.isNoDisturb
                                )
                            }
                        } else {
                            ConversationManager.getInstance()
                                .refreshConversationList(conversation, false)
                            startChatActivity(
                                data.groupId,
                                2,
                                data.groupType,
                                data.groupName,
                                "Public",
                                userData.isNoDisturb
                            )
                        }
                    } else {
                        // No local record, so the single chat is requested remotely. Loading is
                        // dismissed on both error and success. A null group shows the E35 toast
                        // instead of opening a chat.
                        showLoading("")
                        ContactUtils.getSingleChat(imUserId,
                            object : ContactUtils.OnSingleChatListener {
                                override fun onError() {
                                    dismissLoading()
                                }

                                override fun onSingleChatListener(groupBean: GroupInfoBean?) {
                                    dismissLoading()
                                    if (groupBean != null) {

                                        this@MessageSearchRecordFragment.startChatActivity(
                                            groupBean.groupId,
                                            2,
                                            groupBean.groupType,
                                            mDatabind.name.text.toString(),
                                            "Public",
                                            userData.isNoDisturb
                                        )
                                    } else {
                                        ToastHelper.showToast(LocalizationManager.translate("E35"))
                                    }
                                }
                            })
                    }
                }
            } else {
                // Group branch: it reuses the conversation for groupId if one exists, taking its
                // customGroupType. Otherwise it creates one from groupInfo.
                val conversation = ConversationManager.getInstance().getConversation(groupId)
                if (conversation != null) {
                    startChatActivity(
                        groupId,
                        2,
                        conversation.customGroupType,
                        groupInfo?.groupName,
                        "Public",
                        groupInfo?.isNoDisturb ?: false
                    )
                } else {
                    // With groupInfo null the group type defaults to 1. The chat then opens with
                    // the customGroupType of the conversation passed to the callback.
                    ConversationManager.getInstance().createConversation(
                        groupInfo?.groupId,
                        groupInfo?.groupName,
                        groupInfo?.groupAvatar,
                        groupInfo?.groupType ?: 1,
                        "",
                        null
                    ) {
                        startChatActivity(
                            groupId,
                            2,
                            it.customGroupType,
                            groupInfo?.groupName,
                            "Public",
                            groupInfo?.isNoDisturb ?: false
                        )
                    }
                }
            }
        }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = adapter
        // A result row is first resolved by locateChat into a ChatInfo. openChatInfo is then
        // called with it.
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.locateChat(adapter.getItem(position)) {

                openChatInfo(it)
            }
        }

        // Any scroll state other than idle, dragging or settling, hides the soft keyboard if it is
        // showing.
        mDatabind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                activity?.let {
                    //隐藏软键盘
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        if (KeyboardUtils.isSoftInputVisible(it)) {
                            KeyboardUtils.hideSoftInput(mDatabind.editText)
                        }
                    }
                }
            }
        })
    }

    /**
     * Resolves the target before querying. When groupId is non-empty it serves as the conversation
     * id. When it is empty, searchDataBean.conversationID is used and groupId takes
     * searchDataBean.groupID. For example, groupId "" with groupID "g1" leaves groupId "g1" for
     * later clicks and searches.
     */
    fun searchMessages(keyword: String) {
        val conversationID =
            if (!TextUtils.isEmpty(groupId)) groupId else searchDataBean.conversationID
        groupId = if (!TextUtils.isEmpty(groupId)) groupId else searchDataBean.groupID
        showLoading("")
        // The request runs in MessageViewModel's scope on Dispatchers.IO. A single keyword is
        // wrapped in a list, and the other arguments are passed through unchanged.
        mViewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.searchMessages(
                listOf(keyword),
                listOf(0, 2),
                conversationID, 0, object : IUIKitCallback<List<SearchDataBean>> {
                    override fun onSuccess(data: List<SearchDataBean>?) {
                        // The result is handed to the main looper before views and the adapter are
                        // touched. onError below is posted the same way.
                        Handler(Looper.getMainLooper()).post {
                            dismissLoading()
                            // Once any search has returned, the search-entry row is hidden,
                            // whether or not results were found.
                            mDatabind.rlFunction.visibility = View.GONE
                            // A null or empty result shows the empty state. The adapter is still
                            // given the result below, so earlier rows are cleared.
                            if (data == null || data.isEmpty()) {
                                loadService.showEmpty(message = LocalizationManager.translate("search_no_data"))

                            } else {
                                loadService.showSuccess()

                            }
                            // Records the keyword shown. The search listener in initView compares
                            // against this value to skip repeated searches.
                            adapter.text = keyword

                            adapter.setNewInstance(data)
                            adapter.notifyDataSetChanged()

                        }
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        Handler(Looper.getMainLooper()).post {
                            dismissLoading()
                            if (!TextUtils.isEmpty(errMsg)) {
                                ToastHelper.showToast(errMsg!!)
                            }
                        }
                        // Logging runs on the callback's own thread, outside the posted block.
                        LogUtils.e("===", "onError" + errMsg)
                    }
                })
        }


    }


    /**
     * Builds the arguments for a chat screen from a ChatInfo and opens it. It runs on the UI
     * thread because the locateChat callback gives no thread guarantee. The draft and the locate
     * message are added only when present, and groupType is added only for group chats. Group
     * chats open GroupChatFragment in a container, while all other types start TUICore's
     * "TUIC2CChatActivity".
     */
    fun openChatInfo(chatInfo: ChatInfo) {
        activity?.runOnUiThread {
            val bundle = Bundle()
            bundle.putInt("chatType", chatInfo.type)
            bundle.putString("chatId", chatInfo.id)
            bundle.putString("chatName", chatInfo.chatName)
            if (chatInfo.getDraft() != null) {
                bundle.putString("draftText", chatInfo.getDraft().draftText)
                bundle.putLong("draftTime", chatInfo.getDraft().draftTime)
            }
            bundle.putBoolean("isTopChat", chatInfo.isTopChat)
            if (chatInfo.locateMessage != null && chatInfo.locateMessage.timMessage != null) {
                bundle.putSerializable("locateMessage", chatInfo.locateMessage.timMessage)
            }
            if (TUISearchUtils.isGroupChat(chatInfo.type)) {
                bundle.putString("groupType", chatInfo.groupType)
            }
            bundle.putBoolean("isNoDisturb", chatInfo.isNoDisturb)

            if (TUISearchUtils.isGroupChat(chatInfo.type)) {
                startContainerFragment(GroupChatFragment::class.java.canonicalName,bundle )
            } else {
                TUICore.startActivity("TUIC2CChatActivity", bundle)
            }
        }
    }
    /**
     * Bound to the layout through mDatabind.click. Each entry opens a search fragment for the
     * current groupId, which is empty in search-result mode until a search has run.
     */
    inner class ClickHandler {
         fun openFileSearch() {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            startContainerFragment(
                MessageSearchFileFragment::class.java.canonicalName,
                bundle
            )
        }

         fun openImageVideoSearch() {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            startContainerFragment(
                MessageSearchImageAndVideoFragment::class.java.canonicalName,
                bundle
            )
        }
    }
}
