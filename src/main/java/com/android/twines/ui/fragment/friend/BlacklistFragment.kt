/*
 * Shows the user's blacklist in a RecyclerView with an alphabetical index bar. The list is filled
 * first from the BlacklistManager database, then replaced by the network result. That result is
 * mirrored into the database and the AppStore blacklist map, and an empty result clears both.
 * Tapping a row's delete button stores the row in pendingRows under its position and sends a
 * removal request. The removal observer looks the row up by that position, notifies other devices
 * and any existing chat, then drops the user from the adapter, cache and database. loadsir is
 * assigned in initView, and the observers read it afterwards.
 */
package com.android.twines.ui.fragment.friend

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showErrorState
import com.android.twines.app.ext.showEmpty as showEmptyWithIcon
import app.dialog2.showError
import com.android.twines.app.util.DataItemDecoration
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentBlackListBinding
import com.android.twines.ui.adapter.friend.BlacklistAdapter
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.state.FriendViewModel
import com.im.imsdk.entitys.GroupInfoBean
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import app.dao.BlacklistManager
import app.dialog2.showError as handleException
import app.groupchat.GroupMessageHelper
import app.strings.LocalizationManager
import app.util.SyncMessageSender
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters

/**
 * description: 黑名单页面
 */

class BlacklistFragment : BaseFragment<FriendViewModel, FragmentBlackListBinding>() {

    private val adapter by lazy { BlacklistAdapter() }

    private lateinit var loadsir: LoadService<Any>

    private val requestViewModel: RequestFriendsViewModel by viewModels()

    private val layoutManager by lazy { CustomLinearLayoutManager(context) }

