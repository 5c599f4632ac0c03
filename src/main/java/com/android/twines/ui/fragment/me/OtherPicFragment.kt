/*
 * Shows another user's photos and videos in a two-column grid, loaded through MyPicViewModel for
 * the userId passed in the fragment arguments. The loaded list goes from userPhotosLiveData into
 * OtherPicAdapter, which sits behind a QuickAdapterHelper that adds a fixed-height footer spacer.
 * A tap is checked against state in the activity-scoped PersonalHomepageViewModel (relation
 * status, follow state) and against the signed-in user's identification flag from AppStore. If the
 * tap passes, the viewable items become a preview list for MediaPicker. Otherwise the user gets a
 * toast, a report dialog or a prompt to verify their identity.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.databinding.PersonalHomePicBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.adapter.me.OtherPicAdapter
import com.android.twines.viewmodel.state.MyPicViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.luck.picture.lib.entity.LocalMedia

import app.config.ApiConfig
import app.dialog2.showConfirmFromFragment
import app.dialog2.showDateApplicationDialog
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.DensityUtil2
import app.util.MediaPicker
import app.util.ToastHelper

import me.hgj.jetpackmvvm.ext.parseState

class OtherPicFragment :BaseFragment<MyPicViewModel, PersonalHomePicBinding>(){

    private lateinit var otherPicAdapter: OtherPicAdapter
    private lateinit var  helper: QuickAdapterHelper
    private var cardObserver: Observer<PersonCardInfo>? = null
    private var cardUpdateObserver: Observer<PersonCardInfo>? = null

    // 使用 Activity 作为 ViewModelStoreOwner
    private val personalViewModel :PersonalHomepageViewModel by activityViewModels()

    private var pagePosition = 0
    /**
     * Defaults to 0 when the argument is missing, and that value is still used to load photos and
     * to report.
     */
    private var userId = 0L
    override fun createObserver() {
        super.createObserver()

        // Bound to viewLifecycleOwner, so the callback stops when the view is destroyed. Success
        // replaces the whole list, and failure goes to showError.
        mViewModel.userPhotosLiveData.observe(viewLifecycleOwner,{ resultState->
            parseState(resultState,{
                otherPicAdapter.submitList(it)
                if(otherPicAdapter.itemCount>0){
                    // Returns the grid to the top after each reload, and only when there is at
                    // least one item to scroll to.
                    mDatabind.rvPic.scrollToPosition(0)
                }
            },{
                showError(it)
            })

        })

        // 注册名片数据观察者
        cardObserver?.let { observer->
            AppStore.getEventStore().personCardEvent.observeForever(observer)
        }
    }

    private fun showIdentityVerification() {
        // Does nothing until the shared view model has loaded the viewed profile.
        if (personalViewModel.userInfo.value == null) return
        //检测是否认证
        val userData: UserInfo? = AppStore.getInstance().userInfo.value
        // A missing signed-in user counts as not identified.
        val isIdentification=(userData?.isIdentification ==true)
        if(isIdentification){

            showDateApplicationDialog {
                // Sends the dialog's result together with the viewed user's id.
                personalViewModel.reportPhoto(userId, 2, it)
            }

        }else{
            showConfirmFromFragment(
                LocalizationManager.translate("real_name_verification"),
                LocalizationManager.translate("real_name_verification_content"),
                LocalizationManager.translate("to_verify"),
                LocalizationManager.translate("twines_cancel")){

                // Opens the web page under the "identityAuth" key so the user can complete
                // verification.
                WebH5Activity.startH5Activity(
                    requireContext(),
                    "identityAuth")


            }

        }
    }

    private fun onPhotoItemClick(view: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        // When relationStatus is 0, a tap on a non-public photo only shows a toast and stops
        // there.
        val photoData = personalViewModel.relationStatus
        if(photoData == 0){
            val myPhotoAdapter = otherPicAdapter.items[position]
            if(!myPhotoAdapter.isPublic){
                ToastHelper.showToast( LocalizationManager.translate("photo_check"))
                return
            }
        }
        val isFollowing = personalViewModel.isFollowing() // 关注状态

        // 未关注时查看不公开的照片、或当前用户未实名认证，且不是封面：需要先认证
        if (!(((isFollowing || otherPicAdapter.items[position].isPublic) &&
                    AppStore.getInstance().userInfo.value?.isIdentification == true) ||
                    otherPicAdapter.items[position].isCover)) {
           // Reached for a non-cover item unless the user is identified and the item is either
           // public or the user follows its owner.
           showIdentityVerification()
            return
        }

        // 被跳过且位于点击位置之前（含）的照片数量
        var i = 0
        // index walks the adapter items in step with the loop, so skipped items can be compared
        // with the tapped position.
        var index = 0
        // 过滤照片列表
        val mediaList: MutableList<LocalMedia> = ArrayList()
        // Builds the preview list from the same visibility rule as the check above. Each item that
        // fails the rule is left out, and it is counted in i if it sits at or before the tapped
        // position.
        for (item in otherPicAdapter.items) {
            // 当前用户是否已实名认证
            val fb2 =
                  AppStore.getInstance().userInfo.value?.isIdentification ==true

            // 公开且已认证、已关注或封面的照片可预览，其余跳过
            if (( item.isPublic && fb2)
                || isFollowing || item.isCover
            ) { // 按媒体类型生成预览地址
                // Type 1 uses fileUrl with sourceFileId, falling back to fileId. Type 2 uses
                // videoUrl with sourceFileId, falling back to fileUrl with fileId.
                if (item.mediaType == 1) {
                    if(item.sourceFileId.isNullOrEmpty()){
                        mediaList.add(
                            LocalMedia.generateHttpAsLocalMedia(
                                ApiConfig.fileUrl + item.fileId
                            )
                        )
                    }
                    else{
                        mediaList.add(
                            LocalMedia.generateHttpAsLocalMedia(
                                ApiConfig
                                    .fileUrl + item.sourceFileId
                            )
                        )
                    }

                } else if (item.mediaType == 2) {

                    if(item.sourceFileId.isNullOrEmpty()){
                        mediaList.add(
                            LocalMedia.generateHttpAsLocalMedia(
                                ApiConfig.fileUrl + item.fileId
                            )
                        )
                    }
                    else{
                        mediaList.add(
                            LocalMedia.generateHttpAsLocalMedia(
                                ApiConfig.videoUrl + item.sourceFileId
                            )
                        )
                    }

                }
            } else {
                // Example with an identified user who is not following: items are public, private,
                // public and the tap is at 2. Index 1 is skipped, so i is 1 and the preview opens
                // at 1, the third item.
                if (index <= position) {
                    i++
                }
            }
            index++
        }

        // 计算预览初始位置（未关注时扣除之前被跳过的照片）
        val finalIndex = if (isFollowing) position else position -i
        MediaPicker.previewMedia(
            requireActivity(),
            finalIndex,
            mediaList,
            true
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter has to exist before the photo observer's callback submits data to it.
        otherPicAdapter = OtherPicAdapter()
        // 获取传入的页面下标与用户 id，默认 0
        pagePosition = arguments?.getInt("pagePosition", 0) ?: 0
        userId = arguments?.getLong("userId", 0) ?: 0
        // The result arrives through userPhotosLiveData, which is observed in createObserver.
        mViewModel.loadUserPhotos(userId)
        otherPicAdapter.isStateViewEnable = true
        // 构建 QuickAdapterHelper，并添加 Footer 占位
        helper =  QuickAdapterHelper.Builder(otherPicAdapter).build()
        // The footer is appended after the photos, so the grid ends with blank space.
        helper.addAfterAdapter(FooterAdapter())

        val recyclerView = mDatabind.rvPic
        // QuickGridLayoutManager gives items reported as full-span the whole row, which is how the
        // footer spans both columns.
        recyclerView.layoutManager = QuickGridLayoutManager(requireContext(),2)
        // 设置空数据视图
        val view2 = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty2, null, true)
        view2.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        otherPicAdapter.stateView = view2
        otherPicAdapter.isStateViewEnable = true

            // The RecyclerView gets the helper's combined adapter so the footer is shown after the
            // photos.
            recyclerView.adapter = helper.adapter
        //设置项目点击监听器
        otherPicAdapter.setOnItemClickListener { view, itemView, position ->
            onPhotoItemClick(view, itemView, position)
        }
    }

    /**
     * Reloads for the same userId and lets the existing observer refresh the list.
     */
    fun refreshPhotos() {
        mViewModel.loadUserPhotos(userId)
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so they are removed here
     * explicitly.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除名片数据观察者
        cardObserver?.let { observer ->
            AppStore.getEventStore().personCardEvent.removeObserver(observer)
        }
        // 移除名片更新数据观察者
        cardUpdateObserver?.let { observer ->
            AppStore.getEventStore().personCardUpdateEvent.removeObserver(observer)
        }
    }

    inner class EmptyMarker
    // Footer 的占位Adapter（保持占位高度）
    inner class FooterAdapter : BaseSingleItemAdapter<Any, FooterAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            val v = View(requireContext())
            // A blank 76dp view keeps the last row clear of whatever overlaps the bottom of the
            // list.
            val h = DensityUtil2.dpToPx(requireContext(), 76)
            v.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                h
            )
            return VH(v)
        }

        override fun onBindViewHolder(holder: VH, item: Any?) {
            // 占位项，无需绑定数据
        }

        /**
         * Every footer item fills the full row instead of one of the two grid columns.
         */
        override fun isFullSpanItem(itemType: Int): Boolean = true

        inner class VH(val view: View) : RecyclerView.ViewHolder(view)
    }
}
