/*
 * Searches one conversation's messages for files matching a typed keyword and opens a tapped
 * result in a file viewer. initData reads the group id from the fragment arguments, and
 * searchFiles uses it as the conversation id. The search box, the retry hook on the load-state
 * wrapper and the first lazy load all go through searchFiles. It asks the request view model for
 * page 0 of results of search type 2 and hands them to the adapter and the load-state view.
 */
package com.android.twines.ui.fragment.message

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.getFileExtension
import app.strings.LocalizationManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.ext.setupSearchBar
import com.android.twines.app.ext.setSearchViewListener
import com.android.twines.app.ext.showEmpty
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentMessageSearchFileBinding
import com.android.twines.ui.adapter.message.SearchFileAdapter
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.MessageViewModel
import com.im.imsdk.message.FileElement
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.file.FileViewActivity
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean

class MessageSearchFileFragment : BaseFragment<MessageViewModel, FragmentMessageSearchFileBinding>() {

    /**
     * Assigned in initView; the searchFiles callbacks call it, so it must be set before any search
     * result arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    lateinit var friendInfo: FriendInfoBean
    lateinit var groupInfo: SGroupInfoBean

    private val adapter: SearchFileAdapter by lazy { SearchFileAdapter(arrayListOf()) }

    private val viewModel: RequestMessageViewModel by viewModels()

    lateinit var groupId:String

    var lastKeyword: String? = ""
    /**
     * The trimmed text of the last search started from the box; it starts empty, the same keyword
     * that lazyLoadData searches with.
     */
    var keyword = ""
    override fun initData() {
        super.initData()
        arguments?.let {
            // A missing argument gives an empty group id, so searches then run with an empty
            // conversation id.
            groupId=it.getString("groupId","")
        }
    }
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.click = ClickProxy()
            mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity,LocalizationManager.translate("files"))

        mDatabind.searchTitleRoot.setupSearchBar(
            LocalizationManager.translate("search")
        ) {
            finishActivity()
        }
        mDatabind.editText.setSearchViewListener(activity) {
            val t = it.trim().toString()
            // Only a change in the trimmed text searches again: with keyword "a", typing "a "
            // trims to "a" and nothing happens.
            if (keyword != t) {
                if (!TextUtils.isEmpty(t)){
                    keyword = t
                    searchFiles(keyword)
                }else{
                    // Clearing the box searches with an empty keyword, as the first lazy load
                    // does.
                    keyword = ""
                    searchFiles(keyword)
                }

            }
        }

        // The retry action reruns the search with whatever keyword is current.
        loadsir = mDatabind.recyclerView.registerLoadSir { searchFiles(keyword) }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val local = adapter.data[position] as SearchDataBean
            val fileInfo = FileViewActivity.FileViewInfo()

            // The cast requires the located message's first element to be a FileElement.
            val fileElem = local.locateTimMessage.message.messageBaseElements[0] as FileElement
            fileInfo.fileName = fileElem.fileName
            fileInfo.fileSize = fileElem.fileSize
            fileInfo.fileUUID = fileElem.fileUUID
            fileInfo.fileUrl = fileElem.fileDownloadUrl
            // Local path: download dir of the group + file UUID + original extension
            fileInfo.filePath =
                TUIConfig.getFileDownloadDir(local.groupID) + fileElem.fileUUID + fileElem.fileName.getFileExtension()
            val intent = Intent(TUIChatService.getAppContext(), FileViewActivity::class.java)
            intent.putExtra("BUNDLE_KEY", fileInfo)
            // The intent is started from the application context rather than an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK for that.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            TUIChatService.getAppContext().startActivity(intent)
        }



    }

    fun searchFiles(keyword: String) {
        val searchType = 2
        val conversationId = groupId
        val keywordList: List<String> = listOf(keyword)
        val typeList: List<Int> = listOf(searchType)
        // Only the first page is ever requested, so later pages are never loaded.
        val page = 0

        viewModel.searchMessages(
            keywordList,
            typeList,
            conversationId,
            page,
            object : IUIKitCallback<List<SearchDataBean>> {
                override fun onSuccess(data: List<SearchDataBean>?) {
                    // Null or empty data shows the empty view, but the data still reaches the
                    // adapter below, so earlier results are cleared.
                    if (data == null || data.size == 0)
                        loadsir.showEmpty(message = LocalizationManager.translate("search_no_data"))
                    else
                        loadsir.showSuccess()
                    adapter.text = keyword
                    adapter.setNewInstance(data)
                    adapter.notifyDataSetChanged()
                }
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    // On failure the list is emptied and the service's error text is shown, or the
                    // translated no-data text when errMsg is null.
                    adapter.setNewInstance(null)
                    adapter.notifyDataSetChanged()
                    loadsir.showEmpty(message = errMsg ?: LocalizationManager.translate("search_no_data"))
                }
            })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
       searchFiles("")
    }


    /**
     * Has no members; it is only assigned to the binding's click variable in initView.
     */
    inner class ClickProxy

}
