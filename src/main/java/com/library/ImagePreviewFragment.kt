/*
 * Shows one image of a preview screen, choosing between the full-size original and its thumbnail.
 * After the view is built, onViewCreated reads the ImageInfo and position arguments, applies zoom
 * settings from AppConfig and calls loadOriginal. That method shows the local original when a file
 * of exactly originSize bytes exists; otherwise it starts downloadImage and shows a thumbnail in
 * the meantime. Static images go to the subsampling view and GIF or WebP files to the PhotoView,
 * with only one of the two visible at a time. A successful download calls loadOriginal again. An
 * EventBus revoke event for this message, arriving while the page is visible, ends the activity
 * through a dialog.
 */
package com.library

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMElem
import com.im.imsdk.v1.V2TIMValueCallback
import com.library.bean.ImageInfo
import com.library.view.CircularProgressView
import com.library.view.helper.FingerDragHelper
import com.library.view.helper.SubsamplingScaleImageViewDragClose
import com.library.view.photoview.PhotoView
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent
import com.twines.app.R
import event.ImageDownloadEvent
import image.ImageLoader
import callback.ItemClickListener
import media.MediaUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.davemorrissey.labs.subscaleview.ImageSource
import java.io.File
import kotlin.math.abs
import kotlin.math.roundToInt

class ImagePreviewFragment : Fragment() {

    /**
     * Used for static images, with tiling for large files and scale limits set by configureScale.
     */
    private lateinit var imageStatic: SubsamplingScaleImageViewDragClose

    /**
     * Used for animated GIF or WebP files loaded through Glide.
     */
    private lateinit var imageAnim: PhotoView

    /**
     * Container for the progress ring and percent text, visible only while downloadImage is
     * running.
     */
    private lateinit var progressView: View
    /**
     * Reports the drag offset, which is turned into background alpha and view scale in
     * onViewCreated.
     */
    private lateinit var fingerDragHelper: FingerDragHelper

    private lateinit var progressBar: CircularProgressView
    private lateinit var textView: TextView
    private lateinit var tvReload: TextView

    /**
     * Read from arguments in onViewCreated and null before then, so revoke events and
     * setUserVisibleHint do nothing until the view exists.
     */
    private var imageInfo: ImageInfo? = null
    /**
     * Set when this message is revoked while visible, so a download that finishes afterwards does
     * not reload the image behind the revoke dialog.
     */
    private var revoked = false
    /**
     * Updated by setUserVisibleHint; it gates the revoke dialog and whether the host's download
     * button is shown.
     */
    private var visibleToUser = false
    /**
     * Both listeners are read only in onViewCreated, so they must be set before the view is
     * created to take effect.
     */
    private var clickListener: ItemClickListener? = null
    private var longClickListener: View.OnLongClickListener? = null
    /**
     * Stays -1 until onViewCreated reads the "position" argument.
     */
    private var position = -1


