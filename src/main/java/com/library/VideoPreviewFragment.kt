/*
 * Shows one video inside a full-screen preview pager. It takes an ImageInfo from the arguments,
 * shows a cover, and then plays a local URI or a fully downloaded file; otherwise it downloads the
 * video behind a progress ring, with a reload label if the download fails. onViewCreated and
 * setUserVisibleHint run the same decisions in the same order: first choose the cover source, then
 * choose a playback source or call downloadVideo. isReady and visibleToUser gate both steps, so
 * the player gets a source only once the file is playable and the page is shown. A 100 ms Timer
 * copies the player position into the seek bar and mutes or unmutes the video according to call
 * state. updatePlayState keeps the cover, video view, bottom bar and play icon consistent, and a
 * revoke event stops playback behind a blocking dialog.
 */
package com.library

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.im.imsdk.common.IMCallback
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.DownloadParam
import com.im.imsdk.message.DownloadProgressInfo
import com.im.imsdk.message.MessageBaseElement
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMElem
import com.im.imsdk.v1.V2TIMValueCallback
import com.library.bean.ImageInfo
import com.library.view.CircularProgressView
import com.library.view.helper.FingerDragHelper
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.util.ImageUtil
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView
import com.tencent.qcloud.tuikit.tuichat.component.video.VideoViewActivity
import com.tencent.qcloud.tuikit.tuichat.component.video.proxy.IPlayer
import com.tencent.qcloud.tuikit.tuichat.component.video.util.TimeConvertUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.twines.app.R
import com.yz.fastimage.FastImageView
import image.FileTarget
import image.ImageLoader
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callback.ItemClickListener
import storage.FileUtils

/**
 * Build instances through Factory.create so the "data" and "position" arguments exist, because
 * onViewCreated forces the parcelable to be non-null.
 */
class VideoPreviewFragment : Fragment() {
    private val TAG: String = VideoPreviewFragment::class.java.simpleName
    /**
     * Gets every tap on the video, cover or background with code 1, before the bottom bar toggles.
     */
    private var clickListener: ItemClickListener? = null

    /**
     * Read only once, in onViewCreated, so a listener set after the view exists is never attached.
     */
    private var clickListener2: View.OnLongClickListener? = null

    /**
     * Stays -1 until onViewCreated reads the argument; the timer task declares its own local of
     * the same name.
     */
    private  var position = -1

    /**
     * True once a playable source exists: a local URI, a file whose length equals videoSize, or a
     * finished download. The play button, onPause, the hide branch of setUserVisibleHint and the
     * cover hiding in showCoverImage all check it.
     */
    private var isReady: Boolean = false

    /**
     * Set by onMessageEvent; a download that completes afterwards hides its overlay but does not
     * start playback.
     */
    private var revoked: Boolean = false

    /**
     * Mirrors the last setUserVisibleHint value. It decides whether a ready source goes into the
     * player at once or waits until the page is shown.
     */
    private var visibleToUser: Boolean = false

    private var videoView: UIKitVideoView? = null

    private var progressView: View? = null

    private var progressBar: CircularProgressView? = null

    private var progressText: TextView? = null


    /**
     * Filled from the player in onPrepared; it is the seek bar maximum and the upper bound checked
     * on each timer tick.
     */
    private var duration: Int = 0

    /**
     * Written only by user drags in SeekBarListener and read when the drag ends to seek the
     * player.
     */
    private var currentPosition: Int = 0  // 当前进度

    private var imageInfo: ImageInfo? = null

    /**
     * Starts from ImageInfo and is overwritten by the cover bitmap size in showCoverImage; both
     * dimensions feed updateVideoLayout.
     */
    private var videoWidth: Int = 0

    private var videoHeight: Int = 0


    /**
     * Built from the group download dir plus the video UUID. It stays empty until onViewCreated,
     * and setUserVisibleHint does nothing while it is empty.
     */
    private var videoPath: String = ""

    /**
     * Replaced by each startProgressTimer call and cancelled in onDestroy.
     */
    private var progressTimer: Timer? = null
    private var progressTask: TimerTask? = null

    private var seekBar: SeekBar? = null

    private var fingerDragHelper: FingerDragHelper? = null

    private var coverImage: ImageView? = null

    private var bottomPlayButton: FastImageView? = null

    private var startTimeText: TextView? = null

    private var endTimeText: TextView? = null

