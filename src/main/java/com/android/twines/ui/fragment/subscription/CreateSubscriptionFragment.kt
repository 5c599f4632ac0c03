/*
 * Collects a channel name, a description, a public or private choice and a cropped avatar path,
 * then asks RequestCreateChannelViewModel to create the channel. The avatar path is kept in
 * mViewModel.name, and a property callback redraws the avatar whenever it changes. The typed name
 * goes into mViewModel.remark, and the tapped radio row sets mViewModel.type to "1" or "2". The
 * "next" title action starts greyed and unclickable, and is enabled only while the name field
 * holds non-blank text. On success, handleCreateResult records the group locally, adds a
 * conversation if none exists, opens FriendFragment and finishes the activity.
 */
package com.android.twines.ui.fragment.subscription

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.me.RadioItemBean
import com.android.twines.data.model.bean.resp.CreateChannelResp
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.databinding.FragmentCreateSubscriptionBinding
import com.android.twines.ui.adapter.me.RadioItemAdapter
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.viewmodel.request.RequestCreateChannelViewModel
import com.android.twines.viewmodel.state.CreateSubscriptionViewModel
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.gson.GsonUtil
import app.dao.GroupInfoManager
import app.dialog2.showError
import app.dialog2.showSelectPictureDialog
import app.strings.LocalizationManager
import app.util.MediaPicker
import me.hgj.jetpackmvvm.ext.parseState

class CreateSubscriptionFragment : BaseFragment<CreateSubscriptionViewModel, FragmentCreateSubscriptionBinding>() {

    /**
     * Index of the last tapped radio row. It starts at 0 and only the item click listener writes
     * it.
     */
    var selectedIndex: Int = 0
    /**
     * Registered in initView and removed in onDetach. Because it is lateinit, onDetach depends on
     * initView having run first.
     */
    lateinit var imagePathPropertyChangedCallback: Observable.OnPropertyChangedCallback

    private val radioAdapter: RadioItemAdapter by lazy { RadioItemAdapter() }

    /**
     * viewModels() scopes this request model to this fragment rather than to its activity.
     */
    private val requestViewModel: RequestCreateChannelViewModel by viewModels()

    override fun createObserver() {
        // Tied to viewLifecycleOwner so results stop arriving once the view is destroyed. A null
        // success payload is dropped, and errors go to showError.
        requestViewModel.createChannelResult.observe(viewLifecycleOwner, Observer {
            parseState(it, { createResult ->
                createResult?.let { r -> handleCreateResult(r) }
            },
                onError = {showError(it)})
        })
    }

    /**
     * An empty groupId ends here silently, so nothing is stored, opened or finished.
     */
    private fun handleCreateResult(createResult: CreateChannelResp) {
        if (createResult.groupId.isEmpty()) {
            return
        }
        // The record starts with the creator as its only member (currentUserNumber 1) and
        // groupStatus 1. Other fields are copied from the response.
        val sGroupInfo = SGroupInfoBean()
        sGroupInfo.groupId = createResult.groupId
        sGroupInfo.groupType = 7
        sGroupInfo.maxUserNumber = createResult.maxUserNumber
        sGroupInfo.currentUserNumber = 1
        // The name comes from the text the user typed, held in remark. The bundle below instead
        // uses the response's groupName.
        sGroupInfo.groupName = mViewModel.remark.get()
        sGroupInfo.groupAvatar = createResult.groupAvatar
        sGroupInfo.announcement = createResult.announcement
        sGroupInfo.channelId = createResult.channelId
        sGroupInfo.channelType = createResult.channelType
        // If no user info is loaded yet, imUserId is left at the bean's default.
        val ui = AppStore.getInstance().userInfo.value
        if (ui != null) {
            sGroupInfo.imUserId = ui.imUserId
        }
        sGroupInfo.groupStatus = 1
        // The record is written both to the local store and to the in-memory map, so later lookups
        // by groupId can find it either way.
        GroupInfoManager.getInstance().insertGroup(sGroupInfo)
        AppStore.getInstance().groupInfoMap.put(createResult.groupId, sGroupInfo)
        Log.e(
            logTag,
            "handleCreateSubscriptionCallBack: --" + GsonUtil.toJsonString(
                AppStore.getInstance().groupInfoMap.get(createResult.groupId)
            )
        )

        // A conversation is created only when none is keyed by this groupId, so a repeated result
        // adds no second entry.
        if (!ConversationManager.getInstance().getMapConversation()
                .containsKey(createResult.groupId)
        ) {
            ConversationManager.getInstance().createConversation(
                sGroupInfo.groupId,
                sGroupInfo.groupName,
                sGroupInfo.groupAvatar,
                sGroupInfo.groupType,
                sGroupInfo.imUserId,
                null,
                null
            )
        }
        // FriendFragment receives the group id and name, plus a type value that marks the
        // create-subscription case.
        val bundle = Bundle()
        bundle.putString("groupId", createResult.groupId)
        bundle.putString("groupName", createResult.groupName)
        bundle.putInt("type", FriendFragmentType.CREATE_SUBSCRIPTION.type)
        startContainerFragment(

            FriendFragment::class.java.canonicalName,
            bundle
        )

        // The container fragment is started before the hosting activity is finished.
        finishActivity()
    }