    companion object {
        /**
         * The "data" and "position" keys must match the ones read in onViewCreated.
         */
        fun newInstance(bean: ImageInfo, position: Int): ImagePreviewFragment {
            val f = ImagePreviewFragment()
            val args = Bundle()
            args.putParcelable("data", bean)
            args.putInt("position", position)
            f.arguments = args
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime and unregistered in onDestroy, so revoke
        // events arrive even while the view is not showing.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.sh_item_photoview1, container, false)
        progressBar = view.findViewById(R.id.sh_progress_view)
        fingerDragHelper = view.findViewById(R.id.fingerDragHelper)
        imageStatic = view.findViewById(R.id.static_view)
        imageAnim = view.findViewById(R.id.anim_view)
        textView = view.findViewById(R.id.sh_progress_text)
        progressView = view.findViewById(R.id.progress_view)
        tvReload = view.findViewById(R.id.tv_reload)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRevokeEvent) {
        val bean = imageInfo ?: return
        // Only the page marked visible reacts, so pages that are off screen do not open their own
        // dialogs for the same message.
        if (event.msgId == bean.msgId && visibleToUser) {
            revoked = true
            // The dialog cannot be cancelled, so confirming, which also finishes the activity, is
            // the only way out.
            activity?.let { activity ->
                val dialog = MaterialDialog(activity)
                    .cancelable(false)
                    .cornerRadius(14F, null)
                    .maxWidth(R.dimen.dialog_width, null)
                dialog.view.contentLayout.addCustomView(
                    R.layout.dialog_message_revoke_alert, null, false, true, false
                )
                dialog.view.contentLayout.findViewById<View>(
                    R.id.btn_confirm
                ).setOnClickListener {
                    dialog.dismiss()
                    activity.finish()
                }
                dialog.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // The !! makes the "data" argument mandatory; a fragment made without newInstance
            // throws here.
            imageInfo = getParcelable<ImageInfo>("data")!!
            position = getInt("position")
        }
        // These are defaults; showStaticImage later calls configureScale, which overrides the
        // scale limits for each image.
        imageStatic.setMinimumScaleType(1)
        imageStatic.setDoubleTapZoomStyle(2)
        imageStatic.setDoubleTapZoomDuration(AppConfig.config.current().doubleTapZoomDuration())
        imageStatic.setMinScale(AppConfig.config.current().minScale())
        imageStatic.setMaxScale(AppConfig.config.current().maxScale())
        imageStatic.setDoubleTapZoomScale(AppConfig.config.current().doubleTapZoomScale())

        imageAnim.setZoomTransitionDuration(AppConfig.config.current().doubleTapZoomDuration())
        imageAnim.minimumScale = AppConfig.config.current().minScale()
        imageAnim.maximumScale = AppConfig.config.current().maxScale()
        imageAnim.scaleType = ImageView.ScaleType.FIT_CENTER
        // Both image views report clicks with index 0, whichever one is showing.
        imageStatic.setOnClickListener {
            clickListener?.onClick(imageStatic, 0)
        }
        imageAnim.setOnClickListener {
            clickListener?.onClick(imageAnim, 0)
        }
        if (longClickListener != null) {
            imageStatic.setOnLongClickListener(longClickListener)
        }
        if (longClickListener != null) {
            imageAnim.setOnLongClickListener(longClickListener)
        }

        // Retries the download; the reload text is made visible by the download error callbacks.
        tvReload.setOnClickListener {
            tvReload.visibility = View.GONE
            downloadImage()
        }
        // Starts fully opaque; dragging lowers it below.
        if (activity is ImagePreviewActivity1) {
            (activity as ImagePreviewActivity1).setBackgroundAlpha(1f)
        }

            if (AppConfig.config.current().fingerDragEnabled()) {
                // The reported offset is scaled by screen height: with a 2000 px screen and a 500
                // px drag, dragAlpha is 1 - 500/2000 = 0.75, which becomes both the background
                // alpha and the X and Y scale of whichever image view is visible.
                fingerDragHelper.setOnAlphaChangeListener { view, alpha ->
                    context?.let { context ->
                        val dragAlpha = 1.0f - abs(alpha) / ScreenUtil.screenHeight(context)
                        if (activity is ImagePreviewActivity1) (activity as ImagePreviewActivity1).setBackgroundAlpha(dragAlpha)
                        if (imageAnim.visibility == View.VISIBLE) {
                            imageAnim.scaleY = dragAlpha
                            imageAnim.scaleX = dragAlpha
                        }
                        if (imageStatic.visibility == View.VISIBLE) {
                            imageStatic.scaleY = dragAlpha
                            imageStatic.scaleX = dragAlpha
                        }
                    }

                }

            }

        // Runs last so that both views are configured before an image is set into them.
        loadOriginal()
    }

    /**
     * The visibility flag is always stored, but the download button is updated only when the page
     * becomes visible and imageInfo has already been read.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser
        activity?.let { activity ->
            imageInfo?.let { bean ->
                if (isVisibleToUser) {
                    // Uses the same lookup order as loadOriginal: the generated path, then
                    // bean.originPath, then the download directory plus originUUid.
                    val originPath = ImageUtil.generateImagePath(
                        bean.groupId, bean.originUUid, 0)
                    var file = File(originPath)
                    if (!file.exists()) {
                        file = File(bean.originPath)
                    }
                    if (!file.exists()) {
                        file = File(TUIConfig.getImageDownloadDir(bean.groupId) + bean.originUUid)
                    }
                    // The exact size match keeps a partly written file from counting as a finished
                    // original.
                    if (file.exists() && file.length() == bean.originSize) {
                        (activity as ImagePreviewActivity1).setDownloadVisibility(View.VISIBLE)
                    } else {
                        (activity as ImagePreviewActivity1).setDownloadVisibility(View.GONE)
                    }
                }
            }
        }
    }

    fun setViewOnLongClickListener(listener: View.OnLongClickListener) {
        this.longClickListener = listener
    }

    fun setViewOnclickListener(listener: ItemClickListener) {
        this.clickListener = listener
    }



    /**
     * 加载原图
     */
    private fun loadOriginal() {
        // When there is no originUUid, the image comes straight from originPath with no size check
        // and no download; otherwise the three candidate paths are tried in turn.
        activity?.let { activity ->
            imageInfo?.let { bean ->
                if (bean.originUUid.isNullOrEmpty()) {
                    var file = File(bean.originPath)
                    if (visibleToUser)
                        (activity as ImagePreviewActivity1).setDownloadVisibility(View.VISIBLE)
                    // The static check picks the view: the subsampling view for static images, the
                    // PhotoView for the rest.
                    if (MediaUtils.isStaticImage(bean.url, file.absolutePath)) {
                        showStaticImage(file.absolutePath)
                    } else {
                        showAnimatedImage(bean.url, file.absolutePath)
                    }
                } else {
                    val originPath = ImageUtil.generateImagePath(bean.groupId,
                        bean.originUUid,
                        0)
                    var file = File(originPath)
                    if (!file.exists()) {
                        file = File(bean.originPath)
                    }
                    if (!file.exists()) {
                        file = File(TUIConfig.getImageDownloadDir(bean.groupId) + bean.originUUid)
                    }
                    Log.d("instantiateItem", "原图缓  " + file.length() + "   " + bean.originSize)
                    // A size mismatch or a missing file sends control to loadThumbnail, which also
                    // starts the download.
                    if (file.exists() && file.length() == bean.originSize) {
                        Log.d("instantiateItem", "原图缓存存在，直接显示 originPathUrl = " + bean.url)
                        showOriginFile(file)
                    } else {
                        loadThumbnail(file, originPath)
                    }
                }
            }
        }
    }

    /**
     * 加载缩略图或下载原图
     * @param originPath 原图地址
     */
    private fun loadThumbnail(originFile: File, originPath: String) {
        activity?.let { activity ->
            imageInfo?.let { info ->
                downloadImage()

                // Glide's cached file for thumbnailUrl is tried first, then the generated
                // thumbnail path.
                var tFile: File? = ImageLoader.getCachedFile(activity, info.thumbnailUrl)
                val filePath = ImageUtil.generateImagePath(info.groupId, info.thumbnailUUid, 1)
                if (tFile == null || !tFile!!.exists()) {
                    tFile = File(filePath)
                }
                if (tFile!!.exists()) {
                    Log.d("instantiateItem", "缩略图存在，直接显示 tFile =  $tFile")
                    if (MediaUtils.isStaticImage(info.thumbnailUrl!!, tFile!!.absolutePath)) {
                        showStaticImage(tFile!!.absolutePath)
                    } else {
                        showAnimatedImage(info.thumbnailUrl!!, tFile!!.absolutePath)
                    }
                } else {
                    Log.d("instantiateItem", "缩略图不存在，开始加载缩略图 url = " + info.thumbnailUrl)
                    // ThumbnailLoadListener returns true from both callbacks, so
                    // ThumbnailSubscriber is not notified; the listener stores and shows the file
                    // itself.
                    Glide.with(requireContext())
                        .asFile().load(info.thumbnailUrl)
                        .listener(ThumbnailLoadListener(info, originPath, this))
                        .into(ThumbnailSubscriber())
                }
            }
        }
    }


    /**
     * 显示图片
     * @param originFile
     */
    private fun showOriginFile(originFile: File) {
        // Also shows the host's download button when this page is visible, since the original is
        // now local.
        activity?.let { activity ->
            imageInfo?.let { bean ->
                if (visibleToUser)
                    (activity as ImagePreviewActivity1).setDownloadVisibility(View.VISIBLE)
                if (MediaUtils.isStaticImage(bean.url, originFile.absolutePath)) {
                    showStaticImage(originFile.absolutePath)
                } else {
                    showAnimatedImage(bean.url, originFile.absolutePath)
                }
            }
        }
    }

    /**
     * 显示gif图 or webp
     */
    @SuppressLint("CheckResult")
    private fun showAnimatedImage(url: String, localPath: String) {
        // Hides the static view so that only the animated view is shown.
        imageAnim.visibility = View.VISIBLE
        imageStatic.visibility = View.GONE
        var animatable = false
        // For WebP, FitCenter is applied both as a plain transform and to WebpDrawable frames
        // through WebpDrawableTransformation, so animated WebP is scaled like still images. Any
        // other file is loaded as a GIF.
        if (MediaUtils.isWebp(url, localPath)) {
            val weakListener = FitCenter()
            val builder = Glide.with(requireContext())
                .load(localPath)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(AppConfig.config.current().placeholder())
                )
                .optionalTransform(weakListener)
            builder.optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(weakListener))
                .into(imageAnim)
            animatable = true
        }
        if (!animatable) {
            Glide.with(requireContext())
                .asGif().load(localPath)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(AppConfig.config.current().placeholder())
                )
                .into(imageAnim)
        }

    }


    /**
     * 显示静态图片
     * @param localPath
     */
    private fun showStaticImage(localPath: String) {
        // Hides the animated view so that only the static view is shown.
        imageAnim.visibility = View.GONE
        imageStatic.visibility = View.VISIBLE
        // Scale limits are set before setImage, so the new image is laid out with them.
        configureScale(localPath, imageStatic)
        imageStatic.setZoomEnabled(true)
        imageStatic.setOrientation(-1)
        val imageViewSource = ImageSource.uri(Uri.fromFile(File(localPath)))
        // Tiling is enabled only for files that MediaUtils reports as large.
        if (MediaUtils.isLargeImage(localPath, localPath)) {
            imageViewSource.tilingEnabled()
        }
        imageStatic.setImage(imageViewSource)
    }


    /**
     * 刷新图片缩放属性
     */
    fun configureScale(localPath: String, imageStatic: SubsamplingScaleImageViewDragClose) {
        // The checks run in order of precedence: a large screen always gets the AppConfig
        // defaults, even for a long image; then come long images, then panoramas, then tall
        // images, and finally the defaults again.
        context?.let { context ->
            val isLargeScreen = MediaUtils.isLargeScreen(requireContext())
            val isLongImage = MediaUtils.isLongImage(context, localPath)
            when {
                isLargeScreen -> {
                    imageStatic.setMinimumScaleType(1)
                    imageStatic.setMinScale(AppConfig.config.current().minScale())
                    imageStatic.setMaxScale(AppConfig.config.current().maxScale())
                    imageStatic.setDoubleTapZoomScale(AppConfig.config.current().doubleTapZoomScale())
                }
                isLongImage -> {
                    imageStatic.setMinimumScaleType(4)
                    imageStatic.setMinScale(MediaUtils.longMinScale(context, localPath))
                    imageStatic.setMaxScale(MediaUtils.longMaxScale(context, localPath))
                    imageStatic.setDoubleTapZoomScale(MediaUtils.longMaxScale(context, localPath))
                }
                else -> {
                    val isPanorama = MediaUtils.isPanorama(activity, localPath)
                    val isTallImage = MediaUtils.isTallImage(context, localPath)
                    if (isPanorama) {
                        imageStatic.setMinimumScaleType(1)
                        imageStatic.setMinScale(AppConfig.config.current().minScale())
                        imageStatic.setMaxScale(AppConfig.config.current().maxScale())
                        imageStatic.setDoubleTapZoomScale(MediaUtils.panoramaDoubleTapScale(context, localPath))
                    } else if (isTallImage) {
                        imageStatic.setMinimumScaleType(3)
                        imageStatic.setMinScale(MediaUtils.tallMinScale(context, localPath))
                        imageStatic.setMaxScale(MediaUtils.tallMaxScale(context, localPath))
                        imageStatic.setDoubleTapZoomScale(MediaUtils.tallMaxScale(context, localPath))
                    } else {
                        imageStatic.setMinimumScaleType(1)
                        imageStatic.setMinScale(AppConfig.config.current().minScale())
                        imageStatic.setMaxScale(AppConfig.config.current().maxScale())
                        imageStatic.setDoubleTapZoomScale(AppConfig.config.current().doubleTapZoomScale())
                    }
                }
            }
        }

    }

    /**
     * 下载原图
     */
    fun downloadImage() {
        // Downloads to the generated original path, which loadOriginal checks first. After success
        // the re-run of loadOriginal finds that file and shows it, provided its size equals
        // originSize.
        imageInfo?.let { bean ->
            progressView.visibility = View.VISIBLE
            val progressCallback = object : V2TIMValueCallback<DownloadProgressInfo> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(downloadProgressInfo: DownloadProgressInfo) {
                    val progressInfo = V2TIMElem.V2ProgressInfo(downloadProgressInfo.currentSize, downloadProgressInfo.totalSize)
                    // Worked example: 512 of 2048 bytes gives 0.25, which rounds to 25, shown as
                    // "25%".
                    val percentDouble = progressInfo.currentSize * 1.0 / progressInfo.totalSize
                    val percentInt = (100 * percentDouble).roundToInt()
                    // Progress updates are skipped once the activity is finishing.
                    activity?.let { activity ->
                        if (activity != null && !activity.isFinishing) {
                            progressBar.progress = percentInt
                            textView.text = percentInt.toString() + "%"
                        }
                    }
                }

                // Shows the reload text first, then hides the progress container only if the
                // activity is still running.
                override fun onError(code: Int, desc: String) {
                    tvReload.visibility = View.VISIBLE
                    activity?.let { activity ->
                        if (activity == null || activity.isFinishing) {
                            return
                        }
                        progressView.visibility = View.GONE
                    }
                }
            }
            val resultCallback: V2TIMCallback = object : V2TIMCallback {
                // Failures arrive on the main thread because DownloadResultCallback posts them
                // there before this runs.
                override fun onError(code: Int, desc: String) {
                    tvReload.visibility = View.VISIBLE
                    activity?.let { activity ->
                        if (activity == null || activity.isFinishing) {
                            return
                        }
                        progressView.visibility = View.GONE
                    }
                }

                // After a revoke nothing is reloaded. Otherwise the percent text is reset for the
                // next attempt, the original is shown through loadOriginal, and ImageDownloadEvent
                // is posted with messageListIndexOf.
                override fun onSuccess() {
                    if (revoked) return
                    activity?.let { activity ->
                        if (activity == null || activity.isFinishing) {
                            return
                        }
                        textView.text = "0%"
                        progressView.visibility = View.GONE
                        loadOriginal()
                        EventBus.getDefault().post(ImageDownloadEvent(bean.messageListIndexOf))
                    }

                }
            }
            // 文件路径
            val originPath = ImageUtil.generateImagePath(bean.groupId, bean.originUUid, 0)
            HttpClientUtils.downloadFile(bean.url, originPath, DownloadProgressCallback(progressCallback), DownloadResultCallback(resultCallback), false)

        }
    }



    /**
     * Called by ThumbnailLoadListener with the thumbnail Glide fetched; it picks the view the same
     * way showOriginFile does.
     */
    fun showResource(url : String, resource :File) {
        val localPath: String = resource.getAbsolutePath()
        if (MediaUtils.isStaticImage(url, localPath)) {
            showStaticImage(localPath)
        } else {
            showAnimatedImage(url, localPath)
        }
    }

    fun showFromCache(e: GlideException?) {
        // Shows the AppConfig placeholder in the static view with zoom turned off.
        activity?.let { mActivity ->
            imageAnim.visibility = View.GONE
            imageStatic.visibility = View.VISIBLE
            imageStatic.setZoomEnabled(false)
            imageStatic.setImage(
                ImageSource.resource(
                    AppConfig.config.current().placeholder()
                )
            )
        }
    }
}
