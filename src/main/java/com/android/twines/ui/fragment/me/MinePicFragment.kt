/*
 * Shows the signed-in user's album in a two-column grid, with an add tile placed in front of the
 * photos by QuickAdapterHelper. Adding media first asks for public or private, then picks up to 9
 * files and uploads them as multipart parts. Each returned file is then registered as an album
 * item through uploadToMedia. Menu edits and that registration each go to MyPicViewModel, and each
 * result reloads the whole list in onComplete, so the grid is rebuilt from the server after every
 * change.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiConfig
import app.dialog2.showActionListPopup
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.MediaPicker
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.req.UploadToMediaReq
import com.android.twines.databinding.ItemMyAddPhotoBinding
import com.android.twines.databinding.PersonalHomePicBinding
import com.android.twines.ui.adapter.me.MinePicAdapter
import com.android.twines.viewmodel.state.MyPicViewModel
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import me.hgj.jetpackmvvm.ext.parseState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The Me tab's album (MineMainFragment's media tab): the own photos and videos after an add tile; a tap previews,
 * the edit icon offers cover, public/private and delete. Every change reloads the list from the server.
 */
class MinePicFragment : BaseFragment<MyPicViewModel, PersonalHomePicBinding>() {
    val picAdapter = MinePicAdapter()
    /**
     * Reads as 0 when no user is loaded.
     */
    private val userId get() = AppStore.getInstance().userInfo.value?.userId ?: 0L

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the add tile in its own single-item adapter, so picAdapter holds only album items.
        val helper = QuickAdapterHelper.Builder(picAdapter).build().addBeforeAdapter(AddAdapter())
        mDatabind.rvPic.layoutManager = QuickGridLayoutManager(requireContext(), 2)
        mDatabind.rvPic.adapter = helper.adapter
        picAdapter.setOnItemClickListener { _, _, position -> preview(position) }
        picAdapter.addOnItemChildClickListener(R.id.ivEditPhoto) { _, _, position -> showActions(position) }
        mViewModel.loadUserPhotos(userId)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userPhotosLiveData.observe(viewLifecycleOwner) { rs ->
            parseState(rs, { picAdapter.submitList(it) }, { showError(it) })
        }
        // Uploaded files become album items with the visibility chosen before picking.
        mViewModel.uploadMediaLiveData.observe(viewLifecycleOwner) { rs ->
            parseState(rs, { list ->
                val isPublic = rs.requestAttachedParameters as? Boolean ?: true
                mViewModel.uploadToMedia(list.map { UploadToMediaReq(false, isPublic, it.mediaType, it.fileId, it.blurFileId, it.duration) })
            }, { showError(it) })
        }
        // The same observer serves all four results: an error is shown on failure, and onComplete
        // reloads the album.
        for (changed in listOf(mViewModel.uploadLiveData, mViewModel.photoLiveData, mViewModel.updateStateLiveData, mViewModel.deletePhotosLiveData))
            changed.observe(viewLifecycleOwner) { rs -> parseState(rs, {}, { showError(it) }, onComplete = { mViewModel.loadUserPhotos(userId) }) }
    }

    /** Public or private first, then the gallery; the picked files go up in one request. */
    fun addMedia() {
        val choices = arrayOf(LocalizationManager.translate("public_photo"), LocalizationManager.translate("private_photo"))
        showActionListPopup(LocalizationManager.translate("upload_photo"), choices, { choice ->
            MediaPicker.pickMediaAll(requireActivity(), null, 9) { list -> uploadMedia(list, choice == 0) }
        })
    }

    fun uploadMedia(list: List<LocalMedia>, isPublic: Boolean) {
        val parts = list.map {
            val file = File(it.availablePath)
            // Each local file becomes one part under the field name "files"; an unknown mime type
            // gives a null media type.
            MultipartBody.Part.createFormData("files", file.name, file.asRequestBody(it.mimeType.toMediaTypeOrNull()))
        }
        // An empty pick sends no request.
        if (parts.isNotEmpty()) mViewModel.uploadMediaParts(parts, isPublic)
    }

    private fun preview(position: Int) {
        // Without a sourceFileId, the fileId is appended to fileUrl. With one, mediaType 2 uses
        // videoUrl and any other type uses fileUrl. The whole album is handed to the preview, so
        // swiping moves through it starting at the tapped item.
        val media = picAdapter.items.map {
            val source = it.sourceFileId
            LocalMedia.generateHttpAsLocalMedia(if (source.isNullOrEmpty()) ApiConfig.fileUrl + it.fileId
                else (if (it.mediaType == 2) ApiConfig.videoUrl else ApiConfig.fileUrl) + source)
        }
        MediaPicker.previewMedia(requireActivity(), position, media.toMutableList(), true)
    }

    private fun showActions(position: Int) {
        val item = picAdapter.items[position]
        // Each menu label is paired with its request, and the tapped index picks the pair, so
        // labels and actions cannot drift apart. The visibility entry sends the opposite of the
        // current state; a public item sends false together with position and 0.
        val actions = listOf<Pair<String, () -> Unit>>(
            "set_as_cover" to { mViewModel.deletePhoto(item.picId, position) },
            (if (item.isPublic) "set_private" else "set_public") to {
                mViewModel.updatePhotoState(item.picId, !item.isPublic, position to (if (item.isPublic) 0 else 1))
            },
            "delete" to { mViewModel.deletePhotos(mutableListOf(item.picId), position) })
        showActionListPopup("", actions.map { LocalizationManager.translate(it.first) }.toTypedArray(), { actions[it].second() })
    }

    inner class AddAdapter : BaseSingleItemAdapter<Any, AddAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            VH(ItemMyAddPhotoBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: VH, item: Any?) {
            // Tapping the tile starts the same flow as addMedia.
            holder.itemView.setOnClickListener { addMedia() }
        }

        inner class VH(binding: ItemMyAddPhotoBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
