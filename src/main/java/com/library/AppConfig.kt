/*
 * All preview settings live on one process-wide instance held by the companion object.
 * getInstance, instance(), instance and config all return that same object, so what a caller sets
 * is what the preview reads back through the accessors. Each setter changes the shared state and
 * returns the instance through apply, which is what lets the calls chain. Because the state is
 * shared, values set for one preview stay in place until reset() restores them.
 */
package com.library

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.library.bean.ImageInfo
import com.twines.app.R
import java.lang.ref.WeakReference

/**
 * Settings of the image/video preview and the builder that fills them: callers chain the set… calls
 * and start() opens [ImagePreviewActivity1], which reads them back; finishing the preview resets them.
 */
class AppConfig {
    /**
     * Default is the value after construction and after reset.
     */
    enum class LoadStrategy { Default, AlwaysOrigin }

    /** Download action of the preview's save button, when the caller supplies one. */
    interface ActionHandler {
        fun hasStoragePermission(): Boolean
        fun performAction(activity: Activity, view: View?, position: Int)
    }

    /**
     * Held weakly so the shared singleton does not keep an Activity alive after it is destroyed.
     */
    private var context: WeakReference<Context>? = null
    /**
     * Replaced, never appended to: setImageInfoList copies the caller's list into a new mutable
     * list, so later edits to the caller's list do not change the preview.
     */
    private var images: MutableList<ImageInfo> = ArrayList()
    private var index = 0
    private var loadStrategy = LoadStrategy.Default
    private var folderName = ""
    /**
     * Milliseconds. doubleTapZoomDuration returns this same value, so it also drives the
     * double-tap zoom animation.
     */
    private var zoomTransitionDuration = 200
    private var showErrorToast = false
    private var enableClickClose = true
    private var enableDragClose = false
    private var enableUpDragClose = false
    private var enableDragCloseIgnoreScale = false
    private var showCloseButton = false
    private var closeIconResId = 0
    /**
     * The only public property. Its setter is private, so outside code changes it through
     * setShowDownButton, which still chains.
     */
    var showDownButton = true
        private set
    private var downIconResId = 0
    private var showIndicator = true
    private var indicatorShapeResId = 0
    private var errorPlaceHolder = 0
    /**
     * No setter in this class assigns these four. They are read through their accessors and
     * cleared by reset.
     */
    private var transitionView: View? = null
    private var transitionName: String? = null
    private var pageListener: ViewPager.OnPageChangeListener? = null
    private var actionHandler: ActionHandler? = null

    fun setContext(context: Context) = apply { this.context = WeakReference(context) }
    fun setIndex(index: Int) = apply { this.index = index }
    fun setImageInfoList(list: List<ImageInfo>) = apply { images = list.toMutableList() }
    fun setLoadStrategy(strategy: LoadStrategy) = apply { loadStrategy = strategy }
    fun setFolderName(name: String) = apply { folderName = name }
    fun setZoomTransitionDuration(ms: Int) = apply { zoomTransitionDuration = ms }
    fun setShowErrorToast(show: Boolean) = apply { showErrorToast = show }
    fun setEnableClickClose(enable: Boolean) = apply { enableClickClose = enable }
    fun setEnableDragClose(enable: Boolean) = apply { enableDragClose = enable }
    fun setEnableUpDragClose(enable: Boolean) = apply { enableUpDragClose = enable }
    fun setEnableDragCloseIgnoreScale(enable: Boolean) = apply { enableDragCloseIgnoreScale = enable }
    fun setShowCloseButton(show: Boolean) = apply { showCloseButton = show }
    fun setCloseIconResId(resId: Int) = apply { closeIconResId = resId }
    fun setShowDownButton(show: Boolean) = apply { showDownButton = show }
    fun setDownIconResId(resId: Int) = apply { downIconResId = resId }
    fun setShowIndicator(show: Boolean) = apply { showIndicator = show }
    fun setIndicatorShapeResId(resId: Int) = apply { indicatorShapeResId = resId }
    fun setErrorPlaceHolder(resId: Int) = apply { errorPlaceHolder = resId }

    /**
     * Passes null when setContext was never called or the context has since been collected.
     */
    fun start() = ImagePreviewActivity1.start(context?.get())

    /**
     * Restores every field to the same default as its initializer, for example
     * zoomTransitionDuration back to 200 and showDownButton back to true. A field added to the
     * class must also be added here, or its value carries over into the next preview.
     */
    fun reset() {
        context = null; images = ArrayList(); index = 0; loadStrategy = LoadStrategy.Default; folderName = ""
        transitionView = null; transitionName = null; pageListener = null; actionHandler = null
        zoomTransitionDuration = 200; showErrorToast = false; enableClickClose = true; enableDragClose = false
        enableUpDragClose = false; enableDragCloseIgnoreScale = false; showCloseButton = false; closeIconResId = 0
        showDownButton = true; downIconResId = 0; showIndicator = true; indicatorShapeResId = 0; errorPlaceHolder = 0
    }

    /**
     * Returns this shared instance. The accessors below are the read side used by the preview.
     */
    fun current() = this
    fun imageList() = images
    fun initialPosition() = index
    fun albumDirName() = folderName
    fun transitionView() = transitionView
    fun transitionName() = transitionName
    fun pageListener() = pageListener
    fun actionHandler() = actionHandler
    /**
     * The layout, the scale limits and the double-tap scale are fixed, not configurable: zoom runs
     * from 1.0 to 5.0 and a double tap goes to 2.5.
     */
    fun layoutRes() = R.layout.sh_layout_preview
    fun doubleTapZoomDuration() = zoomTransitionDuration
    fun minScale() = 1.0f
    fun maxScale() = 5.0f
    fun doubleTapZoomScale() = 2.5f
    /**
     * These two names differ from the fields they read: fingerDragEnabled reads enableDragClose
     * and placeholder reads errorPlaceHolder.
     */
    fun fingerDragEnabled() = enableDragClose
    fun placeholder() = errorPlaceHolder

    companion object {
        /**
         * Created eagerly with the companion. The four accessors below all return this one object;
         * a separately constructed AppConfig is never seen by them.
         */
        private val holder = AppConfig()
        @JvmStatic fun getInstance() = holder
        fun instance() = holder
        @get:JvmName("instanceValue") val instance get() = holder
        val config get() = holder
    }
}
