/*
 * Shows a full-screen, swipeable gallery of image URLs that are all read from the
 * ImagePreviewManager singleton: the image list, the start index, the layout and the optional
 * transition view, transition name and listeners. Launcher.start opens the screen with a
 * shared-element scene transition when the manager supplies both a view and a name, and with a
 * fade otherwise. onCreate wires a ViewPager to SquareImagePreviewAdapter and keeps a "current /
 * total" indicator up to date. Tapping a page toggles the control overlay, and updateBgAlpha fades
 * the black backdrop. The download button either saves the current page's URL or defers to a
 * registered listener, and finish resets the manager, so each launch needs the manager filled
 * again.
 */
package com.library.square

import android.Manifest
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
import app.media.MediaSaver
import app.strings.LocalizationManager
import toast.ToastHelper
import com.android.twines.app.App
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.library.view.HackyViewPager
import com.twines.app.R
import com.yz.fastimage.FastImageView
import java.util.ArrayList
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * 图片预览页面（纯 View）
 */
class SquareImagePreviewActivity : AppCompatActivity(), View.OnClickListener {
    
    companion object Launcher {

        /**
         * Process-wide overlay state held in the companion and shared by every instance; toggleBg
         * and updateBgAlpha write it and isBgVisible reads it.
         */
        private var bgVisible = true

        /**
         * 启动activity
         */
        fun start(context: Context?) {
            // A null context returns without launching anything.
            val activity = context ?: return
            val intent = Intent()
            intent.setClass(activity, SquareImagePreviewActivity::class.java)
            val sharedElement = ImagePreviewManager.getInstance().getTransitionView()
            val transitionName = ImagePreviewManager.getInstance().getTransitionName()
            // The scene transition is used only when both the view and the name are set; otherwise
            // the fade pair is applied, and only when the context is an Activity.
            if (sharedElement != null && transitionName != null) {
                val options = ActivityOptions.makeSceneTransitionAnimation(
                    activity as Activity,
                    sharedElement,
                    transitionName
                )
                activity.startActivity(intent, options.toBundle())
            } else {
                activity.startActivity(intent)
                if (activity is Activity) {
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }

        /**
         * 是否显示浏览器的ui控制组件
         */
        fun isBgVisible() = bgVisible

        fun setBgVisible(visible: Boolean) {
            bgVisible = visible
        }
    }


    private lateinit var viewPager : HackyViewPager
    private lateinit var tvIndicator: TextView
    private lateinit var imagePreviewAdapter: SquareImagePreviewAdapter
    /**
     * Holds the selected page, seeded from the manager's index and updated on each page change;
     * the indicator text is built from it.
     */
    private var currentPosition = 0
    private lateinit var btnShowOrigin: Button
    private lateinit var imgDownload: FastImageView
    private lateinit var imgCloseButton: FastImageView
    private lateinit var rlBg: RelativeLayout
    private lateinit var rootView: View

    /**
     * 隐藏与呈现页面组件
     */
    private fun toggleBg(view: View) {
        // Flips the overlay's visibility and keeps bgVisible in step with it; the view argument is
        // not read.
        if (rlBg.visibility == View.VISIBLE) {
            bgVisible = false
            rlBg.visibility = View.GONE
        } else {
            bgVisible = true
            rlBg.visibility = View.VISIBLE
        }
    }

    /**
     * After the fade is queued, the manager's shared state is reset and the adapter is told to
     * refresh.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        ImagePreviewManager.getInstance().reset()
        imagePreviewAdapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Finishing after the transition lets the return shared-element animation run when one was
        // set up in onCreate.
        supportFinishAfterTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCloseButton -> {
                onBackPressed()
                imagePreviewAdapter.notifyDataSetChanged()
            }

            R.id.img_download -> {
                // With a listener that does not intercept, the image is saved and the listener is
                // also notified; with an intercepting listener, only the notification with the
                // current page index happens; with no listener, the image is saved directly.
                val downloader = ImagePreviewManager.getInstance().getDownloadClickListener()
                if (downloader != null) {
                    if (!downloader.isInterceptDownload()) {
                        checkPermissionAndSave()
                    }
                    ImagePreviewManager.getInstance().getDownloadClickListener()?.onDownloadClick(this, v, viewPager.currentItem)
                } else {
                    checkPermissionAndSave()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Activity transitions must be requested before super.onCreate and setContentView, so this
        // block comes first; the container transform targets the content view, running 300 ms on
        // enter and 250 ms on return.
        if (!TextUtils.isEmpty(ImagePreviewManager.getInstance().getTransitionName())) {
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            findViewById<View>(android.R.id.content).transitionName = "shared_element_container"
            setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
            window.sharedElementEnterTransition =
                MaterialContainerTransform().addTarget(android.R.id.content).setDuration(300L)
            window.sharedElementReturnTransition =
                MaterialContainerTransform().addTarget(android.R.id.content).setDuration(250L)
        }
        super.onCreate(savedInstanceState)
        setContentView(ImagePreviewManager.getInstance().getPreviewLayout())
        val window = window
        // These steps lay content out behind a transparent status bar, giving an edge-to-edge
        // preview.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        rootView = findViewById(R.id.rootView)
        viewPager = findViewById(R.id.viewPager)
        tvIndicator = findViewById(R.id.tv_indicator)
        rlBg = findViewById(R.id.cl_bg)
        btnShowOrigin = findViewById(R.id.btn_show_origin)

        imgDownload = findViewById(R.id.img_download)
        imgCloseButton = findViewById(R.id.imgCloseButton)
        imgCloseButton.applyImageSource(null, "navi_back_arrow_night.png")
        tvIndicator.visibility = View.VISIBLE
        imgDownload.visibility = View.VISIBLE
        imgCloseButton.visibility = View.VISIBLE
        btnShowOrigin.visibility = View.GONE

        imgCloseButton.setOnClickListener(this)
        imgDownload.setOnClickListener(this)


        // The tap listener is handed to the adapter, which passes it on to each page fragment, so
        // a tap on any image toggles the overlay.
        imagePreviewAdapter = SquareImagePreviewAdapter(supportFragmentManager, ImagePreviewManager.getInstance().getImageList()).apply {
            setViewOnclickListener { v -> toggleBg(v) }
        }
        currentPosition = ImagePreviewManager.getInstance().getIndex()
        imagePreviewAdapter.notifyDataSetChanged()
        viewPager.adapter = imagePreviewAdapter
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        // Jumps to the start page without a scroll animation. The indicator shows a 1-based
        // position, so index 2 of 5 images fills the format with "3" and "5".
        viewPager.setCurrentItem(currentPosition, false)
        tvIndicator.text = String.format(LocalizationManager.translate("indicator"), (currentPosition + 1).toString(), ImagePreviewManager.getInstance().getImageList().size.toString())
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The external page listener is notified before the local position and indicator
                // are updated.
                ImagePreviewManager.getInstance().getOnPageChangeListener()?.onPageSelected(position)
                currentPosition = position
                tvIndicator.text = String.format(LocalizationManager.translate("indicator"), (currentPosition + 1).toString(), ImagePreviewManager.getInstance().getImageList().size.toString())
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The loop walks each returned permission: every granted entry calls saveImage and every
        // denied entry shows the permission toast.
        if (requestCode == 1) {
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    saveImage()
                } else {
                    ToastHelper.getInstance().show(this, LocalizationManager.translate("permission_content"))
                }
            }
        }
    }

    fun checkPermissionAndSave() {
        // On API 33 and above the save runs with no runtime request; below that,
        // WRITE_EXTERNAL_STORAGE is requested through XXPermissions.
        if (Build.VERSION.SDK_INT >= 33) {
            saveImage()
        } else {
            val list = ArrayList<String>()
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            XXPermissions.with(this).permission(list).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        saveImage()
                    } else {
                        XXPermissions.getDenied(this@SquareImagePreviewActivity, permissions)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // On a permanent denial, an app-wide flag is set before the system permission
                    // settings page opens; any other denial shows a toast.
                    if (never) {
                        App.setJumpToPermissionPage(true)
                        XXPermissions.startPermissionActivity(this@SquareImagePreviewActivity, permissions)
                    } else {
                        ToastHelper.getInstance()
                            .show(this@SquareImagePreviewActivity, LocalizationManager.translate("permission_content"))
                    }
                }
            })
        }
    }

    /**
     * Clamps alpha to [0,1], scales it to 0–255, converts it to hex and pads it to two digits to
     * build an opaque-to-clear black, e.g. 0.5 → 127 → "7f" → #7f000000, and 0.02 → 5 → "05" →
     * #05000000.
     */
    private fun alphaToColor(alpha: Float): Int {
        val s = Integer.toHexString(
            (255 * max(0.0f, min(1.0f, alpha))).toInt()

        ).lowercase(Locale.CHINA)
        return Color.parseColor("#" + (if (s.length < 2) "0" else "") + s + "000000")
    }

    fun saveImage() {
        // Saves the URL of the page currently shown, using the application context rather than
        // this activity.
        val url = ImagePreviewManager.getInstance().getImageList()[viewPager.currentItem]
        MediaSaver.downloadAndSaveImage(App.getAppContext(), url)
    }

    /**
     * Tints the root with black at the given opacity; the overlay stays visible only at full
     * opacity, so 0.8 already hides it and sets bgVisible to false.
     */
    fun updateBgAlpha(alpha: Float) {
        val color = alphaToColor(alpha)
        rootView.setBackgroundColor(color)

        if (alpha >= 1f) {
            bgVisible = true
            rlBg.visibility = View.VISIBLE
        } else {
            bgVisible = false
            rlBg.visibility = View.GONE
        }
    }

}
