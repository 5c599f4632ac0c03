/*
 * Lets the user pick one group member, or everyone, to mention, and hands the choice back to the
 * calling screen with result code 3 before closing. initView reads the group id from the intent,
 * starts a network fetch of the members, registers the state page and then builds the list, which
 * is first filled from the local GroupUserManager cache. When the fetch succeeds, the observer
 * brings the cache in line with the server result and applies the new list. applyUserList keeps
 * the shared userList, which never includes the signed-in user, and the search box filters it into
 * a separate list without changing it.
 */
package com.android.twines.ui.activity.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dao.GroupUserManager
import app.strings.LocalizationManager
import app.util.ActivityHelper
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showErrorState
import app.dialog2.showError
import com.android.twines.app.util.DataItemDecoration1
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.databinding.FragmentAtUserListBinding
import com.android.twines.ui.adapter.chat.AtUserAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.AtUserListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.yz.fastimage.FastImageView
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.afterTextChange

/**
 * @功能描述:@用户界面
 */
class SGAtUserListActivity : BaseActivity<AtUserListViewModel, FragmentAtUserListBinding>() {

    private val adapter by lazy { AtUserAdapter() }
    private val layoutManager by lazy { CustomLinearLayoutManager(this) }
    /**
     * Request view model used to fetch group members, separate from the view model type that
     * BaseActivity receives.
     */
    private val viewModel by viewModels<RequestGroupViewModel>()
    /**
     * Switches the RecyclerView area between content, empty and error pages, and must be
     * registered before applyUserList first runs.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Full member list minus the signed-in user; search results are built from it and clearing the
     * search shows it again.
     */
    private val userList: ArrayList<SGroupUserInfoBean> = arrayListOf()
    lateinit var itemDecoration: DataItemDecoration1
    private var groupId: String = ""

    /**
     * The "at all" row, built once and added or removed as the adapter header depending on whether
     * a search keyword is present.
     */
    private lateinit var headerView: View

