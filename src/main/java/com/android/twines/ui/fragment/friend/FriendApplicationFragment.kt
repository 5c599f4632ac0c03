/*
 * Shows the user's incoming friend requests and lets them accept, delete or open each one. Fetched
 * requests are dated, sorted and kept in cachedRequests, then shown together with the agreed
 * requests stored in the local database. Row taps call RequestFriendApplicationViewModel with the
 * row position attached, and the observers use that position to update cachedRequests,
 * pendingAgreeMap and the adapter. Sync messages and agreedFriendUserId events apply the same
 * agree or remove steps by matching userId. Accepting with a returned FriendInfoBean stores the
 * friend, opens the chat and finishes the activity.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showErrorState
import app.dialog2.showError
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.FriendRequestBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentFriendApplicationBinding
import com.android.twines.ui.adapter.friend.FriendsApplicationAdapter
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.state.FriendApplicationViewModel
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.manger.BaseManager
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import app.dao.FriendInfoManager
import app.dao.FriendRequestManager
import app.dialog2.startChatActivity
import app.dialog2.parseTimestamp
import app.groupchat.GroupMessageHelper
import app.strings.LocalizationManager
import app.util.SyncMessageSender
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import org.json.JSONObject
import java.util.Collections

class FriendApplicationFragment : BaseFragment<FriendApplicationViewModel, FragmentFriendApplicationBinding>() {

    /**
     * Assigned in initView; the fetch observer and removeRequest use it to switch between the
     * empty, success and error pages.
     */
    private lateinit var loadService: LoadService<Any>

    /**
     * Its data list is what every click position and observer position indexes into, so it must
     * match the order built in the fetch observer and agreeRequest.
     */
    private val adapter by lazy { FriendsApplicationAdapter() }

    private val requestViewModel: RequestFriendApplicationViewModel by viewModels()

    /**
     * Holds the last fetched server list in sorted order; agreeRequest and removeRequest drop
     * entries at the same index as the adapter row, which relies on server rows sitting at the
     * head of the adapter list.
     */
    private val cachedRequests = mutableListOf<FriendRequestBean>()
    /**
     * Keyed by request id as a string: true while an agree call is outstanding, false once it
     * finished or failed, absent if never sent; the agree click only sends when the key is absent
     * or false, so repeated taps send one request.
     */
    private val pendingAgreeMap = mutableMapOf<String, Boolean>()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.toolbar.configureTitleRightImage(LocalizationManager.translate("new_friends"), "friend_more.png") {
            startContainer(AddFriendFragment::class.java)
        }
        // The reload lambda is left empty; retry on error is wired separately in the fetch
        // observer's error branch through showErrorState.
        loadService = mDatabind.rvFriendApplication.registerLoadSir {
        }
        setupRecyclerView()
    }

    override fun initData() {
        super.initData()
        // The response arrives in the friendRequests observer set up in createObserver.
        requestViewModel.fetchFriendRequests()
    }

    private fun setupRecyclerView() {
        mDatabind.rvFriendApplication.setupRecyclerView(LinearLayoutManager(context), adapter)
        // Only these four views reach the child-click listener below; each id has its own branch.
        adapter.addChildClickViewIds(R.id.layout_content, R.id.btn_delete, R.id.btn_agree, R.id.img_header)
        adapter.setOnItemChildClickListener { _, view, position ->
            val requestModel = adapter.data[position]
            when (view.id) {
                R.id.btn_delete -> {
                    // Agreed rows are removed locally, deleting their database records by userId;
                    // pending rows go to the server with the position attached, and the row is
                    // removed when operationResult reports success.
                    if (requestModel.isAgreed) {
                        removeRequest(position)
                    } else {
                        requestViewModel.removeFriendRequest(requestModel.friendRequestId.toLong(), position)
                    }
                }

                R.id.btn_agree -> {
                    // While a row has its swipe menu open, a tap only closes the open rows and
                    // does nothing else.
                    if (adapter.openedCount > 0) {
                        adapter.closeAllItems()
                        return@setOnItemChildClickListener
                    }
                    if (!pendingAgreeMap.containsKey(requestModel.id.toString())) {
                        pendingAgreeMap[requestModel.id.toString()] = true
                        showLoading("")
                        requestViewModel.agreeFriendRequest(requestModel.friendRequestId.toLong(), requestModel.userId.toLong(), position)
                    }else  if (pendingAgreeMap[requestModel.id.toString()]==false) {
                        pendingAgreeMap[requestModel.id.toString()] =true
                        showLoading("")
                        requestViewModel.agreeFriendRequest(requestModel.friendRequestId.toLong(), requestModel.userId.toLong(), position)
                    }
                }

                R.id.layout_content -> {
                    // Agreed requests open the user's homepage; pending ones open the detail
                    // screen with the bean passed as a Parcelable under the "data" key.
                    if (requestModel.isAgreed) {
                        PersonalHomepageFragment.launch(requireContext(),
                                requestModel.userId.toLong(),
                                adapter.data[position].friendSource)
                    } else {
                        val bundle = Bundle()
                        bundle.putParcelable("data", requestModel)
                        startContainerWithBundle(FriendApplicationInfoFragment::class.java, bundle)
                    }
                }

                R.id.img_header ->{
                    // Same rule as the agree button: an open swipe menu swallows the tap.
                    if (adapter.openedCount > 0) {
                        adapter.closeAllItems()
                        return@setOnItemChildClickListener
                    }else{
                        PersonalHomepageFragment.launch(requireContext(),
                            requestModel.userId.toLong(),
                            adapter.data[position].friendSource)
                    }

                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        // On success each requestDate string is parsed into requestTime, the list is sorted using
        // a FriendRequestBean instance as the comparator and copied into cachedRequests, then
        // followed by the database's agreed records; toSet keeps the first of any equal beans, so
        // server rows stay at the head. An empty result shows the empty page; an error shows the
        // error page whose retry fetches again.
        requestViewModel.friendRequests.observe(viewLifecycleOwner) { state ->
            parseState(
                state,
                onSuccess = { list ->
                    list.forEach { req ->
                        req.requestTime = req.requestDate.parseTimestamp(
                            "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ"
                        )
                    }
                    Collections.sort(list, FriendRequestBean())

                    // cache the fetched records
                    cachedRequests.clear()
                    cachedRequests.addAll(list)

                    val dbList =
                        FriendRequestManager.getInstance().loadAgreedByRequestTime()
                    // 合并去重后展示
                    val merged = (list + dbList).toSet().toList()
                    adapter.setList(ArrayList(merged))

                    if (merged.isEmpty()) loadService.showEmpty() else loadService.showSuccess()
                },
                onError = { err ->
                    showError(err)
                    loadService.showErrorState { requestViewModel.fetchFriendRequests() }
                }
            )

        }

        // Result of the delete call: the attached parameter is the row position, so on success
        // that row's user is sent sync state 2, friend data is flagged as changed and the row is
        // removed; failures only show the error.
        requestViewModel.operationResult.observe(viewLifecycleOwner) { state ->
            parseStateAndRequestAttachedParameters(
                state,
                onSuccess = { _, _ -> },
                onError = { err, _ -> showError(err) },
                onEnd = { },
                onSuccessWithParameter = { _, position ->
                    val pos = position as Int
                    val requestModel = adapter.data[pos]

                    SyncMessageSender.sendUserBlockState(2, requestModel.userId.toLong())

                    AppStore.appViewModel.friendDataChanged.setValue(true)
                    removeRequest(pos)
                }
            )

        }
        // Result of the agree call: success passes the returned FriendInfoBean to agreeRequest,
        // which stores it and opens the chat, then publishes the userId on agreedFriendUserId.
        requestViewModel.friendInfo.observe(this) { state ->
            parseStateAndRequestAttachedParameters(
                state,
                onSuccess = { result, position ->
                    agreeRequest(position as Int, result)
                    AppStore.eventViewModel.agreedFriendUserId.setValue(result.userId)
                },
                onError = { e, position ->             // 错误回调
                    showError(e)
                    val pos = position as Int
                    if (adapter.data.size > 0) {
                        val requestModel = adapter.data[pos]
                        // Setting the flag back to false lets a later tap on agree send the
                        // request again.
                        pendingAgreeMap[requestModel.id.toString()] = false
                    }
                }
            )
        }

        AppStore.eventViewModel.syncMessage.observe(this) { data ->

            val contactType = data.syncType

            // Only syncType 6 is handled; its content is JSON whose userId and type fields are
            // read with getLong and getInt, which throw if either is missing.
            if (contactType == 6) {
                val jsonObject = JSONObject(data.syncContent)
                val userId = jsonObject.getLong("userId")
                val type = jsonObject.getInt("type")
                // Type 1 marks the first row for that user as agreed without a FriendInfoBean, so
                // no chat is opened; the loop returns after the first match.
                if (type == 1) {
                    for (i in 0 until adapter.data.size) {
                        val requestModel = adapter.data[i]
                        if (requestModel.userId != null && requestModel.userId == userId) {
                            agreeRequest(i)
                            return@observe
                        }
                    }

                } else if (type == 2) {
                    // Type 2 removes the first row for that user, deleting its database records
                    // too.
                    for (i in 0 until adapter.data.size) {
                        val requestModel = adapter.data[i]
                        if (requestModel.userId != null && requestModel.userId == userId) {
                            removeRequest(i)
                            return@observe
                        }
                    }


                }
            }

        }

        // Marks the first row with a matching userId as agreed, again without a result, so only
        // the list and database change.
        AppStore.eventViewModel.agreedFriendUserId.observe(this) { userId->
            for (i in 0 until adapter.data.size) {
                val requestModel = adapter.data[i]
                if (requestModel.userId == userId) {
                    agreeRequest(i)
                    break
                }
            }
        }
    }

    /**
     * Registers the friend in both AppStore maps and the database, then looks up the local group
     * for the friend's imUserId. With a group, a missing conversation is created first and the
     * chat opens in its callback; an existing one opens at once. Without a group, ContactUtils
     * fetches it while a loading dialog shows, and the chat opens only if a group comes back.
     */
    private fun openFriendChat(friendInfoBean: FriendInfoBean) {
        AppStore.getInstance().friendsByUserId[friendInfoBean.userId.toLong()] = friendInfoBean
        AppStore.getInstance().friendMap[friendInfoBean.imUserId] = friendInfoBean

        FriendInfoManager.getInstance().insert(friendInfoBean)
        val groupInfoBean =
                GroupsDbController.getInstance().searchByUserId(friendInfoBean.imUserId)
        if (groupInfoBean != null) {
            var conversation =
                    ConversationManager.getInstance().getConversation(groupInfoBean.groupId)
            if (conversation == null) {
                ConversationManager.getInstance().createConversation(groupInfoBean.groupId,
                        groupInfoBean.groupName,
                        groupInfoBean.groupAvatar,
                        groupInfoBean.groupType,
                        groupInfoBean.userId,
                        null
                ) { _ ->
                    this@FriendApplicationFragment.startChatActivity(
                            groupInfoBean.groupId,
                            2,
                            groupInfoBean.groupType,
                            groupInfoBean.groupName,
                            "Public",
                            friendInfoBean.isNoDisturb)
                }
            } else {
                // Conversations with status 1 are updated locally with null and zero values before
                // the chat opens.
                if (conversation.status == 1) {
                    ConversationManager.getInstance()
                            .updateLocalConversation(conversation, null, 0, 0, 0)
                }

                this@FriendApplicationFragment.startChatActivity(
                        groupInfoBean.groupId,
                        2,
                        groupInfoBean.groupType,
                        groupInfoBean.groupName,
                        "Public",
                        friendInfoBean.isNoDisturb)
            }


        } else {
            // Both listener callbacks below dismiss this dialog, so it closes whether or not the
            // lookup succeeds.
            showLoading("")
            ContactUtils.getSingleChat(friendInfoBean.imUserId.toString(),
                    object : ContactUtils.OnSingleChatListener {
                        override fun onSingleChatListener(groupInfoBean: GroupInfoBean?) {
                            dismissLoading()
                            if (groupInfoBean != null) {
                                this@FriendApplicationFragment.startChatActivity(
                                        groupInfoBean.groupId,
                                        2,
                                        groupInfoBean.groupType,
                                        groupInfoBean.groupName,
                                        "Public",
                                        friendInfoBean.isNoDisturb)

                            }
                        }

                        override fun onError() {
                            dismissLoading()

                        }

                    })
        }
    }

    /**
     * Saves the new friend, signals friendListChanged and asks ContactUtils for the single chat so
     * an ADD_FRIEND custom message can be sent once it returns. The forced conversation refresh
     * and openFriendChat run without waiting for that callback, and finishActivity runs as soon as
     * openFriendChat returns.
     */
    private fun saveFriendAndOpenChat(result: FriendInfoBean) {
        FriendInfoManager.getInstance().insert(result)
        AppStore.getInstance().friendMap[result.imUserId] = result
        AppStore.getInstance().friendsByUserId[result.userId.toLong()] = result

        AppStore.eventViewModel.friendListChanged.value = true

        ContactUtils.getSingleChat(result.imUserId.toString(),
                object : ContactUtils.OnSingleChatListener {
                    override fun onSingleChatListener(groupInfoBean: GroupInfoBean?) {
                        if (groupInfoBean != null) {
                            GroupMessageHelper.sendCustomMessage(groupInfoBean.groupId,
                                    FriendStatusType.ADD_FRIEND.type,
                                    groupInfoBean)
                        }
                    }

                    override fun onError() {
                    }

                })
        // The conversation listener may be unset, so the refresh is skipped then.
        if (BaseManager.getInstance().getConversationListener() != null) {
            BaseManager.getInstance().getConversationListener().onForceRefresh()
        }
        openFriendChat(result)

        finishActivity()
    }

    /**
     * Marks the row agreed and read, drops the same index from cachedRequests, stores the row in
     * the database and rebuilds the list as the remaining cache followed by the database's agreed
     * records. With cache [A, B, C] and database [D], agreeing B at position 1 gives [A, C] then
     * the database records, now including B, in the order the query returns. This path does not
     * remove duplicates, unlike the fetch path.
     */
    private fun agreeRequest(position: Int, result: FriendInfoBean? = null) {
        AppStore.appViewModel.friendDataChanged.setValue(true)

        val requestModel = adapter.data[position]

        pendingAgreeMap[requestModel.id.toString()] = false
        requestModel.isAgreed = true
        requestModel.isRead = true

        if (cachedRequests.size > position) {
            cachedRequests.removeAt(position)
        }
        FriendRequestManager.getInstance().insert(requestModel)
        val dbList =
                FriendRequestManager.getInstance().loadAgreedByRequestTime()

        // 缓存剩余的 + 数据库中的记录
        val merged = mutableListOf<FriendRequestBean>().apply {
            addAll(cachedRequests)
            addAll(dbList)
        }
        adapter.setList(merged)

        // Only the server success path passes a result; sync-message and event paths stop after
        // updating the list.
        if (result != null) {
            val userId = requestModel.userId
            SyncMessageSender.sendUserBlockState(1, userId.toLong())
            saveFriendAndOpenChat(result)
        }
    }

    /**
     * Deletes every stored request for the row's userId before the row leaves the adapter, because
     * the userId is read from adapter.data at this position.
     */
    private fun removeRequest(position: Int) {
        FriendRequestManager.getInstance()
                .deleteByUserId(adapter.data[position].userId.toString())

        // The cached head of the list loses the same row, so a later agreeRequest removes its own.
        if (cachedRequests.size > position) {
            cachedRequests.removeAt(position)
        }
        adapter.removeAt(position)
        val size = adapter.data.size
        // When the last row is removed, the empty page replaces the list.
        if (size == 0) loadService.showEmpty()
    }


}
