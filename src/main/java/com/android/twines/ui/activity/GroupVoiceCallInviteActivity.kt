/*
 * Lets the user pick group members for a voice call, either to start a new group call or to add
 * people to one, as chosen by the inviteTypeOrdinal extra. initView reads the extras, loads the
 * group's members into allMembers, copies them into shownMembers for the list and marks
 * preselected ids. Taps on the list toggle members in selectedMembers, which feeds the horizontal
 * strip and the title bar's done button. ClickHandler.startVoiceCall builds receivers from the
 * strip's data and calls V2TIMManager, then opens the call screen or returns RESULT_OK. The search
 * box filters allMembers into shownMembers.
 */
package com.android.twines.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dao.GroupUserManager
import app.dialog2.showAlertWithContent
import app.strings.LocalizationManager
import app.util.ActivityHelper
import app.util.DeviceInfo
import app.util.ToastHelper
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setSearchViewListener
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupTitleBar
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.ActivityGroupVoiceCallInviteBinding
import com.android.twines.ui.adapter.voice.GroupAllUserAdapter
import com.android.twines.ui.adapter.voice.GroupSelectedUserAdapter
import com.android.twines.viewmodel.state.GroupVoiceCallInviteViewModel
import com.im.imsdk.bean.req.VoiceCallReceiverInfo
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager

