/*
 * Wraps the PictureSelector library in one object so callers can open the gallery, the camera, the
 * media preview and UCrop cropping with a single call each. Each entry point builds a
 * PictureSelector chain, does nothing when given a null Activity or Context, and passes the result
 * to a small private callback class. That class turns the returned LocalMedia list into what the
 * caller's lambda expects: the whole list, the first item, or one path taken from the compressed
 * or cropped path, with the available path as fallback. Both crop helpers share createCropOptions
 * and getSandboxPath, so crop output lands in the same Sandbox folder. The permission entry point
 * opens the gallery only from PermissionCallback.onGranted, after XXPermissions has asked for
 * media access.
 */
package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.android.twines.app.App
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.*
import com.luck.picture.lib.engine.MediaPlayerEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.twines.app.R
import com.yalantis.ucrop.UCrop

import java.io.File


/**
 * Holds no state of its own; every call builds a fresh PictureSelector request, and results come
 * back only through the lambdas the caller passes in.
 */
object MediaPicker {
    /**
     * Returns the app-specific external files folder plus "Sandbox", with a trailing separator so
     * callers can append a file name directly. For example, a files dir of /storage/x/files gives
     * "/storage/x/files/Sandbox/". It returns null when getExternalFilesDir returns null, for
     * example when shared storage is not available.
     */
    fun getSandboxPath(): String? {
        val externalFilesDir = App.instance.getExternalFilesDir("")
        if (externalFilesDir != null) {
            val customFile = File(externalFilesDir.absolutePath, "Sandbox")
            // Creates the folder and any missing parents on the first call; later calls find it
            // already there and skip this step.
            if (!customFile.exists()) {
                customFile.mkdirs()
            }
            return  customFile.absolutePath + File.separator
        }
        return null
    }

