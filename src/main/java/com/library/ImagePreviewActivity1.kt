/*
 * Shows a full-screen pager over the media list held in AppConfig.instance, opening at its initial
 * position, with a page indicator, close buttons and saving of the current item. start() launches
 * it with a shared-element scene transition when AppConfig gives both a transition view and a
 * name, and with a fade otherwise; onCreate then sets up matching container transforms. State is
 * shared through AppConfig.instance (list, position, page listener, action handler) and through
 * the companion flag isBackgroundOpaque, which taps and setBackgroundAlpha change. Saving goes
 * through the action handler when it has storage permission, and otherwise through a permission
 * request that ends in MediaSaver. A MessageRevokeEvent arriving over EventBus, registered in
 * onCreate and unregistered in onDestroy, drops revoked items that are not on screen.
 */
package com.library

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.dialog2.showThreeOptionSheet
import app.media.MediaSaver
import app.strings.LocalizationManager
import com.android.twines.app.App
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.library.bean.ImageInfo
import com.library.view.HackyViewPager
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent
import com.twines.app.R
import com.yz.fastimage.FastImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastHelper
import callback.ItemClickListener

class ImagePreviewActivity1 : AppCompatActivity(), View.OnClickListener {
    lateinit var viewPager: HackyViewPager

    // 当前的索引
    private var currentPosition = 0
    private lateinit var tvIndicator: TextView
    private lateinit var btnShowOrigin: Button
    private lateinit var imgDownload: FastImageView
    private lateinit var imgCloseButton: FastImageView
    private lateinit var imagePreviewAdapter: ImagePreviewAdapter
    private lateinit var backgroundLayout: RelativeLayout
    private lateinit var rootView: View
    private lateinit var videoCloseButton: FastImageView


