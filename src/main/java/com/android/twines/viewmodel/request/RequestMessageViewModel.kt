/*
 * Fetches system messages and message counts from the REST service into LiveData, runs local
 * searches over friends, groups and chat messages, and builds the ChatInfo used to open a chat at
 * a found message. searchAll and searchWithFilter fill one shared resultItems list with header
 * items and entry items; the friend and group parts run synchronously, and the message part runs
 * asynchronously through the IM SDK. A message search starts in searchLocalMessages2, whose
 * LocalMessageSearchCallback hands its result to one of two paths. MessageSearchResultCallback
 * builds one result per matching message in messageResults. ConversationSearchCallback,
 * loadConversations and ConversationResultCallback build one result per conversation in
 * searchResults. Page 0 resets the state each path accumulates and later pages append to it, while
 * searchSeq lets a newer search discard a stale message result.
 */
package com.android.twines.viewmodel.request

import android.text.TextUtils
import android.util.Pair
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.SearchResultHeaderBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.message.SystemMessageResponse
import com.android.twines.data.model.bean.req.PostSystemMessageReq
import com.android.twines.data.model.enums.SearchType
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.message.FileElement
import com.im.imsdk.message.MessageBaseElement
import com.im.imsdk.message.TextAtElement
import com.im.imsdk.message.TextElement
import com.im.imsdk.v1.V2TIMConversation
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMMessage
import com.im.imsdk.v1.V2TIMMessageSearchParam
import com.im.imsdk.v1.V2TIMMessageSearchResult
import com.im.imsdk.v1.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuisearch.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBeanUtil
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchMessageBean
import com.tencent.qcloud.tuikit.tuisearch.util.ConversationUtils
import com.tencent.qcloud.tuikit.tuisearch.util.MessageInfoUtil
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchLog
import com.tencent.qcloud.tuikit.tuisearch.util.TUISearchUtils
import app.api.ApiServiceHolder
import app.dao.FriendInfoManager
import app.dao.GroupInfoManager
import app.search.SearchResultItem
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class RequestMessageViewModel : BaseViewModel(){

    /**
     * Used as the log tag, and LocalMessageSearchCallback also passes it as the module name when
     * reporting an error.
     */
    val tag = "RequestMessageViewModel"

    /*******************************请求数据接口 */
    //系统消息
    var systemMessageLiveData = UnPeekLiveData<ResultState<SystemMessageResponse>>()

    //通用返回值
    var resultLiveData = UnPeekLiveData<ResultState<Any>>()

    /************搜索 */

    val mConversationIds = mutableSetOf<String>()
    /**
     * Conversation-level results built by ConversationResultCallback. The list is cleared only on
     * page 0 and handed to the caller as the same list object each time, so later pages extend and
     * rewrite it.
     */
    private val searchResults = mutableListOf<SearchDataBean>()
    /**
     * Maps a conversation ID to its SDK SearchMessageBean so ConversationResultCallback can attach
     * match details to the conversation rows that loadConversations returns. It is cleared only on
     * page 0.
     */
    private val messageResultMap: MutableMap<String, SearchMessageBean> = HashMap()

    /**
     * Flat list shown by the search screen. Items with type -99 and the header flag carry a
     * SearchResultHeaderBean holding the section number and the size of that section; the entries
     * of the section follow their header.
     */
    private var resultItems: MutableList<SearchResultItem> = ArrayList()
    /**
     * Incremented by every searchAll and searchWithFilter call. An asynchronous message result
     * whose captured value no longer matches is dropped, so a slow earlier search cannot append to
     * the list of a newer one.
     */
    private var searchSeq = 0
    /**
     * Per-message results built by MessageSearchResultCallback, cleared when page 0 arrives and
     * appended to on later pages.
     */
    private val messageResults: MutableList<SearchDataBean> = ArrayList()

    //消息数量
    var messageCountLiveData = UnPeekLiveData<ResultState<MessageCountBean>>()

    /**
     * SDK消息搜索结果回调
     */
    class MessageSearchResultCallback(
        private val mIsNextPage: Boolean,
        private val viewModel: RequestMessageViewModel,
        private val mCallback: IUIKitCallback<List<SearchDataBean>>,
        private val mKeywordList: List<String>?,
        private val mMessageTypeList: List<Int>?
    ) : IUIKitCallback<Pair<Int, List<SearchMessageBean>>>{
        // Turns one page of SDK search output into per-message SearchDataBeans appended to the
        // view model's messageResults, then returns the whole accumulated list. Only the
        // messageInfoList of the first SearchMessageBean is read. A message with several elements
        // can yield zero, one or several beans, depending on whether type 0 is requested, whether
        // the message holds a FileElement and whether a keyword is set. A single-element message
        // yields a bean only when that element is text, at-text or a file.
        override fun onSuccess(data: Pair<Int, List<SearchMessageBean>>?) {
            val searchMessageBeanList = data?.second
            val totalCount = data?.first
            // The flag is set by the caller as pageIndex > 0, so only a first page discards
            // earlier results.
            if (!mIsNextPage) {
                viewModel.messageResults.clear()
            }
            // A non-null but empty list ends here with the results gathered so far. A null list
            // instead falls through to the next check.
            if (searchMessageBeanList != null && searchMessageBeanList.isEmpty()) {
                TUISearchLog.i(viewModel.tag, "searchMessages searchMessageBeanList is empty")
                TUISearchUtils.callbackOnSuccess(mCallback, viewModel.messageResults)
                return
            }
            val messageInfoList = searchMessageBeanList?.get(0)?.messageInfoList
            // A missing or empty message list returns the results so far. On the first page that
            // is the just-cleared, empty list.
            if (messageInfoList == null || messageInfoList.isEmpty()) {
                TUISearchUtils.callbackOnSuccess(mCallback, viewModel.messageResults)
                return
            }
            val messageInfos: List<MessageInfo>? = messageInfoList
            if (messageInfos != null && messageInfos.isNotEmpty()) {
                // Matching uses the first keyword lowercased with Locale.ROOT, and element text is
                // lowercased the same way, which makes the match case-insensitive. Without a
                // keyword list the keyword stays empty, and the branches below then treat the
                // search as having no keyword.
                var keyword = ""
                if (mKeywordList != null) {
                    val k = mKeywordList[0]
                    keyword = k?.lowercase(Locale.ROOT) ?: ""
                }
                for (messageInfo in messageInfos) {
                    val searchDataBean = SearchDataBean()
                    // The display name falls back in this order: friend remark, name card,
                    // nickname, then the group ID for a group message or the user ID otherwise.
                    var title: String?
                    title = if (!TextUtils.isEmpty(messageInfo.friendRemark)) {
                        messageInfo.friendRemark
                    } else if (!TextUtils.isEmpty(messageInfo.nameCard)) {
                        messageInfo.nameCard
                    } else if (!TextUtils.isEmpty(messageInfo.nickName)) {
                        messageInfo.nickName
                    } else if (messageInfo.isGroup) {
                        messageInfo.groupId
                    } else {
                        messageInfo.userId
                    }
                    val iconUrl = messageInfo.faceUrl
                    searchDataBean.setTitle(title)
                    searchDataBean.setIconPath(iconUrl)
                    searchDataBean.setUserID(messageInfo.fromUser)
                    searchDataBean.setGroupID(messageInfo.groupId)
                    searchDataBean.setGroup(messageInfo.isGroup)
                    searchDataBean.setIconPath(messageInfo.faceUrl)
                    var findText = false
                    var findfile = false
                    // Type 0 in the requested type list selects the text-matching branches.
                    // Without it, only file elements can produce results from a multi-element
                    // message.
                    if (mMessageTypeList?.contains(0)?: false) {
                        findText = true
                    }
                    if (messageInfo.timMessage.getMessage()
                            .getMessageBaseElements().size > 1
                    ) {
                        var element: MessageBaseElement
                        // Stops at the first FileElement; findfile only records whether any file
                        // is present.
                        for (i in 0 until messageInfo.timMessage.getMessage()
                            .getMessageBaseElements().size) {
                            if (messageInfo.timMessage.getMessage()
                                    .getMessageBaseElements()[i] is FileElement
                            ) {
                                findfile = true
                                break
                            }
                        }
                        // A multi-element message that matches neither condition adds nothing.
                        if (findText || findfile) {
                            // With no keyword and text requested, the subtitle comes from the
                            // first element only. With no keyword and only files, every
                            // FileElement becomes its own result.
                            if (TextUtils.isEmpty(keyword)) {
                                if (findText) {
                                    element = messageInfo.timMessage.getMessage()
                                        .getMessageBaseElements()[0]
                                    if (element is TextElement) {
                                        searchDataBean.setSubTitle(element.textContent)
                                    } else if (element is TextAtElement) {
                                        searchDataBean.setSubTitle(element.atTextContent)
                                    } else if (element is FileElement) {
                                        searchDataBean.setSubTitle(LocalizationManager.translate("file_extra") + element.fileName)
                                        searchDataBean.setfName(element.fileName)
                                        searchDataBean.setFileSize(element.fileSize)
                                    }
                                    searchDataBean.setLocateTimMessage(messageInfo.timMessage)
                                    viewModel.messageResults.add(searchDataBean)
                                } else {
                                    // Walks the elements from last to first, so the results list
                                    // the files in reverse order. For elements [File a, Text, File
                                    // b], the beans for b and then a are appended.
                                    for (i in messageInfo.timMessage.getMessage()
                                        .getMessageBaseElements().size - 1 downTo 0) {
                                        element = messageInfo.timMessage.getMessage()
                                            .getMessageBaseElements()[i]
                                        if (element is FileElement) {
                                            val bean = SearchDataBean()
                                            bean.setTitle(title)
                                            bean.setIconPath(iconUrl)
                                            bean.setUserID(messageInfo.fromUser)
                                            bean.setGroupID(messageInfo.groupId)
                                            bean.setGroup(messageInfo.isGroup)
                                            bean.setIconPath(messageInfo.faceUrl)
                                            val content: String =
                                                LocalizationManager.translate("file_extra") + element.fileName
                                            bean.setSubTitle(content)
                                            bean.setfName(element.fileName)
                                            bean.setFileSize(element.fileSize)
                                            // Each file gets a new message that holds just that
                                            // element and the original timestamp as both server
                                            // and client time. locateChat can then point at this
                                            // file instead of at the whole original message.
                                            val message = V2TIMMessage()
                                            message.getMessage().setServerTime(messageInfo.timMessage.getMessage().getTimestamp())
                                            message.getMessage().setClientTime(messageInfo.timMessage.getMessage().getTimestamp())
                                            message.getMessage().getMessageBaseElements().add(element)
                                            bean.setLocateTimMessage(message)
                                            viewModel.messageResults.add(bean)
                                        }
                                    }
                                }
                            } else if (findText) {
                                // Takes the first text, at-text or file-name element that contains
                                // the keyword. For keyword "Rep" and elements [Text "hello", File
                                // "Report.pdf"], the lowered keyword "rep" misses "hello" and hits
                                // "report.pdf", so the subtitle becomes the translated file_extra
                                // prefix plus "Report.pdf". The bean is added whether or not any
                                // element matched.
                                for (i in 0 until messageInfo.timMessage.getMessage()
                                    .getMessageBaseElements().size) {
                                    element = messageInfo.timMessage.getMessage()
                                        .getMessageBaseElements()[i]
                                    if (element is TextElement) {
                                        val textElement: TextElement = element
                                        val text = textElement.textContent
                                            .lowercase(Locale.ROOT)
                                        if (text.contains(keyword)) {
                                            searchDataBean.setSubTitle(element.textContent)
                                            break
                                        }
                                    } else if (element is TextAtElement) {
                                        val textAtElement: TextAtElement = element
                                        val text = textAtElement.atTextContent
                                            .lowercase(Locale.ROOT)
                                        if (text.contains(keyword)) {
                                            searchDataBean.setSubTitle(element.atTextContent)
                                            break
                                        }
                                    } else if (element is FileElement) {
                                        val fileElement: FileElement = element
                                        val text = fileElement.fileName.lowercase(Locale.ROOT)
                                        if (text.contains(keyword)) {
                                            searchDataBean.setSubTitle(
                                                LocalizationManager.translate("file_extra") + fileElement.fileName)
                                            searchDataBean.setfName(fileElement.fileName)
                                            searchDataBean.setFileSize(fileElement.fileSize)
                                            break
                                        }
                                    }
                                }
                                searchDataBean.setLocateTimMessage(messageInfo.timMessage)
                                viewModel.messageResults.add(searchDataBean)
                            } else {
                                // With a keyword but no text type, only file elements whose
                                // lowered name contains the keyword are emitted, each as its own
                                // bean with a single-element locate message, from last to first.
                                for (i in messageInfo.timMessage.getMessage()
                                    .getMessageBaseElements().size - 1 downTo 0) {
                                    element = messageInfo.timMessage.getMessage()
                                        .getMessageBaseElements()[i]
                                    if (element is FileElement) {
                                        val fileElement: FileElement = element
                                        val text = fileElement.fileName.lowercase(Locale.ROOT)
                                        if (text.contains(keyword)) {
                                            val bean = SearchDataBean()
                                            bean.setTitle(title)
                                            bean.setIconPath(iconUrl)
                                            bean.setUserID(messageInfo.fromUser)
                                            bean.setGroupID(messageInfo.groupId)
                                            bean.setGroup(messageInfo.isGroup)
                                            bean.setIconPath(messageInfo.faceUrl)
                                            val content: String =
                                                LocalizationManager.translate("file_extra") + fileElement.fileName
                                            bean.setSubTitle(content)
                                            bean.setfName(fileElement.fileName)
                                            bean.setFileSize(fileElement.fileSize)
                                            val message = V2TIMMessage()
                                            message.getMessage().setServerTime(messageInfo.timMessage.getMessage().getTimestamp())
                                            message.getMessage().setClientTime(messageInfo.timMessage.getMessage().getTimestamp())
                                            message.getMessage().getMessageBaseElements().add(element)
                                            bean.setLocateTimMessage(message)
                                            viewModel.messageResults.add(bean)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A single-element message takes its subtitle from getMessageSubtitle and
                        // locates the original message.
                        val mesBean = messageInfo.timMessage.getMessage()
                            .getMessageBaseElements()[0]
                        if (mesBean is TextElement || mesBean is TextAtElement || mesBean is FileElement) {
                            searchDataBean.setSubTitle(viewModel.getMessageSubtitle(messageInfo))
                            searchDataBean.setLocateTimMessage(messageInfo.timMessage)
                            viewModel.messageResults.add(searchDataBean)
                        }
                    }
                }
                // Delivers the shared messageResults list itself, with this page's beans appended
                // after any from earlier pages.
                TUISearchUtils.callbackOnSuccess(mCallback, viewModel.messageResults)
            }
        }

        // On failure a first page still clears the accumulated results before the error is passed
        // on, so the caller does not keep stale rows from a previous search.
        override fun onError(module: String?, errCode: Int, errMsg: String?) {
            TUISearchLog.e(viewModel.tag, "searchMessages code = $errCode, desc = $errMsg")
            if (!mIsNextPage) {
                viewModel.messageResults.clear()
            }
            TUISearchUtils.callbackOnError(mCallback, module, errCode, errMsg)
        }
    }


    /**
     * 拼接聊天消息
     */
    fun getMessageSubtitle(info: MessageInfo?): String {
        // Builds the preview text from the message's element type. Types 12 and 11 read the first
        // element as a TextAtElement. Any other type except 9 uses the extra field as a String.
        // Type 6 then has the file element's name appended. A null info or type 9 yields an empty
        // string, apart from the type-6 suffix.
        var messageContent = ""
        if (info != null && info.timMessage.getElemType() != 9) {
            if (info.timMessage.getElemType() == 12 ||
                info.timMessage.getElemType() == 11) {
                val textAtElement =
                    info.timMessage.getMessage().getMessageBaseElements()[0] as TextAtElement
                messageContent = textAtElement.atTextContent
            } else {
                messageContent = info.extra as String
            }
        }
        if (info != null && info.timMessage.getElemType() == 6) {
            messageContent = messageContent + info.timMessage.getFileElem()
                    .fileName
        }
        return messageContent
    }

    fun reset() {

    }

    /**
     * 获取系统消息
     */
    fun requestSystemMessages(currentPage: Int, pageSize: Int) {
        // Pages through system messages on the REST service; the outcome reaches observers of
        // systemMessageLiveData as a ResultState.
        request({ ApiServiceHolder.getService().getSystemMessages(currentPage, pageSize)}, systemMessageLiveData, false, "")
    }


    /** Unread friend-request count for the conversation list header; the result goes to messageCountLiveData. */
    fun fetchMessageCount() {
        request({ ApiServiceHolder.getService().getMessageCount() }, messageCountLiveData, false, "")
    }

    fun deleteSystemMessages(ids: List<Long>) {
        // The request object is built inside the request block, from a mutable copy of the ids
        // passed in.
        request({
            val req = PostSystemMessageReq(ids.toMutableList())
            ApiServiceHolder.getService().postSystemMessage(req)
        }, resultLiveData, false, "")
    }


    /******************************搜索 */

    interface SearchCallback {
        /**
         * Receives resultItems itself, not a copy. Holding on to the list after the next search
         * starts shows that search's contents, because each search clears and refills the same
         * list.
         */
        fun onResult(results: MutableList<SearchResultItem>)
    }


    /**
     * 工具方法，用于加载对话
     * @param conversationIdList 需要加载的对话ID列表
     * @param callBack 回调
     */
    fun loadConversations(
        conversationIdList: List<String>?, callBack: IUIKitCallback<List<ConversationInfo>>
    ) {
        // Asks the SDK for the listed conversations. ConversationListCallback converts them to
        // ConversationInfo before calling back.
        V2TIMManager.getConversationManager()
            .getConversationList(conversationIdList, ConversationListCallback(callBack, this))
    }

    /**
     * Adapts the SDK conversation-list callback to the UI-kit callback. Success converts the SDK
     * conversations through ConversationUtils, and failure is logged under the view model's tag
     * before the code and description are forwarded.
     */
    class ConversationListCallback(callback: IUIKitCallback<List<ConversationInfo>>,
        private val viewModel: RequestMessageViewModel
    ) : V2TIMValueCallback<List<V2TIMConversation?>?> {
        var callback: IUIKitCallback<List<ConversationInfo>> = callback
        override fun onSuccess(timConversations: List<V2TIMConversation?>?) {
            val conversations = ConversationUtils.convertV2TIMConversationList(timConversations)
            TUISearchUtils.callbackOnSuccess(callback, conversations)
        }

        override fun onError(code: Int, desc: String) {
            TUISearchLog.e(
                viewModel.tag,
                "getConversation code = $code, desc = $desc"
            )
            TUISearchUtils.callbackOnError(callback, code, desc)
        }
    }

    /**
     * 根据搜索类型进行关键字搜索
     * @param searchType 搜索类型
     * @param keyword 搜索的关键字
     * @param messageTypeList 搜索的消息类型列表
     * @param callback 搜索结果回调
     */
    fun searchAll(searchType: Int, keyword: String,
        messageTypeList: List<Int>, callback: SearchCallback
    ) {
        // Section numbers follow the search type: 1 friends, 2 groups by remark search, 3 groups
        // by keyword search, 4 messages. Type 0 runs all four. Types 1 to 3 call back as soon as
        // their own section is filled. For type 0, friends and groups fill synchronously, and the
        // callback fires only once, when the message search returns.
        resultItems.clear()
        // Captured so the message callback below can tell whether another search has started
        // since.
        val seq = ++searchSeq
        if (searchType == 0 || searchType == 1) {
            val friends = this.searchFriends(keyword, true)
            if (friends.isNotEmpty()) {
                resultItems.add(SearchResultItem(-99,
                    SearchResultHeaderBean(1, friends.size), true
                ))
                for (friend in friends) {
                    resultItems.add(SearchResultItem(1, friend, false))
                }
            }
            if (searchType == 1) {
                callback?.onResult(resultItems)
            }
        }
        if (searchType == 0 || searchType == 2) {
            val groups: List<SGroupInfoBean> = this.searchGroupsByRemark(keyword)
            if (groups.isNotEmpty()) {
                resultItems.add(SearchResultItem(
                    -99,
                    SearchResultHeaderBean(2, groups.size), true))
                for (group in groups) {
                    resultItems.add(SearchResultItem(2, group, false))
                }
            }

            if (searchType == 2) {
                callback?.onResult(resultItems)
            }
        }
        if (searchType == 0 || searchType == 3) {
            val groups: List<SGroupInfoBean> = this.searchGroupsByKeyword(keyword)
            if (groups.isNotEmpty()) {
                resultItems.add(
                    SearchResultItem(-99,
                        SearchResultHeaderBean(
                            3,
                            groups.size
                        ),
                        true
                    )
                )
                for (group: SGroupInfoBean in groups) {
                    resultItems.add(
                        SearchResultItem(
                            3,
                            group,
                            false
                        )
                    )
                }
            }
            if (searchType == 3) {
                callback?.onResult(resultItems)
            }
        }
        // This call matches the overload whose third argument is the page index. It therefore runs
        // the conversation-level search, and each type-4 entry stands for a conversation rather
        // than a single message.
        if (searchType == 0 || searchType == 4) {
            searchMessages(listOf<String>(keyword), messageTypeList, 0, null,
                object : IUIKitCallback<List<SearchDataBean>>{
                    override fun onSuccess(data: List<SearchDataBean>?) {
                        // A newer searchAll or searchWithFilter has changed searchSeq, so this
                        // late result is dropped without touching the list or calling back.
                        if (seq != searchSeq) return
                        if (data != null && data.isNotEmpty()) {
                            resultItems.add(
                                SearchResultItem(
                                    -99,
                                    SearchResultHeaderBean(
                                        4,
                                        data.size
                                    ),
                                    true
                                )
                            )
                            for (searchDataBean: SearchDataBean in data) {
                                resultItems.add(SearchResultItem(4, searchDataBean, false))
                            }
                        }
                        callback.onResult(resultItems)
                    }

                    // A failed message search still delivers whatever friend and group sections
                    // were gathered, unless the search is stale.
                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        if (seq != searchSeq) return
                        callback.onResult(resultItems)
                    }
                }
            )

        }
    }


    /**
     * 根据关键字搜索好友
     * @param parameter 关键字
     * @return 好友列表
     */
    fun searchFriends(parameter: String, isFilter: Boolean): List<FriendInfoBean> {
        // The search runs in FriendInfoManager; the flag is passed through unchanged.
        return FriendInfoManager.getInstance().searchFriends(parameter, isFilter)
    }

    /**
     * Differs from searchGroupsByKeyword only in the second argument passed to searchGroups.
     */
    fun searchGroupsByRemark(parameter: String): List<SGroupInfoBean> {
        return GroupInfoManager.getInstance()
            .searchGroups(parameter, 7)
    }

    /**
     * Matches groups through GroupInfoManager.searchGroupsByUser; searchWithFilter uses it for its
     * section 2.
     */
    fun searchGroupsByName(parameter: String): List<SGroupInfoBean>  {
        return GroupInfoManager.getInstance().searchGroupsByUser(parameter);
    }

    fun searchGroupsByKeyword(parameter: String): List<SGroupInfoBean> {
        return GroupInfoManager.getInstance()
            .searchGroups(parameter, 1)
    }


    /**
     * SDK消息搜索
     * @param keywordList  搜索关键词列表
     * @param messageTypeList 消息类型列表
     * @param conversationID 会话ID（可选）
     * @param pageIndex 分页索引
     * @param callback
     */
    fun searchMessages(
        keywordList: List<String>?, messageTypeList: List<Int>?, conversationID: String?,
        pageIndex: Int, callback: IUIKitCallback<List<SearchDataBean>>
    ) {
        // Per-message search path. A page index above 0 makes MessageSearchResultCallback append
        // to the earlier results instead of clearing them. Results can be limited to one
        // conversation through conversationID.
        TUISearchLog.d(tag, "searchMessage() index = $pageIndex")
        searchLocalMessages2(keywordList, messageTypeList, conversationID, pageIndex,
            MessageSearchResultCallback(pageIndex > 0, this, callback, keywordList, messageTypeList))
    }


    /**
     * SDK聊天消息搜索实现
     * @param keywordList 关键词列表
     * @param messageTypeList  消息类型列表
     * @param conversationID  会话ID (可选)
     * @param pageIndex  索引 (第一页从0开始)
     * @param callBack 回调
     */
    fun searchLocalMessages2(
        keywordList: List<String?>?,
        messageTypeList: List<Int>?,
        conversationID: String?,
        pageIndex: Int,
        callBack: IUIKitCallback<Pair<Int, List<SearchMessageBean>>>?
    ) {
        // Builds the SDK search parameters with a fixed page size of 10 and the caller's
        // zero-based page index.
        val param = V2TIMMessageSearchParam()
        param.keywordList = keywordList
        param.messageTypeList = messageTypeList
        param.pageSize = 10

        param.pageIndex = pageIndex
        // A null or empty ID leaves conversationID unset on the parameters.
        if (!TextUtils.isEmpty(conversationID)) {
            param.conversationID = conversationID
        }
        V2TIMManager.getMessageManager().searchLocalMessages(
            param, LocalMessageSearchCallback(callBack, this)
        )
    }


    /**
     * Converts the SDK search result into SearchMessageBeans and pairs them with the SDK's total
     * count; both callback layers above read that pair. On failure it logs the error and reports
     * it with the view model's tag as the module.
     */
    class LocalMessageSearchCallback(callback: IUIKitCallback<Pair<Int, List<SearchMessageBean>>>?,
        private val viewModel: RequestMessageViewModel
    ) : V2TIMValueCallback<V2TIMMessageSearchResult> {
        var callback: IUIKitCallback<Pair<Int, List<SearchMessageBean>>>? = callback
        override fun onSuccess(v2TIMMessageSearchResult: V2TIMMessageSearchResult?) {
            val beanList: List<SearchMessageBean> =
                SearchDataBeanUtil.convertSearchResultItems2SearchMessageBeans(v2TIMMessageSearchResult?.getMessageSearchResultItems())
            TUISearchUtils.callbackOnSuccess(
                callback, Pair(
                    v2TIMMessageSearchResult?.getTotalCount(), beanList
                )
            )
        }

        override fun onError(code: Int, desc: String) {
            TUISearchLog.e(
                viewModel.tag,
                "searchMessages code = $code, desc = $desc"
            )
            TUISearchUtils.callbackOnError(
                callback, viewModel.tag, code, desc
            )
        }

    }

    /**
     * Conversation-level search path. The conversationID argument is not forwarded; null is passed
     * instead. With a null or empty keyword list no search starts and the callback is never
     * called.
     */
    fun searchMessages(
        keywordList: List<String>?, messageTypeList: List<Int>?, pageIndex: Int,
        conversationID: String?, callback: IUIKitCallback<List<SearchDataBean>>?) {
        if (keywordList != null && keywordList.isNotEmpty()) {
            searchLocalMessages2(keywordList, messageTypeList, null, pageIndex,
                ConversationSearchCallback(pageIndex, callback, messageTypeList, keywordList))
        }
    }


    /**
     * 搜索消息回调
     */
    internal inner class ConversationSearchCallback(private var pageIndex: Int,
                                              private var callback: IUIKitCallback<List<SearchDataBean>>?,
                                              private var messageTypeList: List<Int>?,
                                              private var keywordList: List<String?>
    ) : IUIKitCallback<Pair<Int, List<SearchMessageBean>>> {
        /**
         * Prepares one page of the conversation-level search before the conversations are loaded.
         * Page 0 resets all accumulated state first, and a total count of 0 ends there with error
         * code -1 instead of an empty success.
         */
        override fun onSuccess(data: Pair<Int, List<SearchMessageBean>>?) {
            val searchMessageBeanList = data?.second
            val totalCount = data?.first
            if (pageIndex == 0) {
                mConversationIds.clear()
                searchResults.clear()
                messageResultMap.clear()
                if (totalCount == 0) {
                    TUISearchUtils.callbackOnError(
                        callback, -1, "search conversation , total count is 0"
                    )
                    return
                }
            }
            // Conversations already listed on an earlier page are skipped, so each conversation ID
            // is requested from the SDK at most once across pages.
            val conversationIds: MutableList<String> = ArrayList()
            if (searchMessageBeanList != null) {
                for (bean in searchMessageBeanList) {
                    if (bean == null || mConversationIds.contains(bean.conversationId)) {
                        continue
                    }
                    val conversationID = bean.conversationId
                    conversationIds.add(conversationID)
                    messageResultMap[conversationID] = bean
                }
            }

            // The results are completed asynchronously in ConversationResultCallback once the
            // conversation details arrive.
            this@RequestMessageViewModel.loadConversations(
                conversationIds,
                ConversationResultCallback(callback, messageTypeList, keywordList)
            )
        }

        /**
         * Forwards the module, code and description unchanged, so the caller sees the error
         * reported by LocalMessageSearchCallback.
         */
        override fun onError(module: String?, code: Int, desc: String?) {
            TUISearchUtils.callbackOnError(
                callback, module, code, desc
            )
        }
    }


    /**
     * Merges the loaded conversations with the SDK match data and returns searchResults. New
     * conversations are appended as beans whose userID and groupID both start as the
     * conversation's id. The whole list, including rows from earlier pages, is then walked to set
     * each row's subtitle, locate message and chat identity from messageResultMap. Rows that end
     * with an empty subtitle are removed.
     */
    internal inner class ConversationResultCallback(
        private var callback: IUIKitCallback<List<SearchDataBean>>?,
        private var messageTypeList: List<Int>?,
        private var keywordList: List<String?>
    ) : IUIKitCallback<List<ConversationInfo>>{
        override fun onSuccess(data: List<ConversationInfo>?) {
            if (null != data) {
                for (conversationInfo in data) {
                    val searchDataBean = SearchDataBean()
                    searchDataBean.setConversationID(conversationInfo?.conversationId)
                    searchDataBean.setUserID(conversationInfo?.id)
                    searchDataBean.setGroupID(conversationInfo?.id)
                    searchDataBean.setGroup(conversationInfo != null && conversationInfo.isGroup())
                    searchDataBean.setIconPath(conversationInfo?.iconPath)
                    searchDataBean.setTitle(conversationInfo?.title)
                    searchDataBean.setCustomGroupType(conversationInfo?.customGroupType ?: 0)
                    searchResults.add(searchDataBean)
                    // Recording the ID here is what lets ConversationSearchCallback skip this
                    // conversation on the next page.
                    mConversationIds.add(searchDataBean.conversationID)
                }
            }
            if (searchResults.size > 0) {
                for (i in searchResults.indices) {
                    val bean =
                        messageResultMap[searchResults[i].conversationID]
                    if (bean != null) {
                        // A single match gets a preview of the matched content and a locate
                        // message, with sub-text match 1. Several matches get a count line and
                        // sub-text match 0. A count of 0 or less sets nothing on the row, so it is
                        // removed at the end unless an earlier pass already gave it a subtitle.
                        if (bean.messageCount == 1) {
                            searchResults[i].setSubTextMatch(1)
                            if (bean.messageInfoList.size > 0) {
                                val messageInfo: MessageInfo =
                                    bean.messageInfoList[0]
                                // As in MessageSearchResultCallback, type 0 in the requested list
                                // allows text elements to supply the preview.
                                var findText: Boolean = messageTypeList?.contains(0) ?: false
                                if (messageInfo?.timMessage?.message?.messageBaseElements!!.size > 1) {
                                    var word: String? = ""
                                    if (!keywordList.isEmpty()) {
                                        word = keywordList[0]
                                        if (word == null) {
                                            word = ""
                                        }
                                    }
                                    // A missing or null first keyword becomes an empty string, and
                                    // an empty word matches the first element of the wanted kind.
                                    word = word!!.lowercase(Locale.ROOT)
                                    if (findText) {
                                        for (j in 0 until messageInfo.timMessage.getMessage()
                                            .getMessageBaseElements().size) {
                                            val element = messageInfo.timMessage.getMessage()
                                                .getMessageBaseElements()[j]
                                            if (element is TextElement) {
                                                if (!TextUtils.isEmpty(word)) {
                                                    val text = element.textContent
                                                        .lowercase(Locale.ROOT)
                                                    if (!text.contains(word)) {
                                                        continue
                                                    }
                                                }
                                                searchResults[i].setSubTitle(element.textContent)
                                                break
                                            } else if (element is TextAtElement) {
                                                if (!TextUtils.isEmpty(word)) {
                                                    val text = element.atTextContent
                                                        .lowercase(Locale.ROOT)
                                                    if (!text.contains(word)) {
                                                        continue
                                                    }
                                                }
                                                searchResults[i].setSubTitle(element.atTextContent)
                                                break
                                            }
                                        }
                                    }
                                    // File names are tried only when no text element set a
                                    // subtitle. The prefix here comes from the Android string
                                    // resource file_extra rather than from LocalizationManager.
                                    if (TextUtils.isEmpty(searchResults[i].getSubTitle())) {
                                        for (j in 0 until messageInfo.timMessage.getMessage()
                                            .getMessageBaseElements().size) {
                                            val element = messageInfo.timMessage.getMessage()
                                                .getMessageBaseElements()[j]
                                            if (element is FileElement) {
                                                if (!TextUtils.isEmpty(word)) {
                                                    val text = element.fileName
                                                        .lowercase(Locale.ROOT)
                                                    if (!text.contains(word)) {
                                                        continue
                                                    }
                                                }
                                                val content: String =
                                                    appContext.getString(R.string.file_extra) + element.fileName
                                                searchResults[i].setSubTitle(content)
                                                break
                                            }
                                        }
                                    }
                                } else {
                                    // A single-element match uses the same preview rules as the
                                    // per-message path, through getMessageSubtitle.
                                    searchResults[i]
                                        ?.setSubTitle(getMessageSubtitle(bean.messageInfoList[0]))
                                }
                                searchResults[i]?.setLocateTimMessage(messageInfo.timMessage)
                            } else {
                                // An empty message list leaves the row without a subtitle, so the
                                // removal pass at the end drops it.
                                searchResults[i]!!.setSubTitle("")
                                searchResults[i]!!.setLocateTimMessage(null)
                            }
                            // The row's userID still holds the conversation's id here. The local
                            // conversation record decides the chat identity: custom group type 0
                            // replaces userID with the record's leadId, and type 1 stores the
                            // group name and keeps the id as groupID.
                            if (messageResultMap.containsKey(searchResults[i].conversationID)) {
                                val conversationID: String? = searchResults[i].getUserID()
                                if (conversationID != null) {
                                    val chat =
                                        ConversationManager.getInstance().getConversation(conversationID)
                                    if (chat != null) {
                                        searchResults[i].setCustomGroupType(chat.customGroupType)
                                        if (chat.customGroupType == 0) {
                                            searchResults[i].setUserID(chat.leadId)
                                        } else if (chat.customGroupType == 1) {
                                            searchResults[i].setGroupName(chat.groupName)
                                            searchResults[i].setGroupID(conversationID)
                                        }
                                    }
                                }
                            }
                        } else if (bean.messageCount > 1) {
                            // The count is inserted into the localized
                            // conversation_search_more_records template; for messageCount 3 the
                            // template is formatted with 3.
                            val subtitle: String = String.format(
                                LocalizationManager.translate("conversation_search_more_records"), (bean.messageCount)
                            )
                            searchResults[i]!!.setSubTitle(subtitle)
                            searchResults[i]!!.setSubTextMatch(0)
                            val conversionID: String? = searchResults[i].getUserID()
                            if (conversionID != null) {
                                val chat =
                                    ConversationManager.getInstance().getConversation(conversionID)
                                if (chat != null) {
                                    searchResults[i].setCustomGroupType(chat.customGroupType)
                                    if (chat.customGroupType == 0) {
                                        searchResults[i].setUserID(chat.leadId)
                                    } else if (chat.customGroupType == 1) {
                                        searchResults[i].setGroupName(chat.groupName)
                                        searchResults[i].setGroupID(conversionID)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Removes rows with an empty subtitle in place, using the iterator so the shared list
            // can shrink while it is walked.
            var iterator: MutableIterator<SearchDataBean?> =
                searchResults.iterator()
            while (iterator.hasNext()) {
                val bean: SearchDataBean? = iterator.next()
                if (TextUtils.isEmpty(bean?.getSubTitle())) {
                    iterator.remove()
                }
            }
            // The list handed back is searchResults itself, which the next page or the next page-0
            // search will change.
            TUISearchUtils.callbackOnSuccess(callback, searchResults)
        }

        override fun onError(module: String?, code: Int, desc: String?) {
            TUISearchUtils.callbackOnError(callback, module, code, desc)
        }
    }

    /***
     * 带筛选的搜索
     *
     * @param keyword
     * @param searchType
     * @param isForward
     * @param callback
     */
    fun searchWithFilter(keyword: String, searchType: Int, isForward: Boolean, callback: SearchCallback) {
        // Runs synchronously and calls back exactly once. Any type other than the group type
        // includes friends, and the friend type stops right after them. The group sections follow:
        // section 2 from searchGroupsByName and section 3 from searchGroupsByKeyword.
        resultItems.clear()
        // Raising the counter makes any message search still pending from searchAll discard its
        // result, so it cannot append to this list.
        searchSeq++
        if (searchType != SearchType.GROUP.type) {
            val friends: List<FriendInfoBean> = this.searchFriends(keyword, true)
            if (friends.isNotEmpty()) {
                this.resultItems.add(SearchResultItem(
                    -99,
                    SearchResultHeaderBean(1, friends.size), true))
                for (friend: FriendInfoBean in friends)
                {
                    resultItems.add(SearchResultItem(1, friend, false))
                }
            }
            if (searchType == SearchType.FRIEND.type) {
                callback.onResult(resultItems)
                return
            }
        }
        val groups: List<SGroupInfoBean?> = searchGroupsByName(keyword)
        if (!groups.isEmpty()) {
            resultItems.add(SearchResultItem(-99,
                SearchResultHeaderBean(2, groups.size), true))
            for (group in groups) {
                resultItems.add(SearchResultItem(2, group, false))
            }
        }
        val groupsBySearch: List<SGroupInfoBean> = this.searchGroupsByKeyword(keyword)
        if (!groupsBySearch.isEmpty()) {
            resultItems.add(SearchResultItem(
                -99, SearchResultHeaderBean(
                    3,
                    groupsBySearch.size
                ), true
            ))
            for (group in groupsBySearch) {
                resultItems.add(SearchResultItem(
                    3,
                    group,
                    false
                ))
            }
        }

        callback.onResult(resultItems)
    }

    /**
     * 根据关键字搜索好友
     * @param keyword 关键字
     * @return 好友列表
     */
    fun searchFriendsByName(keyword: String?): List<FriendInfoBean> {
        // A null keyword is searched as an empty string.
        return FriendInfoManager.getInstance().searchAll(keyword ?: "")
    }


    /**
     * 跳转会话，定位聊天记录位置
     * @param searchDataBean 搜索数据对象
     * @param listener 定位结果回调
     */
    fun locateChat(searchDataBean: SearchDataBean,
                   listener: ((ChatInfo) -> Unit)) {
        // Builds the ChatInfo for opening a chat at the found message and passes it to the
        // listener synchronously. The conversation is looked up by the bean's groupID. When no
        // conversation is found, only the locate message and its face URL are set.
        val chatInfo: ChatInfo?
        val conversation =
            ConversationManager.getInstance().getConversation(searchDataBean.groupID)
        if (conversation == null) {
            chatInfo = ChatInfo()
            chatInfo.setLocateMessage(
                MessageInfoUtil.convertTIMMessage2MessageInfo(searchDataBean.getLocateTimMessage())
            )
            chatInfo.locateMessage.faceUrl = searchDataBean.iconPath
            listener.invoke(chatInfo)
        } else {
            chatInfo = ChatInfo()
            // Both branches set type 2 and use groupID as the chat ID. Custom group type 0 names
            // the chat by remark, then nickname, then userID. Any other type uses the
            // conversation's group name.
            if (conversation.customGroupType == 0) {
                chatInfo.setType(2)
                chatInfo.setId(searchDataBean.groupID)
                chatInfo.groupType = searchDataBean.groupType
                var name: String? = searchDataBean.userID
                if (!TextUtils.isEmpty(searchDataBean.remark)) {
                    name = searchDataBean.remark
                } else if (!TextUtils.isEmpty(searchDataBean.nickName)) {
                    name = searchDataBean.nickName
                }
                chatInfo.chatName = name
            } else {
                chatInfo.setType(2)
                chatInfo.setId(searchDataBean.groupID)
                chatInfo.groupType = searchDataBean.groupType
                chatInfo.chatName = conversation.groupName
            }

            // The do-not-disturb flag is copied only when AppStore holds group info for this chat
            // ID. Otherwise it keeps the ChatInfo default.
            val groupInfo = AppStore.getInstance().groupInfoMap.get(chatInfo.id)
            if (groupInfo != null) {
                chatInfo.setNoDisturb(groupInfo.isNoDisturb)
            }
            // The face URL is set on the converted message after it is assigned, so the chat
            // screen shows the search row's icon for the located message.
            chatInfo.locateMessage =
                MessageInfoUtil.convertTIMMessage2MessageInfo(searchDataBean.getLocateTimMessage())
            chatInfo.locateMessage.faceUrl = searchDataBean.iconPath
            listener.invoke(chatInfo)
        }
    }


}