class GroupVoiceCallInviteActivity :
    BaseActivity<GroupVoiceCallInviteViewModel, ActivityGroupVoiceCallInviteBinding>() {

    /**
     * allMembers is the group's full member list and is replaced once in initView; shownMembers is
     * the filtered list shown by memberAdapter; selectedMembers backs selectedAdapter's strip.
     */
    private var allMembers: MutableList<SGroupUserInfoBean> = ArrayList()
    private var shownMembers: MutableList<SGroupUserInfoBean> = ArrayList()
    private var selectedMembers: MutableList<SGroupUserInfoBean> = ArrayList()



    private var memberAdapter: GroupAllUserAdapter = GroupAllUserAdapter()

    private var selectedAdapter: GroupSelectedUserAdapter = GroupSelectedUserAdapter()

    override fun createObserver() {
        super.createObserver()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initStatusBar(this)
        ActivityHelper.setNavigationBarMode(this)
        mDatabind.click = ClickHandler()
        // searchKeyword is loaded with the groupId extra, and from here on its value serves as the
        // group id for the member lookup, both call requests and the call screen's extra.
        mViewModel.searchKeyword.set(intent.getStringExtra("groupId"))
        // selectedUserIds may be null; these ids count as already chosen: they are marked in the
        // list, cannot be toggled and are never sent as receivers.
        mViewModel.selectedUserIds = intent.getStringArrayExtra("selectedUserIds")
        // The ordinal must be a valid index into InviteType.entries or get throws; without the
        // extra it falls back to START.
        mViewModel.inviteType = GroupVoiceCallInviteViewModel.InviteType.entries.get(
            intent.getIntExtra(
                "inviteTypeOrdinal",
                GroupVoiceCallInviteViewModel.InviteType.START.ordinal
            )
        )


        val recyclerViewMembers = mDatabind.recyclerViewMembers

        recyclerViewMembers.setupRecyclerView(LinearLayoutManager(baseContext), memberAdapter)

        val recyclerViewSelected = mDatabind.recyclerViewSelected
        recyclerViewSelected.setupRecyclerView(
            LinearLayoutManager(baseContext, LinearLayoutManager.HORIZONTAL, false),
            selectedAdapter
        )

        // 设置标题栏
        val titleLayout = mDatabind.titleLayout.titleLayout
        titleLayout.setupTitleBar(
            titleStr = LocalizationManager.translate("select_contact"),
            leftImg = "nav_back.png",
            rightImg = "",
            leftClick = {
                finish()
            },
            rightClick = {

            }
        )
        
        // 设置右侧完成按钮点击事件
        mDatabind.titleLayout.rightBtn.setOnClickListener {
            // A fresh ClickHandler works here because it is an inner class that holds no state of
            // its own.
            ClickHandler().startVoiceCall()
        }

        // 设置搜索输入框
        val editText = mDatabind.editText

        // The listener is set before allMembers is loaded, so each filter pass uses whatever list
        // allMembers holds when the text changes.
        editText.setSearchViewListener(this, true, 0L) {
            val keyword: String = it.trim()
            memberAdapter.setSearchKey(keyword)
            // An empty keyword restores every member; shownMembers is refilled in place because it
            // is the list handed to memberAdapter.setNewInstance at the end of initView.
            if (TextUtils.isEmpty(keyword)) {
                shownMembers.clear()
                shownMembers.addAll(allMembers)
                memberAdapter.notifyDataSetChanged()
            } else {
                shownMembers.clear()
                // A member matches on its friend alias, then on the friend's nickname, both
                // case-insensitive; a non-friend is matched on its group nickname with a
                // case-sensitive contains, so keyword "an" matches alias "ANNA" but not a
                // non-friend named "Andy".
                for (item in allMembers) {
                    val friendInfo: FriendInfoBean? = AppStore.getInstance().friendMap[item.imUserId]
                    // With no friend entry or no alias the remark is empty, which never contains a
                    // non-empty keyword, so the check falls through to the nickname tests.
                    val remark: String = friendInfo?.userAlias ?:""
                    if (remark.uppercase().contains(keyword.uppercase())) {
                        shownMembers.add(item)
                        continue
                    }
                    if (friendInfo != null) {
                        if (friendInfo.nickName.uppercase().contains(keyword.uppercase())) {
                            shownMembers.add(item)
                        }
                    } else {
                        if (item.nickName.contains(keyword)) {
                            shownMembers.add(item)
                        }
                    }
                }
                memberAdapter.notifyDataSetChanged()
            }
        }

        allMembers =
            GroupUserManager.getInstance().findByGroupId(
                mViewModel.searchKeyword.get()
            ).toMutableList()

        shownMembers.addAll(allMembers)

        // Preselected members are marked in memberAdapter; only in START mode are they also put
        // into selectedMembers, so they show in the strip and count toward the done button.
        if (!mViewModel.selectedUserIds.isNullOrEmpty()) {
            for (i in allMembers.indices) {
                val item: SGroupUserInfoBean = allMembers.get(i)
                if (mViewModel.selectedUserIds?.contains(item.imUserId) == true) {
                    memberAdapter.addSelected(item)
                    if (mViewModel.inviteType === GroupVoiceCallInviteViewModel.InviteType.START) {
                        selectedMembers.add(item)
                    }
                }
            }
        }

        memberAdapter.setOnItemClickListener { adapter, view, position ->
            val item: SGroupUserInfoBean = memberAdapter.data.get(position) as SGroupUserInfoBean
            // Taps on preselected members are ignored, so they can never be dropped from the
            // selection.
            if (mViewModel.selectedUserIds!=null && mViewModel.selectedUserIds!!.contains(item.imUserId) ) {
                return@setOnItemClickListener
            }
            // Picked state in memberAdapter and membership in selectedMembers are toggled together
            // so the list row and the strip stay in step.
            if (memberAdapter.isPicked(item)) {
                memberAdapter.removePicked(item)
                selectedMembers.remove(item)
            } else {
                memberAdapter.addPicked(item)
                selectedMembers.add(item)
            }
            memberAdapter.notifyItemChanged(position)
            // The strip is reset to selectedMembers on every tap and then fully redrawn.
            selectedAdapter.setNewInstance(selectedMembers)
            selectedAdapter.notifyDataSetChanged()

            // START needs more than one entry because preselected members already sit in the strip
            // in that mode: with one preselected id, the first extra pick gives size 2 and the
            // translated done label plus "(2)". In ADD mode the strip holds only new picks, so one
            // pick already shows "(1)".
            if (mViewModel.inviteType === GroupVoiceCallInviteViewModel.InviteType.START) {
                if (selectedAdapter.data.size > 1) {
                    mDatabind.titleLayout.rightBtn.setText(
                        LocalizationManager.translate("done") + "(" + selectedAdapter.data.size + ")"
                    )
                    mDatabind.titleLayout.rightBtn.setVisibility(View.VISIBLE)
                } else {
                    mDatabind.titleLayout.rightBtn.setText(LocalizationManager.translate("done"))
                    mDatabind.titleLayout.rightBtn.setVisibility(View.GONE)
                }
            } else {
                if (selectedAdapter.data.size > 0) {
                    mDatabind.titleLayout.rightBtn.setText(
                        LocalizationManager.translate("done") + "(" + selectedAdapter.data.size + ")"
                    )
                    mDatabind.titleLayout.rightBtn.setVisibility(View.VISIBLE)
                } else {
                    mDatabind.titleLayout.rightBtn.setText(LocalizationManager.translate("done"))
                    mDatabind.titleLayout.rightBtn.setVisibility(View.GONE)
                }
            }
        }

        // Both adapters receive their lists only here, after the preselection loop has filled
        // selectedMembers.
        selectedAdapter.setNewInstance(selectedMembers)

        memberAdapter.setNewInstance(shownMembers)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Set as the binding's click variable and also created directly for the title bar's right
     * button.
     */
    inner class ClickHandler {
        fun startVoiceCall() {
            val selectList = selectedAdapter.data
            // Nothing is sent when the strip is empty.
            if (selectList.size == 0) {
                return
            }
            val receivers = java.util.ArrayList<VoiceCallReceiverInfo>()
            selectList?.forEach {
                // Only members outside the preselected ids are invited, never the current user
                if (mViewModel.selectedUserIds?.contains(it.imUserId) == true) {
                    return@forEach
                }
                // The current user is read again for every member, and a member sharing its
                // imUserId is left out of receivers.
                val currentUser: UserInfo? = AppStore.getInstance().userInfo.value
                if (currentUser?.imUserId == it.imUserId) {
                    return@forEach
                }
                val receiver: VoiceCallReceiverInfo = VoiceCallReceiverInfo(it.imUserId, it.nickName)
                receivers.add(receiver)
            }
            // In START mode, when DeviceInfo.isInCallMode returns true, an alert is shown whose
            // callback finishes the activity, and no group call is started.
            if (mViewModel.inviteType === GroupVoiceCallInviteViewModel.InviteType.START) {
                if (DeviceInfo.isInCallMode(baseContext)) {
                    this@GroupVoiceCallInviteActivity.showAlertWithContent(
                        LocalizationManager.translate("system_telephony_calling"))
                    {
                        finish()
                    }
                    return
                }
                // Starts the call for the group id in searchKeyword, with the current user's
                // nickname, null if no user is loaded, and the filtered receivers.
                V2TIMManager.getInstance().startGroupVoice(
                    mViewModel.searchKeyword.get(),
                    AppStore.getInstance().userInfo.value?.nickName,
                    receivers,
                    object : V2TIMCallback {
                        // On success the call screen opens as an outgoing call for the same group,
                        // and this picker closes.
                        override fun onSuccess() {
                            val intent = Intent(
                                this@GroupVoiceCallInviteActivity,
                                GroupVoiceCallActivity::class.java
                            )
                            intent.putExtra("type", CallStatusType.CALL_OUT.type)
                            intent.putExtra(
                                "groupId",
                                mViewModel.searchKeyword.get()
                            )
                            startActivity(intent)
                            finish()
                        }

                        // Codes 50 and 1002 only show a toast and keep the picker open; 41 and 49
                        // show an alert whose callback closes it; any other code gives no
                        // feedback.
                        override fun onError(code: Int, desc: String?) {
                            if (code == 50) {
                                ToastHelper.showToast(LocalizationManager.translate("chat_group_calling"))
                                return
                            }
                            if (code == 41) {
                                this@GroupVoiceCallInviteActivity.showAlertWithContent(
                                    LocalizationManager.translate("chat_group_call_failed")
                                ){
                                    finish()
                                }
                                return
                            }
                            if (code == 49) {
                                this@GroupVoiceCallInviteActivity.showAlertWithContent(
                                    LocalizationManager.translate("chat_group_call_not_in_group")
                                ){
                                    finish()
                                }
                                return
                            }
                            if (code == 1002) {
                                ToastHelper.showToast(LocalizationManager.translate("voice_call_net_error"))
                            }
                        }
                    })
            } else if (mViewModel.inviteType === GroupVoiceCallInviteViewModel.InviteType.ADD) {
                // In ADD mode the same receivers are passed to inviteVoice for the group instead
                // of starting a new call.
                V2TIMManager.getInstance().inviteVoice(
                    mViewModel.searchKeyword.get(),
                    AppStore.getInstance().userInfo.value?.nickName,
                    receivers,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            // RESULT_OK with no data tells the launching screen that the invite
                            // request succeeded.
                            setResult(RESULT_OK, null)
                            finish()
                        }

                        // Here 50 and 1002 toast and stay open, 41 and 35 show the same
                        // not-in-group alert, 47 shows a separate alert, and each alert's callback
                        // closes the picker; other codes are ignored.
                        override fun onError(code: Int, desc: String?) {
                            if (code == 50) {
                                ToastHelper.showToast(LocalizationManager.translate("chat_group_calling"))
                                return
                            }
                            if (code == 41) {
                                this@GroupVoiceCallInviteActivity.showAlertWithContent(
                                    LocalizationManager.translate("chat_group_call_not_in_group")
                                ){
                                    finish()
                                }
                                return
                            }
                            if (code == 35) {
                                this@GroupVoiceCallInviteActivity.showAlertWithContent(
                                    LocalizationManager.translate("chat_group_call_not_in_group")
                                ){
                                    finish()
                                }
                                return
                            }
                            if (code == 47) {
                                this@GroupVoiceCallInviteActivity.showAlertWithContent(
                                    LocalizationManager.translate("chat_group_call_msg_end")
                                ){
                                    finish()
                                }
                                return
                            }
                            if (code == 1002) {
                                ToastHelper.showToast(LocalizationManager.translate("voice_call_net_error"))
                                return
                            }
                        }
                    })
            }
        }
    }

}