    @SuppressLint("SetTextI18n")
    private fun setupRecyclerView() {
        mDatabind.rvFriends.setupRecyclerView(layoutManager, adapter)

        itemDecoration = DataItemDecoration1(this, FriendFragmentType.CREATE_GROUP.type)
        mDatabind.rvFriends.addItemDecoration(itemDecoration)
        (mDatabind.rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        with(mDatabind.contactIndexBar) {
            setNeedRealIndex(true)
            setLayoutManager(layoutManager)
        }
        mDatabind.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Keeps the index bar's highlighted letter in step with the topmost fully visible
                // row; the position is -1 when no row is fully visible, and that case is skipped.
                val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (adapter.data.size > 0 && firstVisibleItem > -1) {
                    val indexBean = adapter.data[firstVisibleItem] as SGroupUserInfoBean
                    mDatabind.contactIndexBar.setSelectText(indexBean.baseIndexTag)
                }
            }
        })
        adapter.setOnItemClickListener { adapter1, view, position ->
            onUserItemClick(adapter1, view, position)
        }
        // Shows cached members at once, before the network reply arrives; the header is built
        // after this, so its count reflects this list.
        applyUserList(GroupUserManager.getInstance().findByGroupId(groupId))
        setupHeaderView()
        adapter.addHeaderView(headerView)
    }

    /**
     * Returns the tapped member's id and nickname, each as a one-element list, under the keys the
     * caller reads, then closes.
     */
    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()

        val userInfo = this.adapter.data[position] as SGroupUserInfoBean
        val userIdList = ArrayList<String>()
        userIdList.add(userInfo.imUserId)
        val userNameList = ArrayList<String>()
        userNameList.add(userInfo.nickName)

        intent.putExtra("list", userIdList)
        intent.putStringArrayListExtra("user_namecard_select", userNameList)
        intent.putStringArrayListExtra("user_id_select", userIdList)
        // Copies the launching intent's extras into the result, so the caller gets back what it
        // passed in alongside the selection.
        intent.putExtras(this@SGAtUserListActivity.intent)
        setResult(3, intent)
        finish()
    }

    fun onAtAllClick(view: View) {
        val intent = Intent()

        val userIdList = ArrayList<String>()
        // A fixed id used in place of a user id to mean the all-members choice.
        userIdList.add("__ksgImSDK_MesssageAtALL__")
        val userNameList = ArrayList<String>()
        userNameList.add(LocalizationManager.translate("at_all_user"))

        intent.putExtra("list", userIdList)
        intent.putStringArrayListExtra("user_namecard_select", userNameList)
        intent.putStringArrayListExtra("user_id_select", userIdList)
        intent.putExtras(this@SGAtUserListActivity.intent)
        setResult(3, intent)
        finish()
    }

    private fun setupHeaderView() {
        headerView = layoutInflater.inflate(R.layout.adapter_at_user, null)
        headerView.findViewById<FastImageView>(R.id.img_header).setImage("group_default_avatar.png")
        val nameTv = headerView.findViewById<TextView>(R.id.tv_name)
        // The count is userList's size when the header is built, for example 6 cached members
        // including yourself shows "(5)".
        nameTv.text = "${LocalizationManager.translate("at_all_user")}(${userList.size})"

        val contentRl = headerView.findViewById<RelativeLayout>(R.id.rl_content)
        contentRl.setOnClickListener {
            onAtAllClick(it)
        }
    }

    /**
     * Replaces userList's contents and removes the first entry whose imUserId matches the
     * signed-in user. The break matters because removing inside a for-each loop and then
     * continuing would throw ConcurrentModificationException.
     */
    private fun applyUserList(list: List<SGroupUserInfoBean>) {
        userList.clear()
        userList.addAll(list)
        val user = AppStore.getInstance().userInfo.value
        user?.let {
            for (userInfo in userList) {
                if (userInfo.imUserId == it.imUserId) {
                    userList.remove(userInfo)
                    break
                }
            }
        }
        mDatabind.contactIndexBar.setSourceDatas(userList).invalidate()
        adapter.setList(userList)
        // With no members, the index bar is hidden and the empty page is shown instead of the
        // list.
        if (userList.size == 0) {
            mDatabind.rlIndexBar.visibility = View.GONE
            loadsir.showEmpty()
        } else {
            mDatabind.rlIndexBar.visibility = View.VISIBLE
            loadsir.showSuccess()
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.groupUsersLiveData.observe(this) { result ->
            parseState(
                result,
                {
                    // Set difference finds members who are in the cache but absent from the server
                    // result. Current members are stored with the flag false and the departed ones
                    // with true.
                    val lastUserList = GroupUserManager.getInstance().findByGroupId(groupId).toSet()
                    val userList = it.toSet()
                    val deleteUserList = lastUserList.subtract(userList)
                    GroupUserManager.getInstance().insertAll(groupId, false, it)
                    GroupUserManager.getInstance().insertAll(groupId, true, ArrayList(deleteUserList))

                    applyUserList(it)
                },
                {
                    showError(this, it)
                    // The error page's retry repeats the same fetch for this group.
                    loadsir.showErrorState {
                        viewModel.fetchGroupUsers(mutableListOf(groupId))
                    }
                }
            )
        }
    }

    /**
     * Bound to the layout as its click handler, so the back control simply closes the screen
     * without a result.
     */
    inner class BackClickHandler {
        fun onBack() {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppStore.getInstance() //初始化一下store
        ActivityHelper.initStatusBar(this)
        mDatabind.click = BackClickHandler()

        intent?.let {
            // The string template turns a missing extra into the text "null" rather than a Kotlin
            // null.
            groupId = "${intent.getStringExtra("group_id")}"
            viewModel.fetchGroupUsers(mutableListOf(groupId))
        }
        //状态页配置
        loadsir = mDatabind.rvFriends.registerLoadSir {
        }
        // Must run after loadsir is assigned, because applyUserList calls it and an unset lateinit
        // would throw.
        setupRecyclerView()
        mDatabind.editText.afterTextChange {
            adapter.setKeyword(it)
            // The item decoration draws its header only while the search box is empty.
            itemDecoration.headerVisible = it.isEmpty()
            if (it.isEmpty()) {
                if (userList.size == 0) {
                    mDatabind.rlIndexBar.visibility = View.GONE
                    loadsir.showEmpty(message = LocalizationManager.translate("search_no_data"))
                } else {
                    mDatabind.rlIndexBar.visibility = View.VISIBLE
                    loadsir.showSuccess()
                }

                mDatabind.contactIndexBar.setSourceDatas(userList).invalidate()
                adapter.setList(userList)
                // Puts back the "at all" row that was removed while a keyword was present.
                adapter.addHeaderView(headerView)
            } else {
                adapter.removeHeaderView(headerView)
                mDatabind.rlIndexBar.visibility = View.GONE

                // A member matches if the keyword is a case-sensitive substring of their friend
                // alias (when they are a friend) or of their group nickname. For example, keyword
                // "an" matches alias "Dan" even if the nickname is "Bob".
                val list: MutableList<SGroupUserInfoBean> = mutableListOf()
                for (userInfo in userList) {
                    val friendInfoBean =
                        AppStore.getInstance().friendMap[userInfo.imUserId]
                    if (friendInfoBean != null) {
                        if (friendInfoBean.userAlias.contains(it)) {
                            list.add(userInfo)
                        } else if (userInfo.nickName.contains(it)) {
                            list.add(userInfo)
                        }
                    } else {
                        if (userInfo.nickName.contains(it)) {
                            list.add(userInfo)
                        }
                    }
                }

                if (list.size == 0) {
                    loadsir.showEmpty(message = LocalizationManager.translate("search_no_data"))
                } else {
                    loadsir.showSuccess()
                }

                // Only the filtered list goes to the index bar and adapter; userList is left as
                // is, so an empty keyword restores the full list.
                mDatabind.contactIndexBar.setSourceDatas(list).invalidate()
                adapter.setList(list)
            }
        }
    }


}
