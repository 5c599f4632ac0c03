/*
 * Lists the conversations a message can be forwarded to and sends the TUIMessageBean from the
 * arguments to the targets the user picks. Friend chats are listed unless the friend deleted or
 * blacklisted the user. Group chats are listed only if the group is active and still joined and is
 * type 1, or type 7 owned by the current user. In single mode, tapping a row sends at once. In
 * multiple mode, up to 9 ForwardUserBeans build up in selectedUsers, which is shown in a
 * horizontal header strip and a counted done button. Picks made on the search and friend-picker
 * screens come back as ChangeForwardBus events, and sendForward ends in a dialog that posts
 * ForwardEvent.
 */
package com.android.twines.ui.fragment.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.showForwardMessageDialog
import app.strings.LocalizationManager
import app.util.ToastHelper
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupTitleBar
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.bus.FinishForwardBus
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.FragmentForwardBinding
import com.android.twines.ui.adapter.chat.ForwardAdapter
import com.android.twines.ui.adapter.chat.ForwardUserAdapter
import com.android.twines.viewmodel.state.ForwardViewModel
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.greendao.ConversationDbController
import com.im.imsdk.gson.GsonUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.ForwardEvent
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subscribes to EventBus from initView until onDestroy, so bus events can change the selection
 * while the fragment exists.
 */
class ForwardFragment : BaseFragment<ForwardViewModel, FragmentForwardBinding>() {
    /**
     * Read from the "TUIMessageBean" argument in initView; the click handlers and sendForward need
     * it set before they run.
     */
    lateinit  var tuiMessageBean: TUIMessageBean
    private lateinit var forwardAdapter: ForwardAdapter
    /**
     * Comes from the arguments and is only passed on to the dialog and the friend picker; it is
     * not the same as isMultiple.
     */
    private var isMultiSelect = false
    /**
     * Tracks the UI mode the title bar toggles; it decides whether taps and bus events select
     * targets or send at once.
     */
    private var isMultiple = false
    /**
     * Holds no duplicates and at most 9 entries; both addUser and the row click enforce the limit.
     */
    private val selectedUsers = mutableListOf<ForwardUserBean>()
    private lateinit  var forwardUserAdapter: ForwardUserAdapter
    private var messageSize = 1

    /**
     * One of the companion MODE_ codes; any value other than MODE_5 retitles the screen and is
     * sent along in ForwardEvent.
     */
    private var source = MODE_5

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        context?.let {
            mDatabind.titleLayout.rightText.setTextColor(ContextCompat.getColor(it, R.color.text_color_333333))
        }
        // The left action leaves multiple mode, or closes the activity when already in single
        // mode; the right action enters multiple mode.
        mDatabind.titleLayout.titleLayout.setupTitleBar(LocalizationManager.translate("forward_button"), "nav_back.png", LocalizationManager.translate("multiple"), {
            if (isMultiple) {

                isMultiple = false

                for (i in 0 until selectedUsers.size) forwardAdapter.removeSelected(selectedUsers[i].groupId, i)
                // Clearing comes after the deselect loop, because that loop reads selectedUsers.
                selectedUsers.clear()
                forwardUserAdapter.setList(selectedUsers)
                forwardAdapter.multiSelect = isMultiple
                updateRightButton()

                mDatabind.titleLayout.rightText.visibility = View.VISIBLE
                mDatabind.tvName.text = LocalizationManager.translate("create_new_chat")
                mDatabind.titleLayout.title.text = LocalizationManager.translate("forward_button")
            } else {
                finishActivity()
            }
        }, {

            isMultiple = true
            forwardAdapter.multiSelect = isMultiple
            mDatabind.titleLayout.rightText.visibility = View.GONE
            mDatabind.tvName.text = LocalizationManager.translate("select_from_friend_list")
            mDatabind.titleLayout.title.text = LocalizationManager.translate("select_contact")

        })
        // An empty selection is ignored, so the dialog never opens with no targets.
        mDatabind.titleLayout.rightBtn.setOnClickListener {

            if (selectedUsers.size == 0) {
                return@setOnClickListener
            }
            sendForward(selectedUsers)
        }

         val bundle = arguments
         // The cast throws if the arguments are null or lack this key, so callers must always
         // supply it.
         tuiMessageBean = bundle?.getSerializable("TUIMessageBean") as TUIMessageBean
         messageSize = bundle?.getInt("messageSize")!!
         isMultiSelect = bundle?.getBoolean("isMultiSelect") == true
         source = bundle?.getInt("source")!!

        // Only the default source keeps the forward title.
        if (source != MODE_5) {
            mDatabind.titleLayout.title.text = LocalizationManager.translate("share")
        }
        setupForwardAdapter()
        setupUserAdapter()

        mDatabind.tvSearch.setOnClickListener {
            val bundle = Bundle()
            // The class name sent here lets onMessageEvent accept the ChangeForwardBus replies
            // that are meant for this fragment.
            bundle.putString("fromFragmentName", ForwardFragment::class.java.canonicalName)
            bundle.putBoolean("isMultiple", isMultiple)
            bundle.putInt("searchType", SearchType.ALL.type)
            bundle.putBoolean("isForward", true)
            startContainerFragment(ForwardSearchUserFragment::class.java.canonicalName, bundle)
        }