    /**
     * Builds the look of the selector from three sub-styles: main grid, title bar and bottom bar.
     * Colours and pixel sizes are resolved through the given context. Within this object, only
     * openChat applies this style; the other pickers keep the library's default look.
     */
    fun buildSelectorStyle(context: Context): PictureSelectorStyle {
        val selectMainStyle = SelectMainStyle().apply {
            setSelectNumberStyle(true)
            setPreviewSelectNumberStyle(true)
            setPreviewDisplaySelectGallery(true)
            setSelectBackground(R.drawable.ps_default_num_selector)
            setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
            setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
            setSelectNormalText(R.string.ps_my_send)
            setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
            // Preview gallery thumbnails are 52dp square, converted to pixels for this device's
            // density.
            setAdapterPreviewGalleryItemSize(
                DensityUtil.dip2px(context, 52F)
            )
            setPreviewSelectTextSize(14)
            setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))
            setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6F))
            setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
            setSelectText(R.string.ps_my_send_num)
            setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))
            setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black))
            // Places the complete button in the top bar and keeps the preview select control out
            // of the bottom bar.
            setCompleteSelectRelativeTop(true)
            setPreviewSelectRelativeBottom(false)
            setPreviewGoneCompleteSelect(true)
            setAdapterItemIncludeEdge(false)
        }

        // The title bar has no cancel or download button, and the album title is pushed to the
        // left with a grey arrow drawable to its right.
        val selectTitleBarStyle = TitleBarStyle().apply {
            setHideCancelButton(true)
            setHideDownload(true)
            setAlbumTitleRelativeLeft(true)
            setTitleAlbumBackgroundResource(R.drawable.ps_album_bg)
            setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
            setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back)
        }

        // Styles the bottom bar of the grid: preview text in grey when nothing is selected and in
        // white with a count when items are selected.
        val selectBottomNavBarStyle = BottomNavBarStyle().apply {
            setBottomPreviewNarBarBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.ps_color_half_grey
                )
            )
            setBottomPreviewNormalText(R.string.ps_preview)
            setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b))
            setBottomPreviewNormalTextSize(16)
            setCompleteCountTips(false)
            setBottomPreviewSelectText(R.string.ps_preview_num)
            setBottomPreviewSelectTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.ps_color_white
                )
            )
        }

        // Joins the three sub-styles into one object that PictureSelector takes through
        // setSelectorUIStyle.
        return PictureSelectorStyle().apply {
            setTitleBarStyle(selectTitleBarStyle)
            setBottomBarStyle(selectBottomNavBarStyle)
            setSelectMainStyle(selectMainStyle)
        }
    }

    /**
     * Opens a mixed image and video gallery for a chat screen. It passes through chat extras
     * (emoji list, mention names and ids, the draft text, group flag) and reports back in two
     * ways: listener gets the final selection with the edited text, and onEditTextCallbackListener
     * gets text edits made inside the picker.
     */
    fun openChat( context: Context?,
                  list: List<LocalMedia>,
                  maxSelectNum: Int,
                  steadyEmojiList: List<String>,
                  atNames: List<String>,
                  atIds: List<String>,
                  currentEditTextContent: String,
                  isGroupChat: Boolean,
                  isAttachmentTextSupport: Boolean,
                  listener: (List<LocalMedia>, String) -> Unit,
                  onEditTextCallbackListener: (List<String>, List<String>, String) -> Unit) {
        // A null context means nothing opens and neither callback ever fires.
        context?.let {
            // The builder is kept in a val because the result callback reads model.editTextContent
            // after selection, so it must be this same instance.
            val model = PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideImageEngine.instance)
                .setSelectedData(list)
                .setSelectorUIStyle(buildSelectorStyle(context))
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setMaxVideoSelectNum(maxSelectNum)
                .isDisplayCamera(false)
                .isMaxSelectEnabledMask(true)
                .isWithSelectVideoImage(true)
                .setSandboxFileEngine(SandboxTransformEngine())
                .setSteadyEmojiList(steadyEmojiList)
                .setAtNames(atNames)
                .setAtIds(atIds)
                .isGroupChat(isGroupChat)
                .isAttachmentTextSupport(isAttachmentTextSupport)
                .setEditTextContent(currentEditTextContent)
                .isChat(false)
            // The trailing lambda passed to forResult forwards edit-text changes; names, ids and
            // content use !!, so all three must be non-null whenever the library calls it.
            model.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
                    // A null result list skips the listener; otherwise the text is read at this
                    // moment, so it reflects any edits made in the picker.
                    list?.let { list ->
                        val content = model.editTextContent
                        listener(list, content)
                    }
                }

                // Cancelling is silent: neither listener is called, so the caller keeps whatever
                // state it had before opening.
                override fun onCancel() {
                }
            }) { names, ids, content ->
                onEditTextCallbackListener(names!!, ids!!, content!!)
            }
        }
    }
    
    // ==================== 相机相关方法 ====================
    
    /**
     * 打开相机拍照（带压缩），返回压缩路径
     * @param activity Activity对象
     * @param onResult 回调返回压缩后的文件路径（String类型）
     */
    fun takePhotoForPath(activity: Activity?, onResult: (String) -> Unit) {
        // Null activity: no camera opens and onResult never runs.
        activity?.let {
            // Takes one photo, runs it through the compress engine, and lets CompressPathCallback
            // pick the compressed path, or the plain path if compression produced none.
            PictureSelector.create(it)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCompressEngine(PictureCompressEngine())
                .forResult(
                    CompressPathCallback(onResult)
                )
        }
    }
    
    /**
     * 打开相机拍照（带裁剪），返回裁剪后路径
     * @param activity Activity对象
     * @param enableCrop 是否启用裁剪（默认true）
     * @param onResult 回调返回裁剪后的文件路径（String类型）
     */
    fun takePhotoWithCrop(activity: Activity?, enableCrop: Boolean = true, onResult: (String) -> Unit) {
        // Builds the camera request first and adds the crop engine only when cropping is wanted,
        // so both cases end with the same forResult call.
        activity?.let {
            val model = PictureSelector.create(it)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCompressEngine(PictureCompressEngine())
            // With enableCrop false no cutPath is produced, so CutPathCallback falls back to the
            // photo's available path.
            if (enableCrop) {
                // Adapts PictureSelector's crop-engine signature to cropFirstMedia; fragment uses
                // !!, so the library must supply a non-null fragment.
                model.setCropEngine {fragment: Fragment?, currentLocalMedia: LocalMedia, dataSource: java.util.ArrayList<LocalMedia>, requestCode: Int ->
                    cropFirstMedia(fragment!!, currentLocalMedia, dataSource, requestCode)
                }
            }
            model.forResult(
                    CutPathCallback(onResult)
                )
        }
    }
    
    /**
     * 打开相机拍照，返回LocalMedia对象
     * @param activity Activity对象
     * @param onResult 回调返回LocalMedia对象
     */
    fun takePhotoForMedia(activity: Activity?, onResult: (LocalMedia) -> Unit) {
        // Same camera setup as takePhotoForPath, but the caller gets the first LocalMedia itself
        // and can read any of its paths.
        activity?.let {
            PictureSelector.create(it)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCompressEngine(PictureCompressEngine())
                .forResult(
                    LocalMediaCallback(onResult)
                )
        }
    }


    /**
     * 打开媒体预览
     * @param activity Activity对象
     */
    fun previewMedia(activity: Activity?, position : Int, list: MutableList<LocalMedia>, isHidePreviewDownload : Boolean = true, isMutePlayVideo : Boolean = false) {
        // Opens full-screen preview of list starting at position. The isHidePreviewDownload
        // argument drives isHidePreviewDownloadBtn, and isMutePlayVideo controls video sound.
        activity?.let {
            // The list is cast to ArrayList, so the caller's MutableList must be a
            // java.util.ArrayList at runtime; mutableListOf and ArrayList() both give one.
            PictureSelector.create(it)
                .openPreview()
                .setImageEngine(GlideImageEngine.instance)
                .setVideoPlayerEngine(MediaPlayerEngine())
                .isHidePreviewDownload(false) //视频预览是否隐藏下载按钮
                .isMutePlayVideo(isMutePlayVideo) // 是否静音播放视频
                .isHidePreviewDownloadBtn(isHidePreviewDownload)
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // Delete events from the preview are received but change nothing here.
                    override fun onPreviewDelete(position: Int) {
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }
                })
                .startActivityPreview(
                    position,
                    false,
                    list as ArrayList<LocalMedia?>?
                )
        }
    }
    

    
    // ==================== 相册相关方法 ====================
    
    /**
     * 从相册选择图片（List<LocalMedia>）
     * @param activity Activity对象
     * @param maxSelectNum 最大选择数量
     * @param onResult 回调返回LocalMedia列表
     */
    fun pickImages(
        activity: Activity?,
        selectData : List<LocalMedia>?,
        maxSelectNum: Int,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        // Multi-select of images only, locked to portrait. selectData pre-checks earlier picks,
        // and the whole compressed list goes back through ImageListCallback.
        activity?.let {
            PictureSelector.create(it)
                .openGallery(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSelectedData(selectData)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCompressEngine(PictureCompressEngine())
                .setImageEngine(GlideImageEngine.instance)
                .forResult(
                    ImageListCallback(onResult)
                )
        }
    }
    

    
    /**
     * 从相册选择混合媒体（图片和视频）
     * @param activity Activity对象
     * @param selectData 已选择的媒体数据
     * @param maxSelectNum 最大选择数量
     * @param onResult 回调返回LocalMedia列表
     */
    fun pickMediaAll(
        activity: Activity?,
        selectData : List<LocalMedia>?,
        maxSelectNum: Int,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        // Mixed image and video gallery where images and videos can be picked together. Only
        // videos up to 60 seconds can be chosen, at most 15 videos are allowed, and the overall
        // cap is maxSelectNum.
        activity?.let {
            PictureSelector.create(it)
                .openGallery(SelectMimeType.ofAll())
                .isWithSelectVideoImage(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSelectedData(selectData)
                .setSelectMaxDurationSecond(60) //选择视频的时候, 可以只选择60s以内的视频
                .setMaxVideoSelectNum(15)//视频最大选择数量
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCompressEngine(PictureCompressEngine())
                .setImageEngine(GlideImageEngine.instance)
                .forResult(
                    MediaListCallback(onResult)
                )
        }
    }

    
    /**
     * 从相册选择单张图片，返回压缩路径
     * @param activity Activity对象
     * @param onResult 回调返回压缩后的文件路径（String类型）
     */
    fun pickSingleImagePath(
        activity: Activity?,
        onResult: (String) -> Unit
    ) {
        // Single-select image picker. Its callback returns one string using the same
        // compressed-then-available rule as the camera path picker.
        activity?.let {
            PictureSelector.create(it)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideImageEngine.instance)
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCompressEngine(PictureCompressEngine())
                .forResult(
                    SingleImagePathCallback(onResult)
                )
        }
    }
    
    /**
     * 从相册选择单张图片（带裁剪），返回裁剪后路径
     * @param activity Activity对象
     * @param onResult 回调返回裁剪后的文件路径（String类型）
     */
    fun pickCroppedImage(
        activity: Activity?,
        onResult: (String) -> Unit
    ) {
        // Single-select picker that always routes the chosen image through cropSelectedMedia, so
        // CropPathCallback normally finds a cutPath.
        activity?.let {
            PictureSelector.create(it)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideImageEngine.instance)
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCropEngine {fragment: Fragment?, currentLocalMedia: LocalMedia, dataSource: java.util.ArrayList<LocalMedia>, requestCode: Int ->
                    cropSelectedMedia(fragment!!, currentLocalMedia, dataSource, requestCode)
                }
                .setCompressEngine(PictureCompressEngine())
                .forResult(
                    CropPathCallback(onResult)
                )
        }
    }
    
    /**
     * 打开相机拍照，返回ArrayList<LocalMedia>
     * @param activity Activity对象
     * @param onResult 回调返回ArrayList<LocalMedia>
     */
    fun takePhotoForList(activity: Activity?, onResult: (ArrayList<LocalMedia>) -> Unit) {
        // Same camera setup as takePhotoForMedia, but the untouched result ArrayList is handed
        // over, so the caller keeps its mutable type.
        activity?.let {
            PictureSelector.create(it)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCompressEngine(PictureCompressEngine())
                .forResult(
                    MediaArrayCallback(onResult)
                )
        }
    }
    

    
    // ==================== 权限请求相关方法 ====================
    
    /**
     * 请求媒体权限并选择图片
     * @param activity Activity对象
     * @param selectData 已选择的媒体数据
     * @param maxSelectNum 最大选择数量
     * @param onResult 回调返回LocalMedia列表
     */
    fun requestMediaPermissionAndPick(
        activity: Activity,
        selectData: List<LocalMedia>,
        maxSelectNum: Int,
        onResult: (List<LocalMedia>) -> Unit
    ) {
        // Asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO together, the media-read permissions
        // Android uses from API 33. The gallery is opened only later, from the callback.
        val permissionList = ArrayList<String>()
        permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)

        // XXPermissions runs the request; PermissionCallback either opens the picker or passes a
        // fixed message to ToastHelper.showToast.
        XXPermissions.with(activity)
            .permission(permissionList)
            .request(
                PermissionCallback(activity, selectData, maxSelectNum, onResult)
            )
    }    /**
     * 创建裁剪配置
     * @return 裁剪配置选项
     */
    fun createCropOptions(): UCrop.Options {
        // Crop settings shared by both crop helpers: a fixed crop with no frame or grid, a
        // circular dimmed overlay, no bottom controls, and output written to the Sandbox folder.
        return UCrop.Options().apply {
            // 隐藏底部控制栏
            setHideBottomControls(true)
            // 禁止自由裁剪
            setFreeStyleCropEnabled(false)
            // 禁止显示裁剪框
            setShowCropFrame(false)
            // 禁止显示裁剪网格
            setShowCropGrid(false)
            // 是否使用圆形图片
            setCircleDimmedLayer(true)
            // The output folder comes from getSandboxPath and is read with !!, so these options
            // can only be built while the app's external files dir is available.
            val cropOutputPath: String? = getSandboxPath()
            // 输出裁剪的文件夹
            setCropOutputPathDir(cropOutputPath!!)
            // 是否拖动图片
            isCropDragSmoothToCenter(false)
            // 是否使用自定义BitmapLoader
            isUseCustomLoaderBitmap(false)
            // 是否禁止裁剪Gif webp
            isForbidCropGifWebp(false)
            // 是否禁止跳过多图裁剪
            isForbidSkipMultipleCrop(false)

            // 拖动、缩放最大效果值
            setMaxScaleMultiplier(100f)
        }
    }

    /**
     * Starts UCrop for the media the camera returned, as used by takePhotoWithCrop. It turns the
     * path into an input Uri, names an output JPEG in the Sandbox folder, and starts UCrop from
     * the fragment so the result returns under requestCode.
     */
    private fun cropFirstMedia(fragment: Fragment, currentLocalMedia: LocalMedia, dataSource: ArrayList<LocalMedia>, requestCode: Int) {
        val currentLocalMediaPath: String = currentLocalMedia.availablePath
        val inputUri: Uri = if (PictureMimeType.isContent(currentLocalMediaPath) ||
            PictureMimeType.isHasHttp(currentLocalMediaPath)
        ) {
            // 已经是Uri格式
            currentLocalMediaPath.toUri()
        } else {
            // File格式转换为Uri
            File(currentLocalMediaPath).toUri()
        }
        // 裁剪后输出图片的地址Uri
        val uCropFileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
        // Collects the available path of every item in dataSource, in order, and hands them to
        // UCrop.of with the input and output Uris.
        val dataSourcePaths = ArrayList<String>()
        for (i in dataSource.indices) {
            dataSourcePaths.add(dataSource[i].availablePath)
        }
        // The output file is "CROP_" plus a name from DateUtils with ".jpg", placed in the Sandbox
        // folder, so each crop writes a new file there.
        val uCrop = UCrop.of(inputUri, File(getSandboxPath(), uCropFileName).toUri(),
            dataSourcePaths
        )
        // Shared options are applied first, then a 1:1 ratio and a 720 by 720 pixel cap, so a 3000
        // by 2000 photo yields a square of at most 720 pixels per side.
        createCropOptions().let { options ->
            uCrop.withOptions(options)
            val overrideWidth = 720
            val overrideHeight = 720
            // 设置 aspect ratio
            uCrop.withAspectRatio(1f, 1f)
            uCrop.withMaxResultSize(overrideWidth, overrideHeight)
        }
        // If the fragment is no longer attached to an activity, no crop starts and the picker gets
        // no crop result.
        fragment.activity?.let { activity ->
            // 启动裁剪
            uCrop.start(activity, fragment, requestCode)
        }
    }

    /**
     * Same steps as cropFirstMedia, used by pickCroppedImage. The two are separate copies, so
     * changing one does not change the other.
     */
    private fun cropSelectedMedia(fragment: Fragment, currentLocalMedia: LocalMedia, dataSource: ArrayList<LocalMedia>, requestCode: Int) {
        val currentLocalMediaPath: String = currentLocalMedia.availablePath
        // Content or http-style strings are used directly as Uris; anything else is treated as a
        // file path.
        val inputUri: Uri = if (PictureMimeType.isContent(currentLocalMediaPath) ||
            PictureMimeType.isHasHttp(currentLocalMediaPath)
        ) {
            // 已经是Uri格式
            currentLocalMediaPath.toUri()
        } else {
            // File格式转换为Uri
            File(currentLocalMediaPath).toUri()
        }
        // 裁剪后输出图片的地址Uri
        val uCropFileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
        // Every item's available path in dataSource is passed on in order with the input and
        // output Uris.
        val dataSourcePaths = ArrayList<String>()
        for (i in dataSource.indices) {
            dataSourcePaths.add(dataSource[i].availablePath)
        }
        // The output goes to a new "CROP_" JPEG in the Sandbox folder, resolved again on each
        // call.
        val uCrop = UCrop.of(inputUri, File(getSandboxPath(), uCropFileName).toUri(),
            dataSourcePaths
        )
        // Shared options, then a square ratio capped at 720 by 720 pixels.
        createCropOptions().let { options ->
            uCrop.withOptions(options)
            val overrideWidth = 720
            val overrideHeight = 720
            // 设置 aspect ratio
            uCrop.withAspectRatio(1f, 1f)
            uCrop.withMaxResultSize(overrideWidth, overrideHeight)
        }
        // A detached fragment means no crop is started.
        fragment.activity?.let { activity ->
            // 启动裁剪
            uCrop.start(activity, fragment, requestCode)
        }
    }
    
    /**
     * 权限请求回调实现
     */
    private class PermissionCallback(
        private val activity: Activity,
        private val selectData: List<LocalMedia>,
        private val maxSelectNum: Int,
        private val onResult: (List<LocalMedia>) -> Unit
    ) : OnPermissionCallback {
        
        /**
         * Opens the image gallery once permissions come back. This runs whatever the value of
         * allGranted, so a partial grant still opens it. It uses ImageCompressEngine, while the
         * other pickers here use PictureCompressEngine.
         */
        @SuppressLint("MissingPermission")
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSelectedData(selectData)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setSandboxFileEngine(SandboxFileTransformer())
                .setCompressEngine(ImageCompressEngine())
                .setImageEngine(GlideImageEngine.instance)
                .forResult(
                    GalleryResultCallback(onResult)
                )
        }
        
        /**
         * Runs the default denied handling from the interface first, then shows a fixed message;
         * the picker is not opened and onResult never runs.
         */
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            ToastHelper.showToast("未授予图片读取权限!")
        }
        
        /**
         * 相册选择结果回调
         * 返回 List<LocalMedia>
         */
        private class GalleryResultCallback(
            private val onResult: (List<LocalMedia>) -> Unit
        ) : OnResultCallbackListener<LocalMedia> {
            /**
             * A null result is dropped, so onResult runs only with a real list.
             */
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let { onResult(it) }
            }
            
            /**
             * Cancelling the gallery sends nothing back to the caller.
             */
            override fun onCancel() {
            }
        }
    }
    
    /**
     * 相机压缩路径结果回调
     * 返回压缩后的文件路径
     */
    private class CompressPathCallback(
        private val onResult: (String) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * Only the first item is read, since the camera returns one photo. A non-empty
         * compressPath wins; otherwise the available path is used. For example, compressPath ""
         * with availablePath "/x/a.jpg" yields "/x/a.jpg", and when both are empty onResult is not
         * called.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                if (!TextUtils.isEmpty(it[0].compressPath)) {
                    onResult(it[0].compressPath)
                } else if (!TextUtils.isEmpty(it[0].availablePath)) {
                    onResult(it[0].availablePath)
                }
            }
        }

        override fun onCancel() {
        }
    }
    
    /**
     * 相机裁剪路径结果回调
     * 返回裁剪后的文件路径
     */
    private class CutPathCallback(
        private val onResult: (String) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * Prefers the cropped path, then the available path; TextUtils.isEmpty treats null and ""
         * alike, so a photo taken without cropping still returns its available path.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                if (!TextUtils.isEmpty(it[0].cutPath)) {
                    onResult(it[0].cutPath)
                } else if (!TextUtils.isEmpty(it[0].availablePath)) {
                    onResult(it[0].availablePath)
                }
            }
        }

        override fun onCancel() {
        }
    }
    
    /**
     * 相机LocalMedia结果回调
     * 返回LocalMedia对象
     */
    private class LocalMediaCallback(
        private val onResult: (LocalMedia) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * Returns the first item itself, with all its paths, and ignores a null list.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                onResult(it[0])
            }
        }

        override fun onCancel() {
        }
    }
    
    /**
     * 相册图片List回调
     */
    private class ImageListCallback( private val onResult: (List<LocalMedia>) -> Unit): OnResultCallbackListener<LocalMedia> {
        /**
         * Passes the whole gallery selection on unchanged as a List.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                onResult.invoke(it)
            }
        }

        override fun onCancel() {
        }
    }
    
    /**
     * 相册混合媒体List回调
     */
    private class MediaListCallback(private val onResult: (List<LocalMedia>) -> Unit) : OnResultCallbackListener<LocalMedia> {
        /**
         * Same as ImageListCallback, but this list can hold both images and videos.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                onResult.invoke(it)
            }
        }

        override fun onCancel() {
        }
    }
    
    /**
     * 相册单张图片路径回调
     * 返回压缩后的文件路径
     */
    private class SingleImagePathCallback(
        private val onResult: (String) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * Single image from the gallery: compressed path first, then available path, and nothing
         * if both are empty.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                if (!TextUtils.isEmpty(it[0].compressPath)) {
                    onResult(it[0].compressPath)
                } else if (!TextUtils.isEmpty(it[0].availablePath)) {
                    onResult(it[0].availablePath)
                }
            }
        }

        override fun onCancel() {
        }
    }
    
    /**
     * 相册裁剪路径回调
     * 返回裁剪后的文件路径
     */
    private class CropPathCallback(
        private val onResult: (String) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * Cropped path first, then available path, which covers a crop that produced no cutPath.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                if (!TextUtils.isEmpty(it[0].cutPath)) {
                    onResult(it[0].cutPath)
                } else if (!TextUtils.isEmpty(it[0].availablePath)) {
                    onResult(it[0].availablePath)
                }
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * 相机拍照ArrayList回调
     */
    private class MediaArrayCallback(private val onResult: (ArrayList<LocalMedia>) -> Unit) : OnResultCallbackListener<LocalMedia> {
        /**
         * Keeps the ArrayList type that takePhotoForList promises its caller.
         */
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.let {
                onResult(it)
            }
        }

        override fun onCancel() {
        }
    }
}
