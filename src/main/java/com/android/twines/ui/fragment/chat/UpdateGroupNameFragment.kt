/*
 * Edits a group or channel name and saves it through RequestGroupViewModel. initView reads the
 * bundle arguments, fills the input, and wires the title bar's save action. Each edit stores a
 * cleaned name in groupName, which the save action sends. createObserver watches the update
 * result. On success it writes the new name into the cached group, broadcasts it through
 * eventViewModel, persists it with GroupInfoManager and closes the activity.
 */
package com.android.twines.ui.fragment.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.AppStore.instance as appStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.AppStore.eventViewModel
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.databinding.FragmentUpdateGroupnameBinding
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.UpdateGroupNameViewModel
import app.dao.GroupInfoManager
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthInput

/**
 * 修改群聊名称
 */
class UpdateGroupNameFragment : BaseFragment<UpdateGroupNameViewModel, FragmentUpdateGroupnameBinding>(){

    private var visMoreView = false
    private var channel = false
    private var groupName = ""
    private var maxLength = 0
    private var groupLeader = false
    private var groupId = ""

    override fun createObserver() {
        super.createObserver()

        viewModel.updateGroupLiveData.observe(this){
            parseState(it, {

            }, {
                showError(it)
            }, {

            }, {
                showToast(LocalizationManager.translate("toast_save_success"))
                // Only a group already in appStore.groupInfoMap is updated and the screen closed;
                // if groupId is missing from the map, only the toast appears.
                val groupBean = appStore.groupInfoMap[groupId]
                if(groupBean != null){
                    groupBean.groupName = groupName
                    appStore.groupInfoMap[groupBean.groupId] = groupBean
                    eventViewModel.groupInfoUpdated.value = groupBean
                    GroupInfoManager.getInstance().insertGroup(groupBean)
                    finishActivity()
                }
            })
        }
    }

    /**
     * Resolved lazily on first access, so createObserver can use it even though it is declared
     * later.
     */
    private val viewModel: RequestGroupViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The same limit caps the input and forms the "count/max" counter.
        maxLength = resources.getInteger(R.integer.group_name_max_length)
        mDatabind.etContent.limitLengthInput(maxLength) { s, _ ->
            mDatabind.tvContentCount.text = "${s.length}/$maxLength"
            // The name is trimmed and has blanks removed, so whitespace-only input gives an empty
            // name, which dims Save; the save click then ignores it.
            groupName = s.trim().replaceBlank()
            if(groupName.isEmpty()){
                mDatabind.titleLayout.rightText.alpha = 0.1f
            }else{
                mDatabind.titleLayout.rightText.alpha = 1f
            }

        }

        // Returning true for Enter consumes the key so no new line is inserted; a null event
        // yields false.
        mDatabind.etContent.setOnEditorActionListener { _, actionId, event ->
            //按回车事件，如果要换行则编辑文本框上加上 android:imeOptions="actionNone"  android:inputType="textMultiLine"，
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        arguments?.let { bundle ->
            groupId = bundle.getString("groupId").toString()
            channel = bundle.getBoolean("isChannel")
            visMoreView = bundle.getBoolean("isVisMoreView")
            groupName = bundle.getString("groupName").toString()
            groupLeader = bundle.getBoolean("isGroupLeader", false)
            mDatabind.etContent.setText(groupName)
            mDatabind.etContent.isEnabled = !visMoreView && groupLeader
        }

        val title = if(channel) LocalizationManager.translate("subscription_name") else LocalizationManager.translate("group_chat_name")
        val rightTxt = if(visMoreView || !groupLeader) "" else LocalizationManager.translate("save")
        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(title, "nav_back.png", rightTxt,
            leftClick = { finishActivity() },
            rightClick = {
                if(groupName.isNotEmpty())
                    viewModel.updateGroupName(groupId, groupName)

            })
        mDatabind.titleLayout.rightText.setTextColor(resources.getColor(R.color.text_color_816b5b))
        // Save starts dimmed until the text listener recomputes its alpha.
        mDatabind.titleLayout.rightText.alpha = 0.1f
        mDatabind.tvContentCount.text = "${groupName.length}/$maxLength"



    }


}
