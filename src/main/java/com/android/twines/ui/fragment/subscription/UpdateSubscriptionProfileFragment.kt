/*
 * Lets the user view and edit a group's description text and save it. The arguments supply the
 * group id, a leader flag, the current text and an isVisMoreView flag, and the text field copies
 * each edit into groupAnnouncement, capped at 200 characters. When isLeader is true and
 * isVisMoreView is false, the title bar's right icon first reveals the field and then sends the
 * text through RequestGroupViewModel. On success the observer writes the text into the cached
 * group in AppStore, stores it with GroupInfoManager and closes the activity.
 */
package com.android.twines.ui.fragment.subscription

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.dao.GroupInfoManager
import app.dialog2.showError
import app.dialog2.showLoadingForFragment
import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.ext.setupTitleBar
import com.android.twines.databinding.FragmentUpdateAnnouncementBinding
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.UpdateGroupNameViewModel
import com.blankj.utilcode.util.KeyboardUtils
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

class UpdateSubscriptionProfileFragment : BaseFragment<UpdateGroupNameViewModel, FragmentUpdateAnnouncementBinding>() {

    /**
     * Holds the latest typed text; the same value is sent for saving and copied into the cached
     * group on success.
     */
    private var groupAnnouncement: String = ""
    private var groupId: String = ""
    private var isLeader: Boolean = false
    private var isVisMoreView: Boolean = false
    private val viewModelLazy = viewModels<RequestGroupViewModel>()
    private val requestViewModel : RequestGroupViewModel get() = viewModelLazy.value

    override fun createObserver() {
        super.createObserver()

        requestViewModel.updateGroupLiveData.observe(this) { resultState ->
            parseState(resultState, {
            }, {
                showError(it)
            }, {
            }, {
                // Runs on success; if the group is not in the AppStore cache, nothing is written
                // locally and the screen stays open.
                val mGroup = AppStore.getInstance().groupInfoMap[groupId]

                if (mGroup != null) {
                    mGroup.announcement = groupAnnouncement
                    AppStore.getInstance().groupInfoMap[mGroup.groupId] = mGroup

                    GroupInfoManager.getInstance().insertGroup(mGroup)

                    finishActivity()
                }
            })
        }
    }

    /**
     * 界面 controller 初始化数据
     */
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.etContent.limitLengthInput(200) { str, remainNum -> groupAnnouncement = str }

        arguments?.let {
            // A missing key yields the literal text "null", because a string template prints null
            // that way, so the field shows it and the hint check treats it as non-empty.
            groupId = "${it.getString("groupId")}"
            isLeader = it.getBoolean("isLeader")
            groupAnnouncement = "${it.getString("groupAnnouncement")}"
            mDatabind.etContent.setText(groupAnnouncement)
            isVisMoreView = it.getBoolean("isVisMoreView")

            // Only a leader with empty text gets the input prompt as a hint; every other case gets
            // the "not_set" hint.
            if(isLeader && groupAnnouncement.isNullOrEmpty()){
                mDatabind.etContent.hint = LocalizationManager.translate("input_subscription_description")
            }else{
                mDatabind.etContent.hint = LocalizationManager.translate("not_set")
            }

            if(isLeader && !isVisMoreView){
                mDatabind.titleLayout.titleLayout.setupTitleBar(LocalizationManager.translate("description"), "nav_back.png", "message_group_more_edit.png", leftClick = {
                    finishActivity()
                }, rightClick = {
                    if(mDatabind.etContent.isVisible){
                        // The second tap happens with the field already visible, so it saves the
                        // current text.
                        showLoadingForFragment()

                        requestViewModel.updateAnnouncement(groupId, groupAnnouncement)
                    }else{
                        // The first tap reveals the field, swaps the icon to the save image, opens
                        // the keyboard and puts the cursor at the end.
                        mDatabind.etContent.visibility = View.VISIBLE
                        mDatabind.titleLayout.rightIcon.setImage("message_group_more_edit_save.png")

                        KeyboardUtils.showSoftInput()
                        mDatabind.etContent.requestFocus()
                        mDatabind.etContent.setSelection(mDatabind.etContent.text.length)

                    }
                })

            }else{
                // Non-leaders, and leaders opened with isVisMoreView set, get only a back button
                // and no way to save.
                mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("description"))
            }
        }

    }
}
