package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.LocalizationManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupSearchBar
import com.android.twines.app.ext.setSearchViewListener
import com.android.twines.app.ext.showEmpty
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentForwardSearchUserBinding
import com.android.twines.ui.adapter.message.SearchResultAdapter
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.ForwardSearchUserViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.entitys.GroupInfoBean
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import org.greenrobot.eventbus.EventBus
import app.search.SearchResultItem

class ForwardSearchUserFragment:BaseFragment<ForwardSearchUserViewModel,FragmentForwardSearchUserBinding>() {

    private lateinit var loadsir: LoadService<Any>
    private var multiple = false
    private var forward = false
    private val searchAdapter: SearchResultAdapter by lazy { SearchResultAdapter(arrayListOf()) }
    private val requestViewModel: RequestMessageViewModel by viewModels()
    private var fromFragment = ""
    private var searchType = SearchType.ALL.type
    override fun initView(savedInstanceState: Bundle?) {
        fromFragment = arguments?.getString("fromFragmentName").toString()
        multiple = arguments?.getBoolean("isMultiple") == true
        searchType = arguments?.getInt("searchType")!!
        forward = arguments?.getBoolean("isForward") == true
        mDatabind.searchTitle.searchTitleRoot.setupSearchBar(
            hint = LocalizationManager.translate("message_search"),
            rightClick = {
                finishActivity()
            }
        )
        mDatabind.searchTitle.editText.setFilters(arrayOf(InputFilter.LengthFilter(30)))
        mDatabind.searchTitle.editText.setInputType(InputType.TYPE_CLASS_TEXT)
        mDatabind.searchTitle.editText.setSearchViewListener(activity, triggerImmediately = true, duration = 0) { keyword ->
            val s = keyword.trim()
            // 控制清除按钮可见性
            mDatabind.searchTitle.ivClean.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(s)) {
                if (searchAdapter.text != s) {
                    searchUsers(s)
                }
            }
        }

        mDatabind.searchTitle.ivClean.setOnClickListener {
            mDatabind.searchTitle.editText.setText("")
        }
        KeyboardUtils.showSoftInput(mDatabind.searchTitle.editText)

        loadsir = mDatabind.recyclerView.registerLoadSir {

        }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { _, _, position ->
            if (!searchAdapter.getItem(position).isHeader){
                val data = searchAdapter.getItem(position).data
                if (data is FriendInfoBean){
                    val bean = GroupsDbController.getInstance().searchByUserId(data.imUserId)
                    if (bean != null) {//已存在的单聊id
                        forwardFriend(bean.groupId,data)
                    }else{
                        //IM源码获取单聊id
                        showLoading("")
                        ContactUtils.getSingleChat(data.imUserId, object :
                            ContactUtils.OnSingleChatListener {
                            override fun onError() {
                                dismissLoading()
                                // 获取不到ID
                            }

                            override fun onSingleChatListener(bean: GroupInfoBean?) {
                                dismissLoading()
                                if (bean != null) {
                                    forwardFriend(bean.groupId,data)
                                }
                            }

                        })
                    }
                }else if (data is SGroupInfoBean){
                    forwardGroup(data)
                }
            }

        }
    }

    private fun forwardFriend(id:String,item:FriendInfoBean){
        EventBus.getDefault().post(ChangeForwardBus(ForwardUserBean(item.avatar,item.nickName, item.userAlias, false,id,item.imUserId,0),false, if (multiple) "" else fromFragment))
        finishActivity()
    }

    private fun forwardGroup(item:SGroupInfoBean){
        EventBus.getDefault().post(ChangeForwardBus(ForwardUserBean(item.groupAvatar,item.groupName, "", true,item.groupId,"",item.groupType),false,if (multiple) "" else fromFragment))
        finishActivity()
    }

    fun searchUsers(keyword: String) {
        requestViewModel.searchWithFilter(keyword, searchType,forward,object : RequestMessageViewModel.SearchCallback {
            override fun onResult(data: MutableList<SearchResultItem>) {
                if (data.size == 0){
                    loadsir.showEmpty(message = LocalizationManager.translate("search_no_data"))
                }else{
                    loadsir.showSuccess()

                }

                searchAdapter.text = keyword
                searchAdapter.setNewInstance(data)
                searchAdapter.notifyDataSetChanged()
            }
        })
    }
}