    /**
     * Builds two rows. Position 0 is public with value "1", and position 1 is private with value
     * "2".
     */
    private fun initRadioList() {
        val list = mutableListOf<RadioItemBean>()
        list.add(RadioItemBean( LocalizationManager.translate("public_text"), "1"))
        list.add(RadioItemBean( LocalizationManager.translate("privacy"), "2"))
        val recyclerView = mDatabind.rvRadio
        recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            radioAdapter
        )

        radioAdapter.setOnItemClickListener(
            OnItemClickListener { baseQuickAdapter, view, position ->
                selectedIndex = position
                radioAdapter.setSelected(selectedIndex)

                // The tapped position decides both the notice text and the type sent on submit, so
                // row 0 gives type "1" and row 1 gives type "2".
                if (position == 0) {
                    mDatabind.tvNotice.text =  LocalizationManager.translate("join_every_where")
                    mViewModel.type.set("1")

                } else if (position == 1) {
                    mDatabind.tvNotice.text =  LocalizationManager.translate("only_invite_by_qrcode")
                    mViewModel.type.set("2")


                }
            }
        )
        radioAdapter.setList(list)
        // Highlights the second row at start. It does not change selectedIndex or mViewModel.type.
        radioAdapter.setSelected(1)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.viewModel = mViewModel

        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
            LocalizationManager.translate("create_subscription"),
            "nav_back.png",
            LocalizationManager.translate("next"),
            leftClick = {
                finishActivity()
            },
            rightClick = {
                submitSubscription()
            }
        )
        // The action is disabled until afterTextChanged sees non-blank input.
        val rightTextView = mDatabind.titleLayout.titleLayout.findViewById<TextView>(R.id.right_text)
        rightTextView.setTextColor(resources.getColor(R.color.text_color_999999))
        rightTextView.isClickable = false

        initRadioList()


        // Each change to mViewModel.name reloads the avatar view from the new image path.
        imagePathPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, id: Int) {
                mDatabind.avatarView.setImageHeaderPath(mViewModel.name.get())
            }
        }
        mViewModel.name.addOnPropertyChangedCallback(imagePathPropertyChangedCallback)

        mDatabind.etSubscriptionName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs on every edit of the name field. For example, "  " is blank and keeps the
            // action grey, while "News" turns it blue, makes it clickable and stores "News" in
            // remark.
            override fun afterTextChanged(s: Editable?) {
                val rightTextView =
                    mDatabind.titleLayout.titleLayout.findViewById<TextView>(R.id.right_text)
                if (!s.toString().isBlank()) {

                    rightTextView.setTextColor(resources.getColor(R.color.text_color_3a93de))
                    rightTextView.isClickable = true
                    mViewModel.remark.set(s.toString())
                } else {
                    rightTextView.setTextColor(resources.getColor(R.color.text_color_999999))
                    rightTextView.isClickable = false
                }
            }

        })

    }

    /**
     * Unregistering here stops the view model's field from calling back into this fragment after
     * it detaches.
     */
    override fun onDetach() {
        super.onDetach()
        mViewModel.name.removeOnPropertyChangedCallback(imagePathPropertyChangedCallback)

    }

    /**
     * The arguments are sent in this order: type, the typed name from remark, the profile text,
     * and the avatar path from mViewModel.name.
     */
    private fun submitSubscription() {
        Log.e(logTag, "next: ${mDatabind.etSubscriptionProfile.text}")
        requestViewModel.createChannel(
            mViewModel.type.get(),
            mViewModel.remark.get(), mDatabind.etSubscriptionProfile.text.toString(),
            mViewModel.name.get()
        )

    }


    inner class ClickHandler {

        /**
         * select avatar for the channel.
         */
        fun selectAvatar() {
            val activity = requireActivity()
            // A value of 1 takes a photo and 2 picks from the gallery; any other value does
            // nothing. Both paths store the cropped path in mViewModel.name, which fires the
            // avatar callback.
            showSelectPictureDialog(activity) { which ->
                when (which) {
                    1 -> {
                        MediaPicker.takePhotoWithCrop(activity) { croppedPath ->
                            mViewModel.name.set(croppedPath)
                        }
                    }

                    2 -> {
                        MediaPicker.pickCroppedImage(activity) { croppedPath ->
                            mViewModel.name.set(croppedPath)
                        }
                    }
                }
            }
        }
    }
}