    private var videoBg: FrameLayout? = null

    private var bottomLayout: RelativeLayout? = null
    private var reloadText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life and unregistered in onDestroy, so revoke events
        // arrive even while the view is being rebuilt.
        EventBus.getDefault().register(this)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.sh_item_videoview, container, false)
        // Views are looked up only here; every later access goes through these nullable fields.
        progressBar = view.findViewById(R.id.sh_progress_view)
        fingerDragHelper = view.findViewById(R.id.fingerDragHelper)
        videoView = view.findViewById(R.id.video_play_view)
        progressText = view.findViewById(R.id.sh_progress_text)
        progressView = view.findViewById(R.id.progress_view)
        coverImage = view.findViewById(R.id.ivCover)
        seekBar = view.findViewById(R.id.seekBar)
        bottomPlayButton = view.findViewById(R.id.ivBottomPlay)
        startTimeText = view.findViewById(R.id.tvStartTime)
        endTimeText = view.findViewById(R.id.tvEndTime)
        videoBg = view.findViewById(R.id.video_bg)
        bottomLayout = view.findViewById(R.id.rlBottom)
        reloadText = view.findViewById(R.id.tv_reload)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        VideoViewActivity.isOpened = false
        // Cancelling stops the 100 ms task, which would otherwise keep posting UI work after
        // destruction.
        progressTimer?.let {
            it.cancel()
            progressTimer = null
        }
        videoView?.stop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1.获取参数
        arguments?.apply {
            // The !! throws if the "data" argument is missing.
            imageInfo = getParcelable<ImageInfo>("data")!!
            position = getInt("position")
        }

        // All three surfaces toggle the bottom bar, because which of them is visible depends on
        // the play state.
        videoView?.setOnClickListener {
           toggleBottomBar(it)
        }

        coverImage?.setOnClickListener {
            toggleBottomBar(it)
        }

        videoBg?.setOnClickListener {
            toggleBottomBar(it)
        }
        // Each surface gets the long-press listener only if one was set before this point.
        clickListener2?.let { videoView?.setOnLongClickListener(it) }
        clickListener2?.let { coverImage?.setOnLongClickListener(it) }
        clickListener2?.let { videoBg?.setOnLongClickListener(it) }
        // Hides itself and retries; the download's onError shows it again if the retry fails.
        reloadText?.setOnClickListener {
            reloadText?.visibility = View.GONE
            downloadVideo()
        }
        if (activity is ImagePreviewActivity1) {
            (activity as ImagePreviewActivity1).setBackgroundAlpha(1.0f)
        }
        // The bar starts hidden; updatePlayState, toggleBottomBar or a finished download show it
        // only when ImagePreviewActivity1.canDownload() allows.
        bottomLayout?.visibility = View.GONE
        if (AppConfig.getInstance().fingerDragEnabled()) {
            // The drag offset shrinks and fades the page. For example, a 480 px drag on a 1920 px
            // screen gives 1 - 480/1920 = 0.75, which is both the background alpha and the scale
            // of each visible surface.
            fingerDragHelper?.setOnAlphaChangeListener { event, alpha ->
                var alpha = alpha
                // The absolute value lets upward and downward drags fade the same way.
                alpha = Math.abs(alpha)
                context?.let { context ->
                    val windowBackgroundAlpha: Float =
                        1.0f - alpha / ScreenUtil.getScreenHeight(context)
                    if (activity is ImagePreviewActivity1) {
                        (activity as ImagePreviewActivity1).setBackgroundAlpha(
                            windowBackgroundAlpha
                        )
                    }
                    if (videoView?.visibility == View.VISIBLE) {
                        videoView?.scaleY=windowBackgroundAlpha
                        videoView?.scaleX=windowBackgroundAlpha
                    }
                    if (coverImage?.visibility == View.VISIBLE) {
                        coverImage?.scaleY=windowBackgroundAlpha
                        coverImage?.scaleX=windowBackgroundAlpha
                    }
                    if (videoBg?.visibility == View.VISIBLE) {
                        videoBg?.scaleY=windowBackgroundAlpha
                        videoBg?.scaleX=windowBackgroundAlpha
                    }
                }
            }
        }
        // On prepare this sets the seek range and end label, binds a SeekBarListener to this
        // player, starts the timer and then plays. It mutes first if a one-to-one or group call is
        // active, and later timer ticks unmute once the call ends.
        videoView?.setOnPreparedListener { player ->
            duration = videoView!!.duration
            seekBar?.max = duration
            endTimeText?.text = TimeConvertUtil.secToTime(duration)
            seekBar?.visibility = View.VISIBLE
            seekBar?.setOnSeekBarChangeListener(SeekBarListener(this, player))
            updatePlayState(1)
            startProgressTimer()
            if (TelephoneManger.instance.checkCallInProgress(false) || GroupVoiceCallManger.getInstance().isInCall(false)) {
                videoView?.closeSound()
            }
            videoView?.start()
        }
        // State 3 resets the start label and the seek bar but leaves the video view showing.
        videoView?.setOnCompletionListener { player ->
            updatePlayState(3)
        }
        bottomPlayButton?.setOnClickListener(View.OnClickListener {
            // Taps are ignored until a playable source exists.
            if (!isReady) {
                return@OnClickListener
            }
            if (videoView?.isPlaying() == true) {
                updatePlayState(2)
                videoView?.pause()
            } else {
                updatePlayState(1)
                // Resuming restarts the timer, which replaces any running one.
                startProgressTimer()
                videoView?.start()
            }
        })
        TUIChatLog.i(TAG, "onCreate end")
        // Both labels show zero until onPrepared sets the real end time.
        startTimeText!!.text = TimeConvertUtil.secToTime(0)
        endTimeText!!.text = TimeConvertUtil.secToTime(0)
        imageInfo?.apply {
            //1.展示视频
            videoPath = TUIConfig.getVideoDownloadDir(groupId) + videoUUID
            this@VideoPreviewFragment.videoWidth = this.videoWidth
            this@VideoPreviewFragment.videoHeight = this.videoHeight
            // The first layout uses the ImageInfo size; showCoverImage may redo it with the cover
            // bitmap size.
            updateVideoLayout() // 展示
            //2.展示封面
            val videoImagePath = this.videoCoverPath
            if (videoImagePath != null) {
                val videoImageFile = File(videoImagePath)
                if (videoImageFile.exists()) {
                    // An existing cover file is still replaced by loadCover when the status is
                    // neither 1 nor 3, there is no local URI, and either the server time is at or
                    // below the fixed threshold or the file is at least videoCoverSize long. In
                    // every other case the local file is shown as is.
                    if (messageStatus != 1 && messageStatus != 3 && videoUri == null
                        && (BaseManager.getInstance().serverTime <= 1673343600000L
                                || videoImageFile.length() >= this.videoCoverSize)) {
                        loadCover()
                    } else {
                        showCoverImage(videoImagePath) // 直接显示本地图片进行展示
                    }
                } else {
                    loadCover()
                }
            } else {
                loadCover() // 路径不存在，执行加载封面
            }

            //3.展示视频
            // 判断是否可以直接播放本地视频
            if (this.videoUri != null) {
                // A local URI counts as ready with no download. It is loaded now only if the page
                // is visible; otherwise setUserVisibleHint loads it when the page is shown.
                isReady = true
                if (visibleToUser) {
                    videoView?.setVideoURI(this.videoUri)
                    updatePlayState(1)
                    activity?.apply {
                        (this as ImagePreviewActivity1).setDownloadVisibility(View.VISIBLE)
                    }
                }
            } else {
                val videoFile = File(videoPath)
                // Only an exact length match counts as complete, so a partial file (say 3 MB of 5
                // MB) starts a fresh download.
                if (videoFile.exists() && videoFile.length() == videoSize) {
                    isReady = true
                    if (visibleToUser) {
                        videoView!!.setVideoURI(Uri.parse(videoPath))
                        updatePlayState(1)
                        activity?.apply {
                            (this as ImagePreviewActivity1).setDownloadVisibility(View.VISIBLE)
                        }
                    }
                } else {
                    // Becomes true only in the download's completion callback.
                    isReady = false
                    downloadVideo()
                }
            }
        }
    }

    /**
     * Called when the pager shows or hides this page. Hiding pauses a ready video. Showing repeats
     * the cover choice and then either loads a deferred source or restarts a loaded one from zero.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        // Hints that arrive before onViewCreated only record visibility; onViewCreated then reads
        // visibleToUser itself.
        if (videoPath.isEmpty()) {
            return
        }
        if (!isVisibleToUser) {
            if (isReady) {
                videoView?.pause()
                updatePlayState(2)
            }
        } else {
            imageInfo?.let { info ->
                val videoImagePath = info.videoCoverPath
                if (videoImagePath != null) {
                    if (File(videoImagePath).exists()) {
                        if (info.messageStatus != 1 && info.messageStatus != 3 && info.videoUri == null
                            && (BaseManager.getInstance().serverTime <= 1673343600000L
                                    || File(videoImagePath).length() >= info.videoCoverSize)) {
                            loadCover()
                        } else {
                            showCoverImage(videoImagePath)
                        }
                    } else {
                        loadCover()
                    }
                } else {
                    loadCover()
                }
                // When not ready, a pending download's completion loads the player by itself if
                // the page is visible.
                if (isReady) {
                    // A ready source with no URI in the player means it was held back while the
                    // page was hidden.
                    if (videoView?.videoURI == null) {
                        if (info.videoUri != null) {
                            isReady = true
                            videoView?.setVideoURI(info.videoUri)
                            updatePlayState(1)
                            activity?.apply {
                                (this as ImagePreviewActivity1).setDownloadVisibility(View.VISIBLE)
                            }
                        } else {
                            val videoFile = File(videoPath)
                            if (videoFile.exists() && videoFile.length() == info.videoSize) {
                                isReady = true
                                videoView?.setVideoURI(Uri.parse(videoPath))
                                updatePlayState(1)
                                activity?.apply {
                                    (this as ImagePreviewActivity1).setDownloadVisibility(View.VISIBLE)
                                }
                            } else {
                                isReady = false
                                downloadVideo()
                            }
                        }
                    } else {
                        // A source is already loaded, so playback restarts from the beginning.
                        videoView?.start()
                        videoView?.seekTo(0)
                        startProgressTimer()
                        updatePlayState(1)
                    }
                }
            }
        }
    }

    /**
     * Shows the progress overlay and asks MessageCenter to download the video to the same path
     * that videoPath names. Progress and completion arrive through two separate callbacks.
     */
    private fun downloadVideo() {
        imageInfo?.apply {
            progressView!!.visibility = View.VISIBLE
            val param = DownloadParam()
            param.downloadUrl = this.videoUrl
            param.uuid = this.videoUUID
            param.uuidType = MessageBaseElement.UUID_TYPE_VIDEO
            param.fileSavePath = TUIConfig.getVideoDownloadDir(groupId) + this.videoUUID
            val progressCallback = object : V2TIMValueCallback<DownloadProgressInfo> {
                // 视频下载进度回调
                @SuppressLint("SetTextI18n")
                override fun onSuccess(pInfo: DownloadProgressInfo) {
                    val info = V2TIMElem.V2ProgressInfo(pInfo.currentSize, pInfo.totalSize)
                    // For example, 512 of 2048 bytes gives 100 × 0.25 = 25, shown as "25%".
                    val progress = (100 * (info.currentSize * 1.0) / info.totalSize).roundToInt()
                    activity?.let {
                        // Once the activity is finishing, UI updates are skipped.
                        if (it.isFinishing) {
                            return
                        }
                        progressBar?.progress = progress
                        progressText?.text = "${progress}%"
                    }
                }

                // 视频下载失败回调
                override fun onError(code: Int, desc: String) {
                    // The reload label is set before the activity check, while the overlay is
                    // hidden only while the activity is alive.
                    reloadText?.visibility = View.VISIBLE
                    activity?.let {
                        if (it.isFinishing) {
                            return
                        }
                        progressView!!.visibility = View.GONE
                    }
                }
            }

            val completeCallback = object: V2TIMCallback {
                // 视频下载失败回调
                override fun onError(code: Int, desc: String) {
                    reloadText?.visibility = View.VISIBLE
                    activity?.let {
                        if (it.isFinishing) {
                            return
                        }
                        progressView!!.visibility = View.GONE
                    }
                }

                // 视频下载完成回调
                override fun onSuccess() {
                    // Set before the finishing check, so a later setUserVisibleHint can still pick
                    // up the file.
                    isReady = true
                    activity?.let {
                        if (it.isFinishing) {
                            return
                        }
                        // Resets the label so a later retry starts its display from zero.
                        progressText?.text = "0%"
                        progressView!!.visibility = View.GONE
                        // After a revoke the overlay is cleared but nothing is played.
                        if (revoked) {
                            return
                        }
                        // If the page is hidden, setUserVisibleHint later finds the complete file
                        // and loads it.
                        if (visibleToUser) {
                            videoView!!.setVideoURI(Uri.parse(param.fileSavePath))
                            updatePlayState(1)
                            it as ImagePreviewActivity1
                            it.setDownloadVisibility(View.VISIBLE)
                            if (ImagePreviewActivity1.canDownload()) {
                                bottomLayout?.visibility = View.VISIBLE
                            }

                        }
                    }
                }

            }
            MessageCenter.getInstance().downloadMessageElement(param,
                DownloadProgressCallback(progressCallback), DownloadCompleteCallback(completeCallback))
        }
    }

    /**
     * Passes progress updates to the IMCallback base with the wrapped callback; both overrides
     * only delegate.
     */
    private class DownloadProgressCallback(callback: V2TIMValueCallback<DownloadProgressInfo>?) :
        IMCallback<DownloadProgressInfo>(callback) {
        @Override
        override fun success(data: DownloadProgressInfo) {
            super.success(data)
        }

        @Override
        override fun fail(errCode: Int, errMsg: String) {
            super.fail(errCode, errMsg)
        }
    }

    /**
     * Failures are posted to the main looper before they reach the wrapped callback, while success
     * is delegated on the calling thread.
     */
    private class DownloadCompleteCallback(callback: V2TIMCallback?) : IMCallback<Any>(callback) {
        @Override
        override fun fail(errCode: Int, errMsg: String) {
            Handler(Looper.getMainLooper()).post { super.fail(errCode, errMsg) }
        }

        @Override
        override fun success(model: Any) {
            super.success(model)
        }
    }

    /**
     * Cancels any existing timer first, so only one task ticks at a time; each tick runs its body
     * on the UI thread.
     */
    private fun startProgressTimer() {
        progressTimer?.let {
            it.cancel()
            progressTimer = null
        }
        progressTimer = Timer()
        progressTask = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread(Runnable {
                    // Acts only while the video plays and the bar is within the duration. Each
                    // tick also reapplies the sound state, so muting follows calls that start or
                    // end during playback.
                    if (videoView?.isPlaying() == true  && seekBar!!.progress <= duration) {
                        val position = videoView!!.currentPosition
                        seekBar!!.setProgress(position)
                        startTimeText!!.text = TimeConvertUtil.secToTime(position)
                        if (!TelephoneManger.instance
                                .checkCallInProgress(false) && !GroupVoiceCallManger.getInstance()
                                .isInCall(false)
                        ) {
                            videoView!!.openSound()
                        } else {
                            videoView!!.closeSound()
                        }
                    }
                })
            }
        }
        progressTimer?.schedule(progressTask, 100, 100) // 表示任务延时100毫秒后执行，每隔100毫秒执行一次
    }

    /**
     * Holds the fragment and the player given in onPrepared. Dragging records a position, and
     * releasing seeks there and resumes if the video was paused.
     */
    private class SeekBarListener constructor(
        fragment: VideoPreviewFragment,
        player: IPlayer?
    ) :
        SeekBar.OnSeekBarChangeListener {
        private val fragment: VideoPreviewFragment = fragment
        private val player: IPlayer? = player
        @Override
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Timer updates call setProgress with fromUser false, so they never overwrite a drag
            // in progress.
            if (fromUser) {
                fragment.currentPosition = progress
            }
        }

        @Override
        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        @Override
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Without a player the release does nothing.
            if (player != null) {
                player.seekTo(fragment.currentPosition)
                if (!player.isPlaying) {
                    fragment.updatePlayState(1)
                    player.start()
                }
            }
        }
    }

    /**
     * Notifies clickListener first, then toggles. A visible bar is hidden only when canDownload()
     * is false. A hidden bar is shown only if the video is complete on disk or has a local URI,
     * and canDownload() is true.
     */
    private fun toggleBottomBar(view: View) {
        clickListener?.onClick(view, 1)
        if (bottomLayout?.visibility == View.VISIBLE) {
            if (!ImagePreviewActivity1.canDownload()) {
                bottomLayout?.visibility = View.GONE
            }
        } else {
            imageInfo?.let {
                val file = File(videoPath)
                if (file.exists() && file.length() == it.videoSize) {
                    if (ImagePreviewActivity1.canDownload()) {
                        bottomLayout?.visibility = View.VISIBLE
                    }
                } else {
                    if (it.videoUri != null) {
                        if (ImagePreviewActivity1.canDownload()) {
                            bottomLayout?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefers the thumbnail file that ImageLoader cached for thumbnailUrl; otherwise it fetches
     * originUrl through loadCoverImage.
     */
    private fun loadCover() {
        context?.let { context ->
            imageInfo?.let {
                val cacheFile = ImageLoader.getCachedFile(context, it.thumbnailUrl)
                if (cacheFile != null) {
                    if (cacheFile.exists()) {
                        Log.d("instantiateItem", "视频封面存在，直接显示 videoImagePath = " + cacheFile.absolutePath)
                        showCoverImage(cacheFile.absolutePath)
                    } else {
                        Log.d("instantiateItem", "视频封面不存在，开始加载视频封面  url = " + it.originUrl)
                        loadCoverImage()
                    }
                } else {
                    loadCoverImage()
                }
            }
        }
    }

    /**
     * Returns silently when there is no context, no info or an empty URL; otherwise Glide
     * downloads the URL as a File.
     */
    private fun loadCoverImage() {
        if (context == null) {
            return
        }
        if (imageInfo == null) {
            return
        }
        val url = imageInfo?.originUrl
        if (url == null || url.isEmpty()) {
            return
        }
        Glide.with(requireContext())
            .asFile()
            .load(url)
            .listener(CoverLoadListener(imageInfo!!, this))
            .into(CoverTarget())
    }

    /**
     * Copies the downloaded file into the group image dir under videoCoverUUID and then shows it.
     * Returning true from both callbacks stops Glide from passing results to the target, so a
     * failure shows nothing.
     */
    private class CoverLoadListener(private val info: ImageInfo, private val fragment: VideoPreviewFragment) : RequestListener<File> {
        @Override
        override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            val fileName = TUIConfig.getImageDownloadDir(info.groupId) + info.videoCoverUUID
            FileUtils.copyFile(fileName, resource)
            Log.d("instantiateItem", "视频封面下载完成 = $fileName")
            fragment.showCoverImage(resource.absolutePath)
            return true
        }

        @Override
        override fun onLoadFailed(
            exception: GlideException?,
            model: Any?,
            target: Target<File>,
            isFirstResource: Boolean
        ): Boolean {
            return true
        }
    }

    /**
     * Gets no results from Glide, because the listener consumes them.
     */
    private class CoverTarget : FileTarget() {}

    /**
     * Loads the image into coverImage and hides it if the video is ready. It then takes the bitmap
     * size as the video size and redoes the layout.
     */
    private fun showCoverImage(imagePath: String) {
        activity?.apply {
            Glide.with(this).load(imagePath).into(coverImage!!)
        }
        if (isReady) {
            coverImage?.visibility = View.GONE
        }

        // If the bitmap cannot be read, the earlier dimensions stay.
        val bitmap = ImageUtil.getBitmapFormPath(imagePath) // 获取视频大小，根据视频大小设置视频展示的大小
        if (bitmap != null) {
            videoWidth = bitmap.width
            videoHeight = bitmap.height
        }
        updateVideoLayout()
    }

    /**
     * Shows the cover in place of the video view while an activity is attached; the exception is
     * not read.
     */
    private fun showCoverFallback(exception: GlideException?) {
        activity?.let {
            videoView?.visibility = View.GONE
            coverImage?.visibility = View.VISIBLE
        }
    }

    /**
     * Every visible-state change goes through here. States 1, 2 and 3 show the video view and
     * differ only in the icon and the reset of progress; state 0 shows the cover.
     */
    private fun updatePlayState(state: Int) {
        when(state) {
            // 显示封面
            0 -> {
                coverImage?.visibility = View.VISIBLE
                videoView?.visibility = View.GONE
                bottomLayout?.visibility = View.GONE
                bottomPlayButton?.setImage("video_play.png")
            }
            // 播放中
            1 -> {
                coverImage?.visibility = View.GONE
                videoView?.visibility = View.VISIBLE
                if (ImagePreviewActivity1.canDownload()) {
                    bottomLayout?.visibility = View.VISIBLE
                }
                bottomPlayButton?.setImage("video_pause.png")
            }
            // 暂停
            2 -> {
                coverImage?.visibility = View.GONE
                videoView?.visibility = View.VISIBLE
                if (ImagePreviewActivity1.canDownload()) {
                    bottomLayout?.visibility = View.VISIBLE
                }
                bottomPlayButton?.setImage("video_play.png")
            }
            // 播放结束
            3 -> {
                startTimeText?.text = TimeConvertUtil.secToTime(0)
                coverImage?.visibility = View.GONE
                videoView?.visibility = View.VISIBLE
                if (ImagePreviewActivity1.canDownload()) {
                    bottomLayout?.visibility = View.VISIBLE
                }
                bottomPlayButton?.setImage("video_play.png")
                seekBar?.progress = 0
            }
        }
    }

    /**
     * Returns before measuring when both dimensions are zero or negative. Otherwise it picks
     * bounds by orientation: landscape on a 1080×2340 screen gives maxWidth 2340 and maxHeight
     * 1080, and portrait swaps them. The scaled size is then applied to the video view only.
     */
    private fun updateVideoLayout() {
        context?.let {
            TUIChatLog.i(
                TAG,
                "updateVideoView videoWidth: " + videoWidth + " videoHeight: " + videoHeight
            )
            // One positive dimension is enough to continue.
            if (videoWidth <= 0 && videoHeight <= 0) {
                return
            }
            val isLandscape =
                resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
            var maxWidth = 0
            var maxHeight = 0
            if (isLandscape) {
                maxWidth = ScreenUtil.getScreenWidth(it).coerceAtLeast(ScreenUtil.getScreenHeight(it))
                maxHeight = ScreenUtil.getScreenWidth(it).coerceAtMost(ScreenUtil.getScreenHeight(it))
            } else {
                maxWidth = ScreenUtil.getScreenWidth(it).coerceAtMost(ScreenUtil.getScreenHeight(it))
                maxHeight = ScreenUtil.getScreenWidth(it).coerceAtLeast(ScreenUtil.getScreenHeight(it))
            }
            val scaledSize: IntArray =
                ScreenUtil.scaledSize(
                    maxWidth, maxHeight, videoWidth, videoHeight
                ) // 根据获取到的视频大小对视频进行缩放
            TUIChatLog.i(
                TAG,
                "scaled width: " + scaledSize[0] + " height: " + scaledSize[1] + "  isLandscape: " + isLandscape
            )
            // Only the video view is resized; the cover keeps its own layout.
            val params = videoView?.layoutParams
            params?.width = scaledSize[0]
            params?.height = scaledSize[1]
            videoView?.layoutParams = params
        }
    }

    /**
     * A fragment that is not ready has nothing loaded to pause.
     */
    override fun onPause() {
        super.onPause()
        if (isReady) {
            videoView?.pause()
            updatePlayState(2)
        }
    }

    /**
     * Acts only for the message this page shows, and only while the page is visible. The dialog
     * cannot be cancelled, and its confirm button finishes the whole activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRevokeEvent) {
        imageInfo?.let {
            if (event.msgId == it.msgId && visibleToUser) {
                revoked = true
                activity?.let { activity ->
                    val dialog = MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR)
                        .cancelable(false)
                        .cornerRadius(14.0f, null)
                        .maxWidth(R.dimen.dialog_width, null)
                    dialog.view.contentLayout.addCustomView(
                        R.layout.dialog_message_revoke_alert, null, false, true, false
                    )
                    dialog.view.contentLayout.findViewById<View>(R.id.btn_confirm).setOnClickListener {
                        dialog.dismiss()
                        activity.finish()
                    }
                    dialog.show()

                    // The dialog is already showing; a video that is not ready has nothing to
                    // pause, and revoked stops its download from playing later.
                    if (!isReady) {
                        return
                    }
                    if (videoView?.isPlaying() == true) {
                        updatePlayState(2)
                        videoView?.pause()
                    }
                }
            }
        }
    }

    // 设置长点击监听器
    fun setViewOnLongClickListener(listener: View.OnLongClickListener) {
        // Stored for onViewCreated, which attaches it to the three surfaces.
        clickListener2 = listener
    }
    // 设置点击监听器
    fun setViewOnclickListener(listener: ItemClickListener) {
        // Read on each tap, so it takes effect whenever it is set.
        this.clickListener = listener
    }

    /**
     * The keys written here must match the ones onViewCreated reads.
     */
    companion object Factory {
        fun create(bean: ImageInfo, position: Int): VideoPreviewFragment {
            val videoViewItem = VideoPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            bundle.putInt("position", position)
            videoViewItem.arguments = bundle
            return videoViewItem
        }
    }
}
