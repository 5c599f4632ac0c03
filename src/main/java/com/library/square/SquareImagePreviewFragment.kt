/*
 * Shows one image in a swipeable preview. onViewCreated builds a remote URL and a local download
 * path from the "data" argument, applies zoom limits from PreviewHolder, then calls
 * loadOrDownload. That method either displays the local file at once or downloads it while showing
 * percent progress. display then routes the file to a subsampling view for static images or to a
 * Glide-backed PhotoView for animated ones. The total size recorded in SettingsStore during a
 * download is what lets later opens skip the download.
 */
package com.library.square

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cache.DiskCachePolicy
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.IMCallback
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMElem
import com.im.imsdk.v1.V2TIMValueCallback
import com.library.view.CircularProgressView
import com.library.view.helper.FingerDragHelper
import com.library.view.helper.SubsamplingScaleImageViewDragClose
import com.library.view.photoview.PhotoView
import com.tencent.qcloud.tuicore.TUIConfig
import com.twines.app.R
import com.yz.fastimage.FastImageView
import media.MediaUtils
import options.LoadOptions
import screen.ScreenUtils
import app.util.SettingsStore
import source.ImageInput
import transform.ImageTransformation
import webp.WebpDrawableTransformation
import java.io.File
import kotlin.math.roundToInt

class SquareImagePreviewFragment : Fragment() {
    /**
     * All views are lateinit and bound in onCreateView, so touching them before the view exists
     * throws.
     */
    lateinit var progressBar: com.library.view.CircularProgressView
    lateinit var progressText: TextView
    lateinit var fingerDragHelper: FingerDragHelper
    lateinit var imageStatic: SubsamplingScaleImageViewDragClose
    lateinit var imageAnim: PhotoView
    lateinit var progressView: View
    lateinit var tvReload: TextView

    /**
     * Both imageUrl and imagePath get the same "data" suffix, one on the steady URL prefix and one
     * on the download directory; they stay empty if the fragment has no arguments.
     */
    var imageUrl: String = ""
    var position: Int = -1
    var imagePath:String = ""

    /**
     * Clicks on either image view are forwarded here with the clicked view; while this is null,
     * taps do nothing.
     */
    @JvmField
    var viewOnclickListener: View.OnClickListener? = null
    companion object {
        /**
         * Build the fragment through this method so onViewCreated finds the "data" and "position"
         * keys it reads.
         */
        fun newInstance(bean: String,position:Int): SquareImagePreviewFragment {
            val fragment = SquareImagePreviewFragment()
            val args = Bundle()
            args.putString("data", bean)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only inflates and binds views; loading waits for onViewCreated so the arguments are read
     * first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.sh_item_photoview1, container, false)
        progressBar = root.findViewById(R.id.sh_progress_view)
        fingerDragHelper = root.findViewById(R.id.fingerDragHelper)
        imageStatic = root.findViewById(R.id.static_view)
        imageAnim = root.findViewById(R.id.anim_view)
        progressText = root.findViewById(R.id.sh_progress_text)
        progressView = root.findViewById(R.id.progress_view)
        tvReload = root.findViewById(R.id.tv_reload)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val data = "${it.getString("data")}"
            imageUrl = FastImageView.getSteadyImageUrl()+data
            imagePath =  TUIConfig.getImageDownloadDir("")+data
            position = it.getInt("position")
        }
        // These holder defaults apply until configureStaticScale overrides them for the specific
        // static image.
        imageStatic.setMinimumScaleType(1)
        imageStatic.setDoubleTapZoomStyle(2)
        imageStatic.setDoubleTapZoomDuration(PreviewHolder.getInstance().doubleTapDuration())
        imageStatic.setMinScale(PreviewHolder.getInstance().minScale())
        imageStatic.setMaxScale(PreviewHolder.getInstance().maxScale())
        imageStatic.setDoubleTapZoomScale(PreviewHolder.getInstance().doubleTapScale())


        imageAnim.setZoomTransitionDuration(PreviewHolder.getInstance().doubleTapDuration())
        imageAnim.minimumScale = PreviewHolder.getInstance().minScale()
        imageAnim.maximumScale = PreviewHolder.getInstance().maxScale()
        imageAnim.scaleType = ImageView.ScaleType.FIT_CENTER




