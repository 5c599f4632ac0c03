/*
 * Shows a bottom popup that lists a group's members so the user can pick one to mention, or pick
 * everyone at once. It first fills the list from the locally cached member list, then fetches a
 * fresh list through RequestGroupViewModel, updates the cache and redraws. The text watcher
 * filters the shared groupUserList into the adapter and the index bar, and hides the "everyone"
 * header and the index bar while a search is active. Any pick is packed into an Intent, passed to
 * the caller's callback, and the popup then dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dao.GroupUserManager
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.DensityUtil2
import com.android.twines.app.AppStore
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.ext.showErrorState
import com.android.twines.app.util.AtDataItemDecoration
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.ui.adapter.chat.AtUserAdapter
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.kingja.loadsir.core.LoadService
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.widget.IndexBar
import com.tencent.qcloud.tuikit.tuichat.bean.bus.EditTextFocusableEvent
import com.twines.app.R
import com.yz.fastimage.FastImageView
import com.tencent.qcloud.tuicore.util.ScreenUtil
import org.greenrobot.eventbus.EventBus
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import java.util.Locale

@SuppressLint("ViewConstructor")
class AtListPopup(
    context: Context,
    groupId: String,
    onListener: ((Intent) -> Unit),
) :
    BottomPopupView(context) {

    private lateinit var tvTitle: TextView
    private lateinit var rvFriends: VerticalRecyclerView
    private lateinit var editText: EditText
    private lateinit var popupClose: FastImageView
    private lateinit var contactIndexBar: IndexBar
    private lateinit var rlIndexBar: RelativeLayout
    private lateinit var ivClean: FastImageView

    private val mAdapter by lazy { AtUserAdapter() }
    private val mManager by lazy { CustomLinearLayoutManager(context) }
    private lateinit var itemDecoration: AtDataItemDecoration

    private lateinit var headerView: View
    private lateinit var loadsir: LoadService<Any>
    private lateinit var requestGroupViewModel: RequestGroupViewModel

    /**
     * Full member list, excluding the current user, behind both the unfiltered view and every
     * search; setDate replaces its contents in place.
     */
    private val groupUserList: ArrayList<SGroupUserInfoBean> = arrayListOf()
    private val mGroupId: String = groupId
    private val mListener: ((Intent) -> Unit) = onListener

    override fun getImplLayoutId(): Int {
        return R.layout.layout_at_popup
    }

    /**
     * Caps the popup at the screen height minus 8 * 32 = 256 passed to dpToPx, so part of the
     * screen above it stays visible.
     */
    override fun getMaxHeight(): Int {
        val screenHeight = ScreenUtil.getScreenHeight(context)
        return screenHeight - DensityUtil2.dpToPx(context, 8 * 32)
    }
    /**
     * Hides the soft keyboard before dismissing, and returns true so the back press is consumed
     * here.
     */
    override fun onBackPressed(): Boolean {
        KeyboardUtils.hideSoftInput(editText)
        dismiss()
        return true
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RelativeLayout>(R.id.root).let {
            // Posted so it runs after the popup is attached, once the parent view exists to be
            // made transparent.
            it.post {
                (it.parent as View).setBackgroundColor(Color.TRANSPARENT)
            }
        }

        tvTitle = findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title)
        tvTitle.text = LocalizationManager.translate("select_contact")

        rvFriends = findViewById(R.id.rv_friends)
        editText = findViewById(R.id.edit_text)
        editText.hint = LocalizationManager.translate("search")
        // Blocks typed input until onShow switches the field to plain text, so the field takes no
        // text while the popup is still appearing.
        editText.inputType = InputType.TYPE_NULL
        popupClose = findViewById(R.id.popup_close)
        contactIndexBar = findViewById(R.id.contact_indexBar)
        rlIndexBar = findViewById(R.id.rl_indexBar)
        ivClean = findViewById(R.id.iv_clean)

        popupClose.setOnClickListener {
            dismiss()
        }
        // loadsir must exist before initAdapter, because setDate inside it calls showEmpty or
        // showSuccess.
        loadsir = rvFriends.registerLoadSir {

        }

        // Order matters: initAdapter sets itemDecoration and headerView, which the text watcher
        // uses, and initViewModel's result calls setDate on views already set up.
        initAdapter()
        addTextChangeListener()
        initViewModel()
    }

    override fun onShow() {
        super.onShow()
        editText.inputType = InputType.TYPE_CLASS_TEXT
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addTextChangeListener() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()

                // The clear button appears only while there is text to clear.
                if (text.isNotEmpty()) {
                    ivClean.visibility = View.VISIBLE
                } else {
                    ivClean.visibility = View.GONE
                }

                mAdapter.keyword = text
                itemDecoration.headerVisible = text.isEmpty()

                // Empty query: restore the full list, the index bar and the "everyone" header.
                if (text.isEmpty()) {
                    if (groupUserList.size == 0) {
                        rlIndexBar.visibility = View.GONE
                        loadsir.showEmpty(message = LocalizationManager.translate("search_no_data"))
                    } else {
                        rlIndexBar.visibility = View.VISIBLE
                        loadsir.showSuccess()
                    }

                    contactIndexBar
                        .setSourceDatas(groupUserList)
                        .invalidate()
                    mAdapter.setList(groupUserList)
                    mAdapter.addHeaderView(headerView)
                } else {
                    mAdapter.removeHeaderView(headerView)
                    rlIndexBar.visibility = View.GONE

                    val filteredSortList = ArrayList<SGroupUserInfoBean>()

                    // Case-insensitive substring match. Members who are the user's friends match
                    // on their friend alias or their nickname, others on nickname only. For
                    // example, "al" matches a friend aliased "Alice" even when the nickname is
                    // "Bob".
                    for (item in groupUserList) {
                        val User = AppStore.getInstance().friendMap[item.imUserId]
                        if (User != null) {
                            if (
                                User.userAlias
                                    .lowercase(Locale.getDefault())
                                    .contains(
                                        text.lowercase(
                                            Locale.getDefault()
                                        )
                                    )
                            ) {
                                filteredSortList.add(item)
                            } else if (item.nickName
                                    .lowercase(Locale.getDefault())
                                    .contains(
                                        text.lowercase(
                                            Locale.getDefault()
                                        )
                                    )
                            ) {
                                filteredSortList.add(item)
                            }
                        } else {
                            if (
                                item.nickName
                                    .lowercase(Locale.getDefault())
                                    .contains(
                                        text.lowercase(
                                            Locale.getDefault()
                                        )
                                    )
                            ) {
                                filteredSortList.add(item)
                            }
                        }
                    }

                    if (filteredSortList.size == 0) {
                        loadsir.showEmpty(message = LocalizationManager.translate("search_no_data"))
                    } else {
                        loadsir.showSuccess()
                    }

                    contactIndexBar
                        .setSourceDatas(filteredSortList)
                        .invalidate()
                    mAdapter.setList(filteredSortList)
                }
            }
        })

        ivClean.setOnClickListener {
            // Clearing the text triggers afterTextChanged with an empty string, which restores the
            // full list.
            editText.setText("")
        }
    }



    private fun initAdapter() {
        rvFriends.setupRecyclerView(
            mManager,
            mAdapter
        )
        itemDecoration = AtDataItemDecoration(context)
        rvFriends.addItemDecoration(itemDecoration)

        (rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        contactIndexBar
            .setNeedRealIndex(true)
            .setLayoutManager(mManager)
        rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Handling indexBar effect
                val firstVisiblePos = manager.findFirstCompletelyVisibleItemPosition()
                if (mAdapter.data.size > 0 && firstVisiblePos > -1) {
                    val bean = mAdapter.data[firstVisiblePos]
                    contactIndexBar.setSelectText(bean.baseIndexTag)
                }
            }
        })

        // Picking a member sends one-element lists: the member's id under both "list" and
        // "user_id_select", and the nickname under "user_namecard_select".
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            val bean = mAdapter.data[position]
            val atArr = arrayListOf(bean.imUserId)
            val nickName = arrayListOf(bean.nickName)
            intent.putExtra("list", atArr)
            intent.putStringArrayListExtra("user_namecard_select", nickName)
            intent.putStringArrayListExtra("user_id_select", atArr)

            mListener.invoke(intent)
            dismiss()
        }

        // Shows cached members at once, before the network fetch returns.
        setDate(GroupUserManager.getInstance().findByGroupId(mGroupId))
        // The header is built after setDate so its count reflects the cached list.
        initHeaderView()
        mAdapter.addHeaderView(headerView)
    }

    @SuppressLint("SetTextI18n")
    private fun initHeaderView() {
        headerView = LayoutInflater.from(context).inflate(
            R.layout.adapter_at_user,
            null
        )
        headerView.findViewById<View>(R.id.id_label_view).visibility = View.GONE
        headerView.findViewById<FastImageView>(R.id.img_header).setImage("at_all.png")
        // The count is read from groupUserList at the moment the header is built.
        headerView.findViewById<TextView>(R.id.tv_name).text = "${LocalizationManager.translate("at_all_user")}(${groupUserList.size})"

        // Sends the same three extras as a member pick, but with the fixed at-all identifier and
        // the translated "everyone" label.
        headerView.findViewById<RelativeLayout>(R.id.rl_content).setOnClickListener {
            val intent = Intent()
            val atId = arrayListOf("__ksgImSDK_MesssageAtALL__")
            val nameCard = arrayListOf(LocalizationManager.translate("at_all_user"))
            intent.putExtra("list", atId)
            intent.putStringArrayListExtra("user_namecard_select", nameCard)
            intent.putStringArrayListExtra("user_id_select", atId)

            mListener.invoke(intent)
            dismiss()
        }
    }

    /**
     * The popup itself is the lifecycle owner for the observer.
     */
    private fun initViewModel() {
        requestGroupViewModel = RequestGroupViewModel()
        requestGroupViewModel.fetchGroupUsers(mutableListOf(mGroupId))

        val groupUsersLiveData = requestGroupViewModel.groupUsersLiveData
        groupUsersLiveData.observe(this) {
            BaseViewModel().parseState(
                it,
                {

                    // Cached members missing from the fresh list are found by set difference,
                    // which relies on SGroupUserInfoBean equality.
                    val oldUsers = GroupUserManager.getInstance().findByGroupId(mGroupId)

                    val deletedUsers = oldUsers.toSet().subtract(it.toSet())
                    // The fresh members are stored with the flag false and the dropped ones with
                    // the flag true.
                    GroupUserManager.getInstance().insertAll(mGroupId, false, it)

                    val deletedArray = ArrayList<SGroupUserInfoBean>(deletedUsers)

                    GroupUserManager.getInstance().insertAll(mGroupId, true, deletedArray)
                    setDate(it)
                },
                {
                    (context as FragmentActivity).showError(it)
                    // The error state offers a retry that repeats the same fetch, and its result
                    // arrives through this same observer.
                    loadsir.showErrorState(callback = {
                        requestGroupViewModel.fetchGroupUsers(mutableListOf(mGroupId))
                    })
                }
            )
        }
    }

    /**
     * Replaces the shared list, drops the signed-in user's own entry (the first one whose imUserId
     * matches), then refreshes the index bar, the adapter and the empty or content state. If no
     * user is signed in, nothing is removed.
     */
    internal fun setDate(dataList: List<SGroupUserInfoBean>) {
        groupUserList.clear()
        groupUserList.addAll(dataList)
        val value = AppStore.getInstance().userInfo.value
        if (value != null) {
            val firstOrNull = groupUserList.firstOrNull {
                it.imUserId == value.imUserId
            }
            if (firstOrNull != null) {
                groupUserList.remove(firstOrNull)
            }
        }
        contactIndexBar
            .setSourceDatas(groupUserList)
            .invalidate()
        mAdapter.setList(groupUserList)

        // With no members, the index bar is hidden and the empty state is shown.
        if (groupUserList.size == 0) {
            rlIndexBar.visibility = View.GONE
            loadsir.showEmpty()
        } else {
            rlIndexBar.visibility = View.VISIBLE
            loadsir.showSuccess()
        }
    }

    /**
     * Posts EditTextFocusableEvent(true) on EventBus so subscribers learn the popup has closed.
     */
    override fun onDismiss() {
        EventBus.getDefault().post(EditTextFocusableEvent(true))
    }
}
