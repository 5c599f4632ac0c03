/*
 * Lists the chats that have stored data on the device and lets the user pick some and delete that
 * data. lazyLoadData asks FileUtil for per-chat storage, matches each entry to a friend or a group
 * conversation, and gives the resulting ChatHistoryBean list to the adapter. Item taps change
 * adapter.selectedPositions, and updateSelectionUi then brings the clear button, the size label
 * and the select-all text into line with it. ClickHandler is bound through data binding. After
 * confirmation it deletes the selected chats by group id, reloads the list and resets the
 * selection, because the stored positions index the list that the reload replaces.
 */
package com.android.twines.ui.fragment.me

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.showUnboundConfirm
import app.strings.LocalizationManager
import app.util.DensityUtil2
import app.util.FileSizeUtils
import app.util.ToastHelper
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.ChatHistoryBean
import com.android.twines.databinding.FragmentChatHistoryManageBinding
import com.android.twines.ui.adapter.me.ManageChatHistoryAdapter
import com.android.twines.viewmodel.state.ChatHistoryManageViewModel
import com.im.imsdk.bean.storage.ChatStorageBean
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.utils.FileUtil
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMValueCallback

class ChatHistoryManageFragment : BaseFragment<ChatHistoryManageViewModel, FragmentChatHistoryManageBinding>() {
    val adapter by lazy { ManageChatHistoryAdapter() }

    override fun createObserver() {
        super.createObserver()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("manage_chat_history"))
        mDatabind.recyclerView.adapter = adapter
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // For a vertical list, DividerItemDecoration draws this drawable between rows using its
        // intrinsic height, so setSize makes each divider 0.5 dp thick.
        val mItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            setDrawable(GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(resources.getColor(R.color.storage_manage_chat_divider))
                setSize(10, DensityUtil2.dpToPx(context, 0.5f))
                setBounds(1000, 0, minimumWidth, minimumHeight)
            })
        }
        mDatabind.recyclerView.addItemDecoration(mItemDecoration)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        // Selection lives in the adapter, so every tap has to be followed by a refresh of the
        // dependent views.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.toggleSelection(position)
            updateSelectionUi()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The storage list arrives asynchronously. Each successful call rebuilds the whole list
        // from scratch, both on first load and after a deletion.
        FileUtil.getChatStorage(object : V2TIMValueCallback<List<ChatStorageBean>> {
            override fun onSuccess(data: List<ChatStorageBean>) {
                val result = mutableListOf<ChatHistoryBean>()
                data.forEach { item ->
                    // Entries whose friend or group is no longer known stay without a size and are skipped
                    val bean = if (item.customGroupType == 0) {
                        AppStore.getInstance().friendMap[item.c2cUserId]?.let {
                            ChatHistoryBean(
                                groupId = item.groupId,
                                chatDataSize = item.size.toLong(),
                                nickName = if (!it.userAlias.isNullOrEmpty()) it.userAlias else it.nickName,
                                avatarUrl = it.avatar,
                                isDeleteByFriend = it.isDeleteByFriend == true
                            )
                        }
                    } else {
                        ConversationManager.getInstance().mapConversation[item.groupId]?.let {
                            ChatHistoryBean(
                                groupId = item.groupId,
                                chatDataSize = item.size.toLong(),
                                nickName = it.groupName,
                                avatarUrl = it.groupFaceUrl,
                            )
                        }
                    }
                    bean?.let {
                        // Entries with size 0 are dropped, so every row shown has data that can be
                        // cleared.
                        if (it.chatDataSize > 0) {
                            result.add(it)
                        }
                    }
                }
                adapter.setNewInstance(result)
                if (adapter.data.size == 0) {
                    mDatabind.tvSelectAll.setTextColor(resources.getColor(R.color.storage_chat_select_all_text_color))
                }
            }

            // On failure the adapter keeps the list it already had.
            override fun onError(code: Int, desc: String) {

            }
        })
    }

    private fun updateOccupiedSize() {
        // Sums the sizes of the selected rows. For example, selecting rows of 1,048,576 and
        // 524,288 bytes passes 1,572,864 to formatSize as a Float.
        val selectedSize = adapter.selectedPositions.sumOf { adapter.data[it].chatDataSize }
        mDatabind.tvSelectOccupiedSize.text = LocalizationManager.format("occupied_storage_size_about", FileSizeUtils.formatSize(selectedSize.toFloat()))
    }

    private fun updateSelectionUi() {
        if (adapter.selectedPositions.isEmpty()) {
            mDatabind.tvClearSelect.setTextColor(resources.getColor(R.color.storage_chat_clear_text_color))
            mDatabind.tvClearSelect.isEnabled = false
            mDatabind.tvSelectOccupiedSize.visibility = View.GONE
        } else {
            mDatabind.tvClearSelect.setTextColor(resources.getColor(R.color.color_3a93de))
            mDatabind.tvClearSelect.isEnabled = true
            mDatabind.tvSelectOccupiedSize.visibility = View.VISIBLE
            updateOccupiedSize()
        }
        // The label reads "unselect_all" only when every row is selected and the list is not
        // empty. For example, 3 of 3 selected gives "unselect_all", while 0 of 0 gives
        // "select_all".
        if (adapter.selectedPositions.size == adapter.data.size && adapter.data.size != 0) {
            mDatabind.tvSelectAll.text = LocalizationManager.translate("unselect_all")
        } else {
            mDatabind.tvSelectAll.text = LocalizationManager.translate("select_all")
        }
    }

    inner class ClickHandler {
        fun onClearClick() {
            if (adapter.selectedPositions.size == 0) return
            showUnboundConfirm(requireContext(),
                LocalizationManager.translate("clear_alert"),
                LocalizationManager.translate("confirm_clear_chat_history")
            ) {
                // Positions are turned into group ids before the asynchronous delete runs, because
                // positions only make sense against the current data list.
                val groupIds = arrayListOf<String>()
                adapter.selectedPositions.forEach {
                    groupIds.add(adapter.data[it].groupId)
                }
                FileUtil.deleteChatStorage(groupIds, object : V2TIMCallback {
                    override fun onSuccess() {
                        ToastHelper.showToast(LocalizationManager.translate("clear_complete"))
                        // The reload finishes later, so the selection is cleared and the UI
                        // refreshed before the new rows arrive. The clear button is disabled in
                        // the meantime.
                        lazyLoadData()
                        adapter.selectedPositions.clear()
                        updateSelectionUi()
                    }

                    override fun onError(code: Int, desc: String) {

                    }
                })
            }
        }

        // Switches between selecting every item and clearing the selection
        fun onSelectAllClick() {
            // With an empty list, 0 equals 0, so this takes the clear branch. The visibility set
            // in either branch is recomputed by updateSelectionUi.
            if (adapter.selectedPositions.size == adapter.data.size) {
                adapter.clearSelection()
                mDatabind.tvSelectOccupiedSize.visibility = View.GONE
            } else {
                adapter.selectAll()
                mDatabind.tvSelectOccupiedSize.visibility = View.VISIBLE
            }
            updateSelectionUi()
        }
    }
}