        imageStatic.setOnClickListener {
            if (viewOnclickListener!=null){
                viewOnclickListener!!.onClick(imageStatic)
            }
        }
        imageAnim.setOnClickListener {
            if (viewOnclickListener!=null){
                viewOnclickListener!!.onClick(imageAnim)
            }
        }
        // Hides the retry label and runs the whole cached-or-download check again.
        tvReload.setOnClickListener {
            tvReload.visibility = View.GONE
            loadOrDownload()
        }
        // Resets the host activity background to fully opaque whenever this page's view is
        // created.
        val s = activity
        if (s is SquareImagePreviewActivity) {
            s.updateBgAlpha(1f)
        }
        // The drag offset shrinks both the background alpha and the visible image: alphaScale = 1
        // - |offset| / screenHeight. For example, a 500 px drag on a 2000 px screen gives 0.75.
        // Only the visible view is scaled, because the other one is GONE.
        if (PreviewHolder.getInstance().fingerDragEnabled()) {
            // 拖动时按位移比例调整背景透明度并缩小图片
            fingerDragHelper.setOnAlphaChangeListener { _, scaleFactor ->
                val alphaScaleFactor = Math.abs(scaleFactor)
                context?.let { ctx ->
                    val alphaScale = 1 - alphaScaleFactor / ScreenUtils.getScreenHeight(ctx)
                    if (activity is SquareImagePreviewActivity) {
                        (activity as SquareImagePreviewActivity).updateBgAlpha(alphaScale)
                    }
                    if (imageAnim.visibility == View.VISIBLE) {
                        imageAnim.scaleY = alphaScale
                        imageAnim.scaleX = alphaScale
                    }
                    if (imageStatic.visibility == View.VISIBLE) {
                        imageStatic.scaleY = alphaScale
                        imageStatic.scaleX = alphaScale
                    }
                }
            }
        }
        // Runs last so the URL, path and zoom settings above are already in place.
        loadOrDownload()
    }

    /**
     * WebP files pass the same ImageTransformation to both the plain and the WebpDrawable paths,
     * so static and animated WebP frames are transformed alike. Any other animated file is decoded
     * as a GIF. Both branches use holder cacheKey as the signature.
     */
    fun showAnimated(imageUrl: String, imagePath: String) {
        imageAnim.visibility = View.VISIBLE
        imageStatic.visibility = View.GONE

        if (MediaUtils.isWebpImage(imageUrl, imagePath)) {
            val glideWebpTransform = ImageTransformation()
            Glide.with(requireContext())
                .load(imagePath)
                .apply(LoadOptions().diskCachePolicy(DiskCachePolicy.DEFAULT).signature(PreviewHolder.getInstance().cacheKey()))
                .optionalTransform(glideWebpTransform)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(glideWebpTransform))
                .into(imageAnim)
        } else {
            Glide.with(requireContext())
                .asGif()
                .load(imagePath)
                .apply(LoadOptions().diskCachePolicy(DiskCachePolicy.DEFAULT).signature(PreviewHolder.getInstance().cacheKey()))
                .into(imageAnim)
        }
    }

    /**
     * Scale limits are set before setImage so the view applies them when the image first loads.
     * Tiling is turned on only when MediaUtils.shouldTile says so for this file.
     */
    fun showStatic(imagePath: String) {
        imageAnim.visibility = View.GONE
        imageStatic.visibility = View.VISIBLE
        configureStaticScale(imagePath, imageStatic)
        imageStatic.setOrientation(-1)
        val src = ImageInput.uri(Uri.fromFile(File(imagePath)))
        if (MediaUtils.shouldTile(imagePath, imagePath)) {
            src.tilingEnabled()
        }
        imageStatic.setImage(src)
    }
    /**
     * MediaUtils.isStatic decides the viewer; everything not static goes to the animated path.
     */
    fun display(imageUrl: String, imagePath: String){
        if (MediaUtils.isStatic(imageUrl, imagePath)) {
            showStatic(imagePath)
        } else {
            showAnimated(imageUrl, imagePath)
        }
    }
    /**
     * The checks run in a fixed order and the first match wins: the default-scale setting, then
     * long, then wide, then huge, then holder defaults. Long and huge images use their max scale
     * as the double-tap scale, so a double tap jumps straight to full zoom. Nothing changes if the
     * fragment has no context.
     */
    fun configureStaticScale(
        imagePath: String,
        imageStatic: SubsamplingScaleImageViewDragClose
    ) {
        context?.let { ctx ->
            val isDefaultScale = MediaUtils.isDefaultScale(requireContext())
            val isLongImage = MediaUtils.isLongImage(ctx, imagePath)
            if (isDefaultScale) {
                imageStatic.setMinimumScaleType(1)
                imageStatic.setMinScale(PreviewHolder.getInstance().minScale())
                imageStatic.setMaxScale(PreviewHolder.getInstance().maxScale())
                imageStatic.setDoubleTapZoomScale(PreviewHolder.getInstance().doubleTapScale())
                return
            }
            if (isLongImage) {
                imageStatic.setMinimumScaleType(4)
                imageStatic.setMinScale(MediaUtils.longMinScale(ctx, imagePath))
                imageStatic.setMaxScale(MediaUtils.longMaxScale(ctx, imagePath))
                imageStatic.setDoubleTapZoomScale(MediaUtils.longMaxScale(ctx, imagePath))
            } else {
                val isWideImage = MediaUtils.isWideImage(activity, imagePath)
                val isHugeImage = MediaUtils.isHugeImage(ctx, imagePath)
                if (isWideImage) {
                    imageStatic.setMinimumScaleType(1)
                    imageStatic.setMinScale(PreviewHolder.getInstance().minScale())
                    imageStatic.setMaxScale(PreviewHolder.getInstance().maxScale())
                    imageStatic.setDoubleTapZoomScale(MediaUtils.wideDoubleTapScale(ctx, imagePath))
                } else if (isHugeImage) {
                    imageStatic.setMinimumScaleType(3)
                    imageStatic.setMinScale(MediaUtils.hugeMinScale(ctx, imagePath))
                    imageStatic.setMaxScale(MediaUtils.hugeMaxScale(ctx, imagePath))
                    imageStatic.setDoubleTapZoomScale(MediaUtils.hugeMaxScale(ctx, imagePath))
                } else {
                    imageStatic.setMinimumScaleType(1)
                    imageStatic.setMinScale(PreviewHolder.getInstance().minScale())
                    imageStatic.setMaxScale(PreviewHolder.getInstance().maxScale())
                    imageStatic.setDoubleTapZoomScale(PreviewHolder.getInstance().doubleTapScale())
                }
            }
        }
    }

    /**
     * The fast path needs the file to exist and its length to equal the recorded size. A partial
     * file left by an interrupted download, or a file with no recorded size, is downloaded again.
     */
    fun loadOrDownload() {
        // 1) 本地图片存在就秒开
        val file = File(imagePath)
        if (file.exists()) {
            if (SettingsStore.hasPostImageSize(imageUrl)
                && SettingsStore.getPostImageSize(imageUrl) == file.length()
            ) {
                display(imageUrl, imagePath)
                return
            }
        }

        // 2) 没有就下载 + 显示真实进度
        progressView.visibility = View.VISIBLE

        // Progress callback that stores the total size and updates the percent bar and label.
        val progressCb = object : V2TIMValueCallback<DownloadProgressInfo> {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(info: DownloadProgressInfo) {
                // The total size is stored only when missing or zero, so the first nonzero total
                // sticks for later length checks.
                val progressInfo = V2TIMElem.V2ProgressInfo(info.currentSize, info.totalSize)
                // 记录总大小（下次可秒开）
                if (!SettingsStore.hasPostImageSize(imageUrl) || SettingsStore.getPostImageSize(imageUrl) == 0L) {
                    SettingsStore.setPostImageSize(imageUrl, progressInfo.totalSize)
                }


                // For example, 300 of 1200 bytes gives 25. A zero total gives 0 instead of
                // dividing by zero.
                val progressPercent = if (progressInfo.totalSize > 0) (100 * (progressInfo.currentSize * 1.0) / progressInfo.totalSize).roundToInt() else 0
                // UI updates are skipped once the host activity is gone or finishing.
                val activity: Activity? = this@SquareImagePreviewFragment.activity
                if (activity == null) return
                if (activity.isFinishing) return
                progressBar.progress = progressPercent
                progressText.text = "$progressPercent%"
            }

            // A progress error shows the retry label and hides the progress overlay.
            override fun onError(errorCode: Int, desc: String) {
                tvReload.visibility = View.VISIBLE
                val activity: Activity? = this@SquareImagePreviewFragment.activity
                if (activity == null) return
                if (activity.isFinishing) return
                progressView.visibility = View.GONE
            }
        }

        // On completion, the label is reset to "0%" so a later retry starts clean, then the
        // downloaded file is displayed.
        val resultCb = object : V2TIMCallback {
            override fun onSuccess() {
                val activity: Activity? = this@SquareImagePreviewFragment.activity
                if (activity == null) return
                if (activity.isFinishing) return
                progressText.text = "0%"
                progressView.visibility = View.GONE
                display(imageUrl, imagePath)
            }

            // A failed download leaves the retry label visible so the user can restart through
            // loadOrDownload.
            override fun onError(errorCode: Int, desc: String) {
                tvReload.visibility = View.VISIBLE
                val activity: Activity? = this@SquareImagePreviewFragment.activity
                if (activity == null) return
                if (activity.isFinishing) return
                progressView.visibility = View.GONE
            }
        }

        // Download straight to imagePath, the same file the fast path checks next time.
        HttpClientUtils.downloadFile(
            imageUrl,
            imagePath,
            ProgressCallback(progressCb),
            ResultCallback(resultCb),
            false
        )
    }

    /**
     * Adapts the V2TIM progress callback to the IMCallback type that downloadFile expects; both
     * overrides only delegate to super.
     */
    class ProgressCallback(
        callback: V2TIMValueCallback<DownloadProgressInfo>
    ) : IMCallback<DownloadProgressInfo>(callback) {
        override fun success(data: DownloadProgressInfo) {
            super.success(data)
        }

        override fun fail(errorCode: Int, errorMessage: String) {
            super.fail(errorCode, errorMessage)
        }
    }


    /**
     * Same adapter for the completion callback, typed as Any because no result value is used.
     */
    class ResultCallback(callback: V2TIMCallback) :
        IMCallback<Any>(callback) {
        override fun fail(errorCode: Int, errorMessage: String) {
            super.fail(errorCode, errorMessage)
        }
    }

    fun setViewOnclickListener(viewOnclickListener: View.OnClickListener){
        this.viewOnclickListener = viewOnclickListener
    }

}