        mDatabind.selectFriend.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isMultiple", isMultiple)
            // The current selection goes to the friend picker as a JSON string, together with the
            // same message arguments.
            bundle.putString("data", GsonUtil.toJsonString(selectedUsers)) //传递数据
            bundle.putBoolean("isMultiSelect", isMultiSelect)
            bundle.putSerializable("TUIMessageBean", tuiMessageBean) //传递数据
            bundle.putInt("messageSize", messageSize)
            bundle.putInt("source", source)
            startContainerFragment(SelectFriendFragment::class.java.canonicalName, bundle)
        }


    }

    private fun setupForwardAdapter(){
        forwardAdapter = ForwardAdapter()
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL

        mDatabind.rvList.setupRecyclerView(layoutManager, forwardAdapter)
        val conversations: MutableList<Conversation> = ArrayList<Conversation> ()

        // Example: a friend conversation whose friend has isBlackListByFriend set is dropped. A
        // type 7 group is kept only when its getImUserId equals the logged-in user's imUserId.
        for (conversation in ConversationDbController.getInstance().searchAll()) {
            if (conversation.customGroupType == 0) {
                val userInfoBean = AppStore.getInstance().friendMap.get(conversation.leadId)
                if (userInfoBean != null && !userInfoBean.isDeleteByFriend && !userInfoBean.isBlackListByFriend) {
                    conversations.add(conversation)
                }
            } else {
                val groupInfoBean = AppStore.getInstance().groupInfoMap[conversation.groupID]
                // Only normal groups (type 1) and own groups of type 7 that are active and still joined
                if (groupInfoBean != null && groupInfoBean.getGroupStatus() == 1 && groupInfoBean.getMemberStatus() == 0
                    && (groupInfoBean.getGroupType() == 1 || groupInfoBean.getGroupType() == 7)) {
                    if (groupInfoBean.getGroupType() == 7) {
                        val userInfoBean = AppStore.getInstance().userInfo.value
                        if (userInfoBean != null && userInfoBean.imUserId == groupInfoBean.getImUserId()) {
                            conversations.add(conversation)
                        }
                    } else {
                        conversations.add(conversation)
                    }
                }
            }
        }


        // Uses Conversation's own ordering, so the order of the list depends on that class.
        conversations.sort()
        forwardAdapter.setList(conversations)

        // In single mode the tapped conversation is mapped and sent at once. If its friend is
        // missing from friendMap, toForwardUserBeans returns an empty list.
        forwardAdapter.setOnItemClickListener { _, _, position ->
            if (!forwardAdapter.multiSelect) {
                val item = forwardAdapter.getItem(position) as Conversation
                val list: MutableList<Conversation> = ArrayList<Conversation>()
                list.add(item)
                sendForward(toForwardUserBeans(list))
            } else {
                val forwardUserBean = toForwardUserBean(forwardAdapter.getItem(position) as Conversation)

                // A null bean means the friend is not in friendMap, so the tap is ignored.
                if (forwardUserBean == null) return@setOnItemClickListener
                if (selectedUsers.contains(forwardUserBean)) {
                    selectedUsers.remove(forwardUserBean)
                    forwardAdapter.removeSelected(forwardUserBean.groupId, position)
                } else {
                    // The limit is checked here too, so the row is not highlighted when addUser
                    // would refuse a tenth entry.
                    if (selectedUsers.size >= 9) {
                        ToastHelper.showToast(LocalizationManager.translate("forward_max_user"))
                        return@setOnItemClickListener
                    }
                    addUser(forwardUserBean)
                    forwardAdapter.addSelected(forwardUserBean.groupId, position)
                }
                // The whole list is handed again after each change, so the header strip and the
                // counter stay in step with selectedUsers.
                forwardUserAdapter.setList(selectedUsers)
                updateRightButton()
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChangeForwardBus) {
        // An event with an empty sender name is accepted from anywhere; otherwise its name must
        // equal this class's canonical name.
        if (event.fromFragmentName.isNotEmpty() && event.fromFragmentName != ForwardFragment::class.java.canonicalName) {
            return
        }

        if (isMultiple) {
            if (event.isDelete) {
                // The removal uses ForwardUserBean equality, and the loop then clears the
                // highlight on the first row with a matching groupID.
                selectedUsers.remove(event.forwardUserBean)

                for (i in forwardAdapter.data.indices) {
                    val conversation = forwardAdapter.getItem(i) as Conversation
                    if (conversation.groupID.equals(event.forwardUserBean.groupId)) {
                        forwardAdapter.removeSelected(conversation.groupID, i)
                        break
                    }
                }
            } else {
                // addUser may refuse the entry at 9 and show a toast; the loop still looks for the
                // first row whose groupID matches.
                addUser(event.forwardUserBean)
                for (i in forwardAdapter.data.indices) {
                    val conversation = forwardAdapter.getItem(i) as Conversation
                    if (conversation.groupID.equals(event.forwardUserBean.groupId)) {
                        forwardAdapter.addSelected(conversation.groupID, i)
                        break
                    }
                }
            }
            forwardUserAdapter.setList(selectedUsers)
            updateRightButton()
        } else {
            // In single mode, a target picked on another screen is forwarded straight away.
            sendForward(mutableListOf(event.forwardUserBean))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FinishForwardBus) {
        if (event.isFinish) finishActivity()
    }

    /**
     * With 9 already selected, a toast is shown and the call returns. A bean that is already
     * present, judged by equals, is not added again.
     */
    fun addUser(forwardUserBean: ForwardUserBean) {
        if (selectedUsers.size >= 9) {
            ToastHelper.showToast(LocalizationManager.translate("forward_max_user"))
            return
        }
        if (!selectedUsers.contains(forwardUserBean)) {
            selectedUsers.add(forwardUserBean)
        }
    }

    /**
     * Returns null when a friend chat's leadId is not in friendMap. Groups take their name and
     * avatar from the conversation, with an empty leadId and the group flag set to true.
     */
    fun toForwardUserBean(conver: Conversation): ForwardUserBean? {
        if (conver.customGroupType == 0) {
            val userInfoBean = AppStore.getInstance().friendMap.get(conver.leadId) ?:return null
            // An empty alias is stored as "".
            return if (TextUtils.isEmpty(userInfoBean.userAlias)) {
                ForwardUserBean(userInfoBean.avatar, userInfoBean.nickName, "", false, conver.groupID, conver.leadId, conver.customGroupType)
            } else {
                ForwardUserBean(userInfoBean.avatar, userInfoBean.nickName, userInfoBean.userAlias, false, conver.groupID, conver.leadId, conver.customGroupType)
            }

        } else {
            return ForwardUserBean(conver.groupFaceUrl, conver.groupName, "", true, conver.groupID, "", conver.customGroupType)
        }
    }

    /**
     * Uses the same mapping as toForwardUserBean but skips unknown friends, so the result can be
     * shorter. For example, three conversations with one unknown friend give two beans.
     */
    fun toForwardUserBeans(conversations: MutableList<Conversation>): MutableList<ForwardUserBean> {
        val forwardUserBeans: MutableList<ForwardUserBean> = ArrayList()
        for (conver in conversations) {
            if (conver.customGroupType == 0) {
                val userInfoBean = AppStore.getInstance().friendMap.get(conver.leadId) ?: continue
                if (TextUtils.isEmpty(userInfoBean.userAlias)) {
                    forwardUserBeans.add(ForwardUserBean(userInfoBean.avatar, userInfoBean.nickName, "", false, conver.groupID, conver.leadId, conver.customGroupType))
                    continue
                }
                forwardUserBeans.add(ForwardUserBean(userInfoBean.avatar, userInfoBean.nickName, userInfoBean.userAlias, false, conver.groupID, conver.leadId, conver.customGroupType))
            } else {
                forwardUserBeans.add(ForwardUserBean(conver.groupFaceUrl, conver.groupName, "", true, conver.groupID, "", conver.customGroupType))
            }
        }

        return forwardUserBeans
    }

    /**
     * The dialog's confirm callback posts ForwardEvent with the typed message and source, then
     * closes the host activity; the callback's second string is ignored.
     */
    fun sendForward(list: MutableList<ForwardUserBean> ) {
        showForwardMessageDialog(
            isMultiple,
            tuiMessageBean,
            messageSize,
            list ,
            isMultiSelect
        ) { leaveMessage: String, _: String ->
            EventBus.getDefault().post(ForwardEvent(list, leaveMessage, source))
            activity?.finish()
        }
    }

    /**
     * The strip stays hidden until updateRightButton sees a non-empty selection.
     */
    private fun setupUserAdapter(){
        forwardUserAdapter = ForwardUserAdapter()
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.HORIZONTAL

        mDatabind.rvHeader.setupRecyclerView(layoutManager, forwardUserAdapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in initView, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("SetTextI18n")
    private fun updateRightButton(){

        // For example, with 3 selected the button reads the "done" translation followed by "(3)".
        mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("done")+ "(" + selectedUsers.size + ")"
        if (selectedUsers.size > 0) {
            mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
            mDatabind.rvHeader.visibility = View.VISIBLE
        } else {
            mDatabind.titleLayout.rightBtn.visibility = View.GONE
            mDatabind.rvHeader.visibility = View.GONE
            // When the selection becomes empty, the list label is set back to the friend-list
            // prompt.
            mDatabind.tvName.text = LocalizationManager.translate("select_from_friend_list")
        }
    }

    /**
     * Codes for the source argument; MODE_5 is the default kept in source when the fragment
     * starts.
     */
    companion object{
        const val MODE_1 = 1
        const val MODE_2 = 2
        const val MODE_3 = 3
        const val MODE_4 = 4
        // 默认
        const val MODE_5 = 5
        const val MODE_6 = 6


    }

}