    companion object {
        /**
         * Kept in the companion, so the value is shared by every instance and is still there after
         * the activity is gone.
         */
        private var isBackgroundOpaque: Boolean = true

        fun start(mContext: Context?) {
            mContext ?: return
            val intent = Intent().apply {
                setClass(mContext, ImagePreviewActivity1::class.java)
            }
            val transitionView = AppConfig.instance.transitionView()
            val transitionName = AppConfig.instance.transitionName()
            // The transition branch casts mContext to Activity, so a non-Activity context must not
            // be passed while a transition view and name are set. The plain branch adds the fade
            // only when the context is an Activity.
            if (transitionView != null && transitionName != null) {
                val activity = mContext as Activity

                // Android 5.0及以上版本支持ActivityOptions的转场动画
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    transitionView,
                    transitionName
                )
                activity.startActivity(intent, options.toBundle())
            } else {
                mContext.startActivity(intent)
                if (mContext is Activity) {
                    mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

        }

        /** The preview's save button is enabled (AppConfig.setShowDownButton). */
        fun canDownload() = AppConfig.instance.showDownButton

        fun isBackgroundOpaque(): Boolean {
            return isBackgroundOpaque
        }

        fun setBackgroundOpaque(isBgApque: Boolean) {
            this.isBackgroundOpaque = isBgApque
        }

    }

    override fun finish() {
        super.finish()
        //退出activity的时候关闭进入动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        AppConfig.instance.reset()
        imagePreviewAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Plays the shared-element return transform when one was set up in onCreate, then
        // finishes.
        supportFinishAfterTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCloseButton -> {
                closePreview()
            }

            R.id.img_download -> {
                downloadImage(v)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The feature has to be requested before setContentView. The content frame gets the
        // shared-element name, and the enter and return transforms (300 ms and 250 ms) both target
        // it.
        if (!TextUtils.isEmpty(AppConfig.instance.transitionName())) {
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            // Set a shared element callback
            findViewById<View>(android.R.id.content).transitionName = "shared_element_container"

            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            window.sharedElementEnterTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = 300L
            }
            window.sharedElementReturnTransition = MaterialContainerTransform().apply {
                addTarget(android.R.id.content)
                duration = 250L
            }
        }
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        setContentView(AppConfig.instance.layoutRes())

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Lets the layout extend under the status bar, which is then made transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // 设置状态栏透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        rootView = findViewById(R.id.rootView)
        viewPager = findViewById(R.id.viewPager)
        tvIndicator = findViewById(R.id.tv_indicator)
        backgroundLayout = findViewById(R.id.cl_bg)
        videoCloseButton = findViewById(R.id.videoCloseButton)
        btnShowOrigin = findViewById(R.id.btn_show_origin)
        imgDownload = findViewById(R.id.img_download)
        imgCloseButton = findViewById(R.id.imgCloseButton)


        imgCloseButton.applyImageSource(null, "navi_back_arrow_night.png")

        // The indicator, download button and original-image button start hidden. The download
        // button can be shown later through setDownloadVisibility.
        tvIndicator.visibility = View.GONE
        imgDownload.visibility = View.GONE
        imgCloseButton.visibility = View.VISIBLE
        btnShowOrigin.visibility =
            View.GONE

        imgCloseButton.setOnClickListener(this)
        imgDownload.setOnClickListener(this)

        val mFragmentManager = supportFragmentManager
        val mList: MutableList<ImageInfo> = AppConfig.instance.imageList()
        imagePreviewAdapter = ImagePreviewAdapter(mFragmentManager, mList)
        imagePreviewAdapter.setViewOnclickListener(object : ItemClickListener {
            override fun onClick(view: View, position: Int) {
                // The second argument works as an action code here: 0 closes the preview, and any
                // other value flips the shared opacity flag.
                if (position == 0) {
                    closePreview()
                } else {
                    isBackgroundOpaque = !isBackgroundOpaque
                }
            }
        })
        // 长按弹出保存选项，第三个回调执行保存
        imagePreviewAdapter.setViewOnLongClickListener { v ->
            showThreeOptionSheet(
                "",
                "",
                "",
                LocalizationManager.translate("save"),
                false,
                {},
                {},
                { v?.let { downloadImage(it) } },
            )

            false
        }
        videoCloseButton.setOnClickListener {
            closePreview()
        }
        // Set before the adapter is attached. setCurrentItem with smoothScroll false jumps
        // straight to that page, and offscreenPageLimit 1 keeps one page alive on each side.
        currentPosition = AppConfig.instance.initialPosition()
        imagePreviewAdapter.notifyDataSetChanged()
        viewPager.adapter = imagePreviewAdapter



        viewPager.offscreenPageLimit = 1
        viewPager.setCurrentItem(currentPosition, false)

        // Both numbers are passed as strings into the translated pattern. For example, position 2
        // in a list of 5 gives "3" and "5", so the pattern needs two string placeholders.
        tvIndicator.text = String.format(
            LocalizationManager.translate("indicator"),
            (currentPosition + 1).toString(),
            (AppConfig.instance.imageList().size).toString()
        )
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The external page listener is told first; the local position, the indicator and
                // the video close button follow.
                val pageListener = AppConfig.instance.pageListener()
                pageListener?.onPageSelected(position)
                currentPosition = position

                tvIndicator.text = String.format(
                    LocalizationManager.translate("indicator"),
                    (currentPosition + 1).toString(),
                    (AppConfig.instance.imageList().size).toString()
                )
                updateCloseButtonVisibility(position)
            }
        })
        // The first page never triggers onPageSelected, so its close-button state is set here.
        updateCloseButtonVisibility(currentPosition)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRevokeEvent) {
        // Walks backwards so that removeAt does not shift indices still to be checked. Every item
        // matching msgId is removed except the one being shown. For example, with 5 items, current
        // 3 and a revoked index 1, the list shrinks to 4 and the pager moves to 2, so the same
        // item stays on screen. A revoked index above current needs no shift.
        for (i in AppConfig.instance.imageList().size - 1 downTo 0) {
            if (event.msgId == AppConfig.instance.imageList()[i].msgId) {
                if (viewPager.currentItem != i) {
                    val current = viewPager.currentItem
                    AppConfig.instance.imageList().removeAt(i)
                    imagePreviewAdapter.notifyDataSetChanged()
                    if (i < current) {
                        viewPager.setCurrentItem(current - 1, false)
                    }
                    currentPosition = viewPager.currentItem
                    tvIndicator.text = String.format(
                        LocalizationManager.translate("indicator"),
                        (currentPosition + 1).toString(),
                        (AppConfig.instance.imageList().size).toString()
                    )
                }
            }
        }
    }

    /**
     * Public so that pages can fade the background. The flag counts as opaque only at alpha 1 or
     * above.
     */
    fun setBackgroundAlpha(alpha: Float) {
        rootView.setBackgroundColor(alphaToColor(alpha))
        isBackgroundOpaque = alpha >= 1.0f
    }

    private fun alphaToColor(alpha: Float): Int {
        // Clamps alpha to 0..1 and scales it to a byte on black. For example, 0.5 gives 127, which
        // is "7f", so the color is #7f000000.
        val clampedAlpha = alpha.coerceAtLeast(0.0f).coerceAtMost(1.0f)
        val hexAlpha = "%02x".format((clampedAlpha * 255).toInt())
        return Color.parseColor("#$hexAlpha${"000000"}")
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. Each granted entry calls openCurrentMedia, and each
        // denied entry shows a toast.
        if (requestCode == 1) {
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    openCurrentMedia()
                } else {
                    ToastHelper.showToast(LocalizationManager.translate("permission_content")
                    )
                }
            }
        }
    }

    /**
     * Without a handler, or with a handler that lacks storage permission, the path goes through
     * requestStoragePermission, which ends in MediaSaver and not in the handler. Only a handler
     * that already has permission gets performAction with the current pager index.
     */
    private fun downloadImage(v: View?) {
        val actionHandler = AppConfig.instance.actionHandler()
        if (actionHandler != null) {
            if (!actionHandler.hasStoragePermission()) {
                requestStoragePermission()
            } else {
                // This runs only when the handler already has storage permission.
                AppConfig.instance.actionHandler()?.performAction(
                    this,
                    v,
                    viewPager.currentItem
                )
            }
        } else {
            requestStoragePermission()
        }
    }

    private fun requestStoragePermission() {
        // From API 33 on, WRITE_EXTERNAL_STORAGE is not requested, and saving starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openCurrentMedia()
            return
        }
        val mPermissionList: MutableList<String> = ArrayList()
        mPermissionList.add(Permission.WRITE_EXTERNAL_STORAGE)
        XXPermissions.with(this).permission(mPermissionList)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        openCurrentMedia()
                    } else {
                        XXPermissions.getDenied(this@ImagePreviewActivity1, permissions)
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // When the user has blocked further prompts, App.keepConnection is set before
                    // the permission settings screen opens. Otherwise only a toast is shown.
                    if (doNotAskAgain) {
                        App.keepConnection = true
                        XXPermissions.startPermissionActivity(
                            this@ImagePreviewActivity1,
                            permissions
                        )
                    } else {
                        ToastHelper.showToast(LocalizationManager.translate("permission_content")
                        )
                    }
                }
            })
    }

    private fun openCurrentMedia() {
        // The index comes from the pager, so it must be inside the shared list's range. A
        // non-empty videoUrl saves a video; otherwise a null videoUri saves an image, and a
        // present videoUri saves a video.
        val item: ImageInfo = AppConfig.instance.imageList()[viewPager.currentItem]

        val videoUrl = item.videoUrl
        if (videoUrl != null && videoUrl.isNotEmpty()) {
            MediaSaver.saveVideoInfo(App.instance, item)
            return
        }

        val isVideoUri = item.videoUri != null
        if (!isVideoUri) {
            MediaSaver.saveImageInfo(App.instance, item)
            return
        }

        MediaSaver.saveVideoInfo(App.instance, item)
    }


    private fun closePreview() {
        // Goes through onBackPressed, so the return transition still plays when the preview is
        // closed by a button.
        onBackPressed()
        imagePreviewAdapter.notifyDataSetChanged()
    }

    fun setDownloadVisibility(vis: Int) {
        // Ignored once the activity is finishing.
        if (!isFinishing) {
            imgDownload.visibility = vis
        }
    }

    private fun updateCloseButtonVisibility(position: Int) {
        // The video close button is hidden when the page is an ImagePreviewFragment and shown for
        // any other fragment type.
        videoCloseButton.visibility = if (imagePreviewAdapter.getItem(position) is ImagePreviewFragment) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

}