    /**
     * Rows waiting for a removal result, keyed by the adapter position at tap time. Each entry is
     * taken out when its result arrives, and a result whose position has no entry is ignored.
     */
    private val pendingRows = mutableMapOf<Int, BlacklistBean>()

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        //订阅黑名单列表
        requestViewModel.blacklistLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // An empty server list hides the index bar, shows the empty page and clears both
                // the cache and the database, so initData will not show stale rows on the next
                // visit.
                if (it.size == 0) {
                    mDatabind.contactIndexBar.visibility = View.GONE
                    loadsir.showEmpty()
                    adapter.setList(it)
                    AppStore.getInstance().blacklist.clear()
                    //黑名单为空，清空黑名单DB
                    BlacklistManager.getInstance().deleteAll()
                } else {
                    // For a non-empty list, the rows are written to the database and showItems
                    // refreshes the adapter and the cache.
                    loadsir.showSuccess()
                    //联网请求加黑成功插入黑名单DB
                    BlacklistManager.getInstance().insertAll(it)
                    showItems(it)
                }
            }, {
                // The retry error page only replaces the list when nothing is shown, so rows
                // already loaded from the database stay visible after a failed request.
                mDatabind.contactIndexBar.visibility = View.GONE
                handleException(it)
                if (adapter.data.size == 0) loadsir.showErrorState { requestViewModel.loadBlacklist() }
            })
        }
        //移出黑名单回调
        requestViewModel.updateResultLiveData.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { _, _ -> }, { it, _->
                handleException(it)
            }, { }) { _, position ->
                val index = position as Int
                //移出黑名单后发送同步多端协议
                val sourceUserInfo = pendingRows.remove(index) ?: return@parseStateAndRequestAttachedParameters
                // Tells the user's other devices about the relation change for this userId and
                // imUserId.
                SyncMessageSender.sendUserRelation(sourceUserInfo.userId, 3, sourceUserInfo.imUserId)
                val chatSingleListener = object : ContactUtils.OnSingleChatListener{
                    override fun onSingleChatListener(bean: GroupInfoBean?) {
                        bean?.let {
                            GroupMessageHelper.sendCustomMessage(
                                it.groupId,
                                FriendStatusType.CANCEL_BLACK_BY_FRIEND.type, null)
                        }
                    }

                    override fun onError() {
                    }
                }
                // Looks up an existing single chat without creating one. Only when a chat is found
                // (bean is non-null) is a cancel-black custom message sent into it, and onError
                // does nothing.
                ContactUtils.getSingleChatNoCreateConversation(sourceUserInfo.imUserId, chatSingleListener)
                // The user recorded at tap time is removed by userId, because earlier removals
                // shift every later index and the stored position could point at a different
                // user.
                adapter.data.removeAll { it.userId == sourceUserInfo.userId }
                // Passing the adapter's own list back to setList refreshes the view after the
                // in-place removal.
                adapter.setList(adapter.data)
                //删除缓存数据
                AppStore.getInstance().blacklist.remove(sourceUserInfo.userId)
                //删除数据库数据
                BlacklistManager.getInstance().deleteByUserId(sourceUserInfo.userId)
                //没有数据了，刷新界面，显示没数据界面
                if (adapter.data.size == 0) {
                    // After the last row is removed, the index bar is hidden and the empty page is
                    // shown.
                    mDatabind.contactIndexBar.visibility = View.GONE
                    loadsir.showEmpty()
                }
            }
        }
        // 多端同步的好友设置消息，类型为0或1时从数据库重新加载黑名单
        AppStore.syncEvents().syncFriendSet.observe(this) {
            // Posting to the main looper runs the database reload and the adapter update on the
            // main thread, after the current callback returns.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                if (it.type == 0
                    || it.type == 1) {
                    showItems(BlacklistManager.getInstance().loadAll())
                }
            }
        }
    }

    private fun initRecyclerView() {
        mDatabind.rvFriends.setupRecyclerView(layoutManager, adapter)
        mDatabind.rvFriends.addItemDecoration(DataItemDecoration(context, DividerItemDecoration.VERTICAL))
        mDatabind.contactIndexBar.setNeedRealIndex(true)//设置需要真实的索引
        // The index bar shares the list's layout manager so that tapping a letter can scroll the
        // list.
        mDatabind.contactIndexBar.setLayoutManager(layoutManager)//设置RecyclerView的LayoutManager
        mDatabind.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible,
                // which the check below filters out. If row 5 is the first fully visible row, the
                // bar highlights row 5's baseIndexTag.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (adapter.data.size > 0 && firstVisibleItemPosition > -1) {
                    mDatabind.contactIndexBar.setSelectText(adapter.data[firstVisibleItemPosition].baseIndexTag)
                }
            }
        })
        // Only the delete button inside a row triggers the child-click listener below.
        adapter.addChildClickViewIds(R.id.btn_delete)
        adapter.setOnItemChildClickListener { _, _, position ->
            pendingRows[position] = adapter.data[position]
            // The position travels with the request and comes back with the result, where it is
            // used to find the row in pendingRows.
            requestViewModel.updateFriendIndex(adapter.data[position].userId, position)
        }
    }

    /**
     * 显示界面元素
     */
    private fun showItems(blacklistBean: List<BlacklistBean>) {
        // On an empty list the code does not return, so the index bar and adapter below are still
        // updated and the list ends up cleared.
        if (blacklistBean.size == 0) {
            mDatabind.contactIndexBar.visibility = View.GONE
            loadsir.showEmptyWithIcon("no_data.png",
                LocalizationManager.translate("no_data"))
        }
        // The cache map is only added to here, with userId as the key, so a repeated userId
        // overwrites its earlier entry.
        mDatabind.contactIndexBar.setSourceDatas(blacklistBean).invalidate()
        adapter.setList(blacklistBean)
        //将数据put到缓存中去
        blacklistBean.forEach {
            //userId为key,存入friendMap
            AppStore.getInstance().blacklist[it.userId] = it
        }
    }

    override fun initData() {
        super.initData()
        //初始化页面,优化启动，将缓存的再联网请求前拿出来先展示，
        val blacklistBeans: List<BlacklistBean> = BlacklistManager.getInstance().loadAll()
        // Cached rows are shown immediately when present, and the network load always runs
        // afterwards to replace them.
        if (blacklistBeans.isNotEmpty()) {
            showItems(blacklistBeans)
        }
        requestViewModel.loadBlacklist()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("steady_blacklist"))
        // loadsir wraps the RecyclerView, so the empty and error pages take the list's place.
        loadsir = mDatabind.rvFriends.registerLoadSir { }
        initRecyclerView()
    }

}
