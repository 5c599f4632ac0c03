/*
 * Shows a group's announcement and lets a leader edit and save it. initView reads the fragment
 * arguments, fills the text box and builds one of two title bars: a back-only bar, or one with a
 * save action. Each edit updates the character counter and dims the save label while the text
 * matches the original. Save sends the change through RequestGroupViewModel. createObserver reacts
 * to the result by updating the cached group in AppStore, persisting it with GroupInfoManager and
 * closing the activity.
 */
package com.android.twines.ui.fragment.chat

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dao.GroupInfoManager
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.databinding.FragmentUpdateAnnouncementBinding
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.UpdateGroupNameViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

/**
 * 修改群公告页面
 */
class UpdateGroupAnnouncementFragment :
    BaseFragment<UpdateGroupNameViewModel, FragmentUpdateAnnouncementBinding>() {

    private var groupId = ""

    private var isLeader = false

    private var originalAnnouncement = ""

    private var announcement = ""

    var isVisMoreView : Boolean = false

    private var maxLength: Int = 0

    override fun createObserver() {
        super.createObserver()
        // The last parseState callback handles a successful save; errors are shown through
        // showError.
        viewModel.updateGroupLiveData.observe(this) {
            parseState(it, {

            }, { error ->
                showError(error)
            }, {

            }, {
                showToast(LocalizationManager.translate("toast_save_success"))
                // The cache, the database and the activity close are all handled only when the
                // group exists in groupInfoMap; otherwise the screen stays open after the toast.
                AppStore.getInstance().groupInfoMap[groupId]?.apply {
                    this.announcement = this@UpdateGroupAnnouncementFragment.announcement
                    // groupId here is the bean's own id
                    AppStore.getInstance().groupInfoMap[groupId] = this
                    GroupInfoManager.getInstance().insertGroup(this)
                    finishActivity()
                }
            })
        }
    }

    /**
     * The delegate is lazy, so createObserver can use it even though it is declared later.
     */
    private val viewModel by viewModels<RequestGroupViewModel>()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        maxLength = resources.getInteger(R.integer.group_announcement_max_length)
        // The label is dimmed to 0.1 whenever the text equals originalAnnouncement, signalling
        // there is nothing new to save.
        mDatabind.etContent.limitLengthInput(maxLength) { string, i ->
            mDatabind.tvContentCount.text = "${string.length}/$maxLength"
            announcement = string
            if (announcement == originalAnnouncement) {
                mDatabind.titleLayout.rightText.setAlpha(0.1f)
            } else {
                mDatabind.titleLayout.rightText.setAlpha(1.0f)
            }
        }

        arguments?.apply {
            // getString returns null for a missing key, and toString then turns it into the text
            // "null".
            groupId = getString("groupId").toString()
            isLeader = getBoolean("isLeader")
            originalAnnouncement = getString("groupAnnouncement").toString()
            mDatabind.etContent.setText(originalAnnouncement)
            isVisMoreView = getBoolean("isVisMoreView")
            // The leader hint is used only when the announcement is empty; everyone else sees the
            // not-set hint.
            if (isLeader && originalAnnouncement.isEmpty()) {
                mDatabind.etContent.hint = LocalizationManager.translate("group_announcement_hint")
            } else {
                mDatabind.etContent.hint = LocalizationManager.translate("not_set")
            }
            // Non-leaders, and views opened with isVisMoreView, get a read-only screen with no
            // save action.
            if (!isLeader || isVisMoreView) {
                mDatabind.titleLayout.titleLayout.setupBackTitleBar(
                    this@UpdateGroupAnnouncementFragment.activity,
                    LocalizationManager.translate("group_announcement")
                )
            } else {
                mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
                    LocalizationManager.translate("group_announcement"),
                    leftImg = "nav_back.png",
                    rightText = LocalizationManager.translate("save"),
                    leftClick = {
                        this@UpdateGroupAnnouncementFragment.finishActivity()
                    }, rightClick = {
                        if (announcement != originalAnnouncement) {
                            viewModel.updateAnnouncement(groupId, announcement)
                        } else {
                            this@UpdateGroupAnnouncementFragment.finishActivity()
                        }
                    }
                )
            }
        }
        mDatabind.titleLayout.rightText.setTextColor(resources.getColor(R.color.text_color_816b5b))
        // The save label starts dimmed because the text begins equal to the original.
        mDatabind.titleLayout.rightText.setAlpha(0.1f)
        mDatabind.tvContentCount.text = "${originalAnnouncement.length}/$maxLength"
    }



}
