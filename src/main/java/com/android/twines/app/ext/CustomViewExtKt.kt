/*
 * Extension functions and helpers that connect common Android widgets to app-wide behaviour:
 * LoadSir page states, RecyclerView and ViewPager2 setup, title and search bars, MagicIndicator
 * tabs, bottom navigation badges, and theme tinting. Most title-bar and search helpers look up
 * fixed view ids inside the receiver, so the layout they are given must contain those ids. Most
 * click handlers pass through ClickGuard.isFastClick before they run the caller's listener.
 * applyDataToList brings the pieces together: from one PagedData result it drives the adapter, the
 * LoadService page state, the SwipeRecyclerView load-more footer and the refresh spinner. The
 * search text watcher throttles through the single top-level lastClickTime.
 */
package com.android.twines.app.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.strings.LocalizationManager
import app.util.ClickGuard
import app.util.ColorUtil
import app.util.DensityUtil2
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.widget.horizontalPage.MyCircleNavigator
import com.android.twines.app.widget.horizontalPage.PagingScrollHelper
import com.android.twines.app.widget.recyclerview.DefineLoadMoreView
import com.android.twines.app.widget.viewpager.RedCircleDotView
import com.android.twines.app.widget.viewpager.ScaleTransitionPagerTitleView
import com.android.twines.ui.fragment.home.HomeFragment
import com.android.twines.ui.fragment.me.MineMainFragment
import com.android.twines.ui.fragment.message.MessageFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yz.fastimage.FastImageView
import app.callback.ErrorCallback
import app.callback.EmptyCallback
import app.callback.LoadingCallback
import com.blankj.utilcode.util.SizeUtils as DensityUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.toHtml
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import model.PagedData
import java.lang.reflect.Method

/**
 * LoadSir
 **/
fun View.registerLoadSir(callback: () -> Unit): LoadService<Any> {
    // Registers the receiver with the default LoadSir. The reload listener ignores the view it
    // receives and just runs callback.
    val loadsir = LoadSir.getDefault().register(this) { v: View? ->
        callback()
    }
    // Shows the content at once, so the wrapped view stays visible until a caller switches to
    // loading, empty or error. After that, the loading page is tinted with the current theme
    // color.
    loadsir.showSuccess()
    ColorUtil.setLoadingCallback(ColorUtil.getThemeColor(appContext), loadsir)
    return loadsir
}

/**
 * Configures the empty page and then switches to it. With the defaults it uses the no_data.png
 * image and the translated no_data text.
 */
fun LoadService<*>.showEmpty(
    image: String = "no_data.png",
    message: String = LocalizationManager.translate("no_data")
) {
    setEmptyState(image, message)
    this.showCallback(EmptyCallback::class.java)
}

/**
 * Each non-empty argument adds its own transport on EmptyCallback, one for the text and one for
 * the image. An empty string skips that part, so the empty page keeps whatever it showed there
 * before.
 */
fun LoadService<*>.setEmptyState(image: String, message: String) {
    message.run {
        if (this.isNotEmpty()) {
            this@setEmptyState.setCallBack(EmptyCallback::class.java) { context, v ->
                v.findViewById<TextView>(R.id.tv_empty).text = this
            }
        }
    }
    image.run {
        if (this.isNotEmpty()) {
            this@setEmptyState.setCallBack(EmptyCallback::class.java) { context, v ->
                v.findViewById<FastImageView>(R.id.img_empty).setImage(image)
            }
        }
    }
}

/**
 * Sets up the error page's text and retry click, then displays it. The default text is the
 * translated refresh string.
 */
fun LoadService<*>.showErrorState(
    message: String = LocalizationManager.translate("refresh"),
    callback: () -> Unit
) {
    setErrorState(message, callback)
    this.showCallback(ErrorCallback::class.java)
}

/**
 * Only a non-empty message installs the transport. An empty message leaves the earlier text and
 * click handler of ErrorCallback as they were. The retry click is filtered by ClickGuard before
 * callback runs.
 */
fun LoadService<*>.setErrorState(message: String, callback: () -> Unit) {
    message.run {
        if (this.isNotEmpty()) {
            this@setErrorState.setCallBack(ErrorCallback::class.java) { context, v ->
                v.findViewById<TextView>(R.id.error_text).run {
                    text = message
                    setOnClickListener {
                        if (ClickGuard.isFastClick()) {
                            return@setOnClickListener
                        }
                        callback()
                    }
                }
            }
        }
    }
}

fun LoadService<*>.showLoading() {
    this.showCallback(LoadingCallback::class.java)
}

/**
 * RecyclerView
 **/
fun SwipeRecyclerView.setupSwipeRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    nestedScrollEnabled: Boolean = true
): SwipeRecyclerView {
    // setHasFixedSize(true) tells the RecyclerView that changes to adapter content don't alter its
    // own size, which lets it skip a full relayout on each change. Returns the same receiver for
    // chaining.
    return apply {
        this.layoutManager = layoutManger
        setHasFixedSize(true)
        setAdapter(bindAdapter)
        isNestedScrollingEnabled = nestedScrollEnabled
    }
}

fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    nestedScrollEnabled: Boolean = true
): RecyclerView {
    // Same steps as setupSwipeRecyclerView, applied to a plain RecyclerView.
    return apply {
        this.layoutManager = layoutManger
        setHasFixedSize(true)
        setAdapter(bindAdapter)
        isNestedScrollingEnabled = nestedScrollEnabled
    }
}

/**
 * ViewPager2绑定Fragment列表
 */
fun ViewPager2.setupFragmentPager(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean = true
): ViewPager2 {
    // Each page is taken by index from the given list instead of being built new. The item count
    // is read from the list size on every call.
    return apply {
        this.isUserInputEnabled = userInputEnabled
        this.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
    }
}


/**
 * 0 turns item animation off. Any other value n picks the (n-1)th entry of
 * BaseQuickAdapter.AnimationType, so 1 picks the first constant. A value below 0 or above the
 * number of constants throws ArrayIndexOutOfBoundsException.
 */
fun BaseQuickAdapter<*, *>.setAnimationType(animationType: Int) {
    if (animationType == 0) {
        this.animationEnable = false
    } else {
        this.animationEnable = true
        this.setAnimationWithDefault(
            BaseQuickAdapter.AnimationType.values()[animationType - 1]
        )
    }
}

/**
 * 底部导航栏点击事件分发
 */
fun BottomNavigationView.setupBottomNavigation(navigationItemSelectedAction: (itemId: Int) -> Unit): BottomNavigationView {
    // Returning true from the listener marks the tapped item as selected after the action has run.
    return apply {
        setOnNavigationItemSelectedListener {

            navigationItemSelectedAction(it.itemId)
            true
        }
    }
}

fun SwipeRefreshLayout.setupSwipeRefresh(onRefreshListener: () -> Unit) {
    setOnRefreshListener {
        onRefreshListener()
    }
    // The spinner colour is read from the theme once, when this runs; applyThemeColor can change
    // it later.
    setColorSchemeColors(ColorUtil.getThemeColor(appContext))
}

fun RecyclerView.initFloatButton(floatbtn: FloatingActionButton) {
    // When the list can no longer scroll up, meaning it is at the top, the button is made
    // invisible. Nothing here makes it visible again.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        @SuppressLint("RestrictedApi")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!this@initFloatButton.canScrollVertically(-1)) {
                floatbtn.visibility = View.INVISIBLE
            }
        }
    })
    floatbtn.backgroundTintList = ColorUtil.getThemeColorStateList(appContext)
    floatbtn.setOnClickListener {
        // Needs a LinearLayoutManager or a subclass; any other manager makes the cast throw. If
        // the last visible position is 40 or more, the list jumps to the top at once; below that
        // it animates. For example, 39 smooth-scrolls and 40 jumps.
        val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val separationValue = 40
        if (!(lastVisibleItemPosition >= separationValue)) {
            smoothScrollToPosition(0)
        } else {
            scrollToPosition(0)
        }
    }
}

/**
 * 设置加载更多样式
 */
fun SwipeRecyclerView.setupLoadMore(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    // The footer's own trigger first puts it into loading state and then calls the same listener
    // that SwipeRecyclerView uses, so both paths end in onLoadMore.
    val loadMoreView = DefineLoadMoreView(appContext)
    loadMoreView.setLoadViewColor(ColorUtil.getThemeColorStateList(appContext))
    loadMoreView.setmLoadMoreListener {
        loadMoreView.startLoading()
        loadmoreListener.onLoadMore()
    }
    // The view is added as a footer and also registered as the load-more view, so
    // SwipeRecyclerView can report loadMoreFinish and loadMoreError to it.
    addFooterView(loadMoreView)
    setLoadMoreView(loadMoreView)
    setLoadMoreListener(loadmoreListener) // 加载更多的监听。
    return loadMoreView
}

/**
 * A back click finishes the activity after the ClickGuard check. With a null activity the click
 * does nothing.
 */
fun RelativeLayout.setupBackTitleBar(activity: Activity?, titleStr: String = "") {
    //设置标题
    findViewById<TextView>(R.id.title).text = titleStr
    //设置返回按钮
    val backBtn = findViewById<FastImageView>(R.id.left_icon)
    backBtn.setImage("nav_back.png")
    backBtn.setOnClickListener {
        if (ClickGuard.isFastClick()) {
            return@setOnClickListener
        }
        activity?.finish()
    }
}

//配置
fun RelativeLayout.setupBackTitleBarWithClick(
    titleStr: String = "",
    clickListener: View.OnClickListener
) {
    //设置标题
    findViewById<TextView>(R.id.title).text = titleStr
    //设置返回按钮
    val backBtn = findViewById<FastImageView>(R.id.left_icon)
    backBtn.setImage("nav_back.png")
    // Uses the same view lookup as setupBackTitleBar. Instead of finishing an activity, the click
    // is handed to clickListener with the back icon as its view.
    backBtn.setOnClickListener {
        if (ClickGuard.isFastClick()) {
            return@setOnClickListener
        }
        clickListener.onClick(backBtn)
    }
}


//配置标题栏 只有图标右边
fun RelativeLayout.setupTitleBarRightIcon(
    titleStr: String = "",
    rightImg: String = "",
    rightClick: View.OnClickListener
) {
    //设置标题
    findViewById<TextView>(R.id.title).text = titleStr
    //右边图标
    if (!rightImg.isNullOrEmpty()) {
        // With an empty rightImg, the right icon is left untouched and keeps the visibility and
        // listener the layout gives it.
        val rightBtn = findViewById<FastImageView>(R.id.right_icon)
        rightBtn.setImage(rightImg)
        rightBtn.visibility = View.VISIBLE
        rightBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(rightBtn)
        }
    }
}


//配置标题栏
fun RelativeLayout.setupTitleBar(
    titleStr: String = "",
    leftImg: String = "",
    rightImg: String = "",
    leftClick: View.OnClickListener,
    rightClick: View.OnClickListener,
    textColor: Int = -99,
    backgroundId: Int = 0,
    rightImg2: String = "",
    rightClick2: View.OnClickListener? = null
) {
    //设置标题
    val titleText = findViewById<TextView>(R.id.title)
    titleText.text = titleStr
    //设置返回按钮
    if (!leftImg.isNullOrEmpty()) {
        // An empty leftImg leaves the left icon as the layout defines it, and leftClick is then
        // never attached.
        val leftBtn = findViewById<FastImageView>(R.id.left_icon)
        leftBtn.setImage(leftImg)
        leftBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            leftClick.onClick(leftBtn)
        }
    }
    //右边图标
    if (!rightImg.isNullOrEmpty()) {
        val rightBtn = findViewById<FastImageView>(R.id.right_icon)
        rightBtn.setImage(rightImg)
        rightBtn.visibility = View.VISIBLE
        rightBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(rightBtn)
        }
    }

    // The second right icon is shown and made clickable even when rightClick2 is null. In that
    // case its taps pass ClickGuard and do nothing else.
    if (!rightImg2.isNullOrEmpty()) {
        val rightBtn = findViewById<FastImageView>(R.id.right_icon_2)
        rightBtn.setImage(rightImg2)
        rightBtn.visibility = View.VISIBLE
        rightBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            if (rightClick2 != null) {
                rightClick2.onClick(rightBtn)
            }
        }
    }
    // -99 is the default and keeps the layout's text color. Any other int, including 0, is applied
    // as a color.
    if (textColor != -99) {
        titleText.setTextColor(textColor)
    }
    // Only positive resource ids are applied. 0, the default, keeps the current background.
    if (backgroundId > 0) {
        this.setBackgroundResource(backgroundId)
    }
}

//配置标题栏(只有一个大图标或者文字按钮)
fun RelativeLayout.setupTitleBarWithText(
    titleStr: String = "",
    leftImg: String = "",
    rightText: String = "",
    leftClick: View.OnClickListener,
    rightClick: View.OnClickListener,
    backgroundId: Int = 0
) {
    //设置标题
    val titleText = findViewById<TextView>(R.id.title)
    // Works like setupTitleBar, but the right side is the text button right_text instead of an
    // icon, and there is no text color option.
    titleText.text = titleStr
    //设置返回按钮
    if (!leftImg.isNullOrEmpty()) {
        val leftBtn = findViewById<FastImageView>(R.id.left_icon)
        leftBtn.setImage(leftImg)
        leftBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            leftClick.onClick(leftBtn)
        }
    }
    //右边文字
    if (!rightText.isNullOrEmpty()) {
        val rightBtn = findViewById<TextView>(R.id.right_text)
        rightBtn.text = rightText
        rightBtn.visibility = View.VISIBLE
        rightBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(rightBtn)
        }
    }


    if (backgroundId > 0) {
        this.setBackgroundResource(backgroundId)
    }
}

//配置标题栏中间图标
fun RelativeLayout.setupTitleBarWithMiddle(
    titleStr: String = "",
    leftImg: String = "",
    rightImg: String = "",
    middleImg: String = "",
    clickListener: View.OnClickListener,
    rightClick: View.OnClickListener,
) {
    //设置标题
    val titleText = findViewById<TextView>(R.id.title)
    titleText.text = titleStr
    //设置返回按钮
    if (!leftImg.isNullOrEmpty()) {
        val leftBtn = findViewById<FastImageView>(R.id.left_icon)
        leftBtn.setImage(leftImg)
        leftBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            clickListener.onClick(leftBtn)
        }
    }
    //右边图标
    if (!rightImg.isNullOrEmpty()) {
        val rightBtn = findViewById<FastImageView>(R.id.right_icon)
        rightBtn.setImage(rightImg)
        rightBtn.visibility = View.VISIBLE
        rightBtn.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(rightBtn)
        }
    }
    if (!middleImg.isNullOrEmpty()) {
        // The middle icon is only shown; it gets no click listener. clickListener belongs to the
        // left icon.
        val middleIcon = findViewById<FastImageView>(R.id.middleIcon)
        middleIcon.setImage(middleImg)
        middleIcon.visibility = View.VISIBLE
    }
}

fun ConstraintLayout.setupSearchBar(
    hint: String = "",
    rightText: String = LocalizationManager.translate("twines_cancel"),
    rightClick: View.OnClickListener
) {
    //设置提示文字
    findViewById<EditText>(R.id.edit_text).hint = hint
    // edit_text must exist in the layout, but btn_search is handled as nullable. A layout without
    // it still gets the hint and nothing else.
    val btnSearch = findViewById<TextView>(R.id.btn_search)
    btnSearch?.let {
        it.text = rightText
        it.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            rightClick.onClick(btnSearch)
        }
    }
}

fun ConstraintLayout.setupSearchBarLeftIcon(
    hint: String = "",
    clickListener: View.OnClickListener
) {

    //设置提示文字
    findViewById<EditText>(R.id.edit_text).hint = hint
    // Unlike the other bars, this left icon's click is not filtered by ClickGuard, and its image
    // is not set here.
    val leftIcon = findViewById<FastImageView>(R.id.left_icon)
    leftIcon?.let {
        it.setOnClickListener {
            clickListener.onClick(leftIcon)
        }
    }

}

//===============================以下为工具方法==========================

/**
 * 取消滚动
 */
fun RecyclerView.cancelRecyclerScroll(){
    // Only a settling scroll, such as a fling or smooth scroll in progress, is stopped; idle and
    // dragging states return at once. The private cancelScroll is reached through reflection. If
    // it can't be found or invoked, the exception is printed and the scroll continues.
    if (scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
        return
    }
    try {
        val methods: Method =
            RecyclerView::class.java.getDeclaredMethod("cancelScroll")
        methods.isAccessible = true
        methods.invoke(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun <T> applyDataToList(
    data: PagedData<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
) {
    // Stops the pull-to-refresh spinner and reports emptiness and hasMore to the footer before any
    // branching, so both happen on success and on failure.
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(data.isEmpty(), data.hasMore())
    if (!data.isSuccess()) {
        // A failed refresh replaces the list with the error page. A failed load more keeps the
        // loaded items and shows the error in the footer with code 0.
        if (data.isRefresh()) {
            loadService.showErrorState(data.errorMessage()){

                }
        } else {
            recyclerView.loadMoreError(0, data.errorMessage())
        }

    } else {
        // An empty result shows the empty page only on refresh; an empty load more keeps the
        // loaded items.
        if (data.isEmpty() && data.isRefresh()) {
            loadService.showEmpty()
        } else {
            // A refresh replaces the adapter's items through setList, while a load more appends
            // them through addData.
            if (data.isRefresh()) {
                baseQuickAdapter.setList(data.list())
                loadService.showSuccess()
            } else {
                baseQuickAdapter.addData(data.list())
                loadService.showSuccess()
            }
        }


    }

}

/**
 * 应用主题颜色
 *  color 需要应用的主题颜色
 */
@Suppress("UNCHECKED_CAST")
fun applyThemeColor(color: Int, vararg anyList: Any?) {
    // Each argument is matched once, top to bottom, and the first matching branch wins. Nulls and
    // types with no branch are skipped. For example, a DefineLoadMoreView is handled by its own
    // branch before the TextView and layout branches are tried.
    for (view in anyList) {
        if (view != null) {
            when (view) {
                is LoadService<*> -> {
                    // The unchecked cast lets ColorUtil accept any LoadService, whatever its type
                    // argument.
                    ColorUtil.setLoadingCallback(color, view as LoadService<Any>)
                }
                is FloatingActionButton -> {
                    view.backgroundTintList = ColorUtil.createColorStateList(color)
                }
                is SwipeRefreshLayout -> {
                    view.setColorSchemeColors(color)
                }
                is DefineLoadMoreView -> {
                    view.setLoadViewColor(
                        ColorUtil.createColorStateList(color)
                    )
                }
                is androidx.appcompat.widget.Toolbar -> {
                    view.setBackgroundColor(color)
                }
                is TextView -> {
                    view.setTextColor(color)
                }
                is LinearLayout -> {
                    view.setBackgroundColor(color)
                }
                is RelativeLayout -> {
                    view.setBackgroundColor(color)
                }
                is ConstraintLayout -> {
                    view.setBackgroundColor(color)
                }
                is FrameLayout -> {
                    view.setBackgroundColor(color)
                }
            }
        }
    }


}

/**
 * 搜索框
 */
fun EditText.setSearchViewListener(
    activity: Activity?,
    triggerImmediately: Boolean = true,
    duration: Long = 500L,
    listener: (key: String) -> Unit,
) {
    // The editor action runs the listener for IME_ACTION_SEARCH when there is no key event or the
    // event is not ACTION_DOWN. A hardware key press therefore triggers it only on release, not
    // twice. It hides the keyboard, passes the trimmed text, and returns true to consume the
    // action.
    val editText = this
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH &&
            !(event != null && event.action == KeyEvent.ACTION_DOWN)
        ) {
            activity.hideKeyboard()
            val key = editText.text.trim().toString()
            listener(key)
            true
        } else {
            false
        }
    }
    // Live search is throttled, not debounced: a change fires only if duration ms have passed
    // since the last fired change, and the text it passes is not trimmed. With 500 ms, changes at
    // 1000, 1300 and 1600 fire at 1000 and 1600; the 1300 text is dropped and not replayed.
    // Because lastClickTime is top-level, every field set up here shares one throttle window.
    if (triggerImmediately) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val currentTime = System.currentTimeMillis()
                if (lastClickTime == 0L
                    || currentTime - lastClickTime >= duration
                ) {
                    lastClickTime = currentTime
                    val key = s.toString()
                    listener(key)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}

/**
 * 0 means no text change has fired yet. The value is shared by all callers of
 * setSearchViewListener and is never reset here.
 */
var lastClickTime: Long = 0

/**
 * MagicIndicator滑动监听
 */
fun MagicIndicator.setupMagicIndicator(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    action: (position: Int) -> Unit = {}
) {
    // Creates one tab per string. Titles are parsed as HTML and drawn white in both states, so
    // only the scale transition marks the selected tab.
    val commonNavigator = CommonNavigator(appContext)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(appContext)
            scaleTransitionPagerTitleView.text = mStringList[index].toHtml()
            scaleTransitionPagerTitleView.textSize = 17f
            scaleTransitionPagerTitleView.normalColor = Color.WHITE
            scaleTransitionPagerTitleView.selectedColor = Color.WHITE
            scaleTransitionPagerTitleView.setOnClickListener {
                onTabClick(viewPager, index, action, it)
            }
            return scaleTransitionPagerTitleView
        }

        // MODE_EXACTLY gives the underline a fixed width of 30 dp instead of matching the title
        // width. It is 3 dp high with a 6 dp corner radius.
        override fun getIndicator(context: Context): IPagerIndicator {
            val linePagerIndicator = LinePagerIndicator(context)
            linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            linePagerIndicator.lineHeight = UIUtil.dip2px(appContext, 3.0).toFloat()
            linePagerIndicator.lineWidth = UIUtil.dip2px(appContext, 30.0).toFloat()
            linePagerIndicator.roundRadius = UIUtil.dip2px(appContext, 6.0).toFloat()
            linePagerIndicator.startInterpolator = AccelerateInterpolator()
            linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
            linePagerIndicator.setColors(Color.WHITE)
            return linePagerIndicator
        }

        private fun onTabClick(
            viewPager: ViewPager2,
            index: Int,
            action: (position: Int) -> Unit,
            view: View
        ) {
            // A tab click moves the pager and calls action directly. If the page actually changes,
            // onPageSelected below calls action again for the same index.
            if (ClickGuard.isFastClick()) {
                return
            }
            viewPager.currentItem = index
            action(index)
        }
    }
    navigator = commonNavigator
    // Forwards every ViewPager2 scroll event to the indicator, so the underline follows swipes as
    // well as tab clicks.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@setupMagicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@setupMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@setupMagicIndicator.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * MagicIndicator圆点指示器绑定分页的RecyclerView
 */
fun MagicIndicator.bindRecyclerView(recyclerView: RecyclerView, circleCount: Int) {
    // Builds one dot per page: grey 4.5 dp dots with a 1 dp stroke, a theme-colored selected dot,
    // and no movement while the user drags.
    val circleNavigator = MyCircleNavigator(App.instance)
    circleNavigator.setFollowTouch(false)
    circleNavigator.setCircleCount(circleCount)
    circleNavigator.setStrokeWidth(DensityUtils.dp2px(1.0f))
    circleNavigator.setCircleColor(ContextCompat.getColor(App.instance, R.color.color_999999))
    circleNavigator.setRadius(DensityUtils.dp2px(4.5f))
    circleNavigator.setSelectCircleColor(ContextCompat.getColor(App.instance, R.color.theme_color))
    navigator = circleNavigator
    // FragmentContainerHelper only passes page selections from the paged RecyclerView on to the
    // indicator. Passing false selects without a smooth animation.
    val fragmentContainerHelper = FragmentContainerHelper()
    fragmentContainerHelper.attachMagicIndicator(this)
    val scrollHelper = PagingScrollHelper()
    scrollHelper.setUpRecyclerView(recyclerView)
    scrollHelper.setOnPageChangeListener { position ->
        fragmentContainerHelper.handlePageSelected(position, false)
    }
    scrollHelper.updateLayoutManager()
    scrollHelper.scrollToPosition(0)
}


/**
 * Builds the three main pages: positions 0, 1 and 2 map to HomeFragment, MessageFragment and
 * MineMainFragment, and any other position falls back to HomeFragment. Swiping is turned off, so
 * only code changes pages. The offscreen limit of 5 is above the page count, so all three pages
 * stay alive once created.
 */
fun ViewPager2.setupMainPager(fragment: Fragment): ViewPager2 {
    return apply {
        this.isUserInputEnabled = false
        this.offscreenPageLimit = 5
        this.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return 3
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> HomeFragment()
                    1 -> MessageFragment()
                    2 -> MineMainFragment()
                    else -> HomeFragment()
                }
            }
        }
    }
}

fun BottomNavigationView.disableLongClickOnItems(vararg ids: Int) {
    // Child 0 is taken as the menu view, and ids[i] is looked up inside the i-th item, so ids must
    // follow tab order. A listener that returns true consumes the long press. More ids than items,
    // or an id missing from its item, throws.
    val bnv = getChildAt(0) as ViewGroup
    ids.forEachIndexed { index: Int, element: Int ->
        val view = bnv.getChildAt(index)
        view.findViewById<View>(element).setOnLongClickListener { true }
    }
}

/**
 *
 * 为底部Tab导航栏设置新消息提醒标识
 * @param position                 新消息提醒标识应该显示在第几个Tab上
 * @param newMessageNum            新消息数量
 * @param redCircleDotView         新消息数量提醒标识
 */
@SuppressLint("SetTextI18n")
fun BottomNavigationView.showBadgeOnTab(
    position: Int,
    newMessageNum: Int,
    redCircleDotView: RedCircleDotView
) {
    // Searches the direct children for the menu view. If none is found the result is null, and the
    // whole call does nothing.
    val navigationBarView: BottomNavigationMenuView? = this.run {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is BottomNavigationMenuView) {
                return@run child
            }
        }
        null
    }
    navigationBarView?.let {
        val tabLocation = it.getChildAt(position)//获取底部导航根布局对象
        if (tabLocation is BottomNavigationItemView) {
            // The badge is detached from its previous tab first so it can be added to this one.
            if (redCircleDotView.parent is BottomNavigationItemView) {//先移除此View
                val parent = redCircleDotView.parent as BottomNavigationItemView
                parent.removeView(redCircleDotView)
            }
            val bottomNavigationItemView = tabLocation
            // The width is 0 before the tab is laid out, which skips adding the badge below.
            val navWidth =
                bottomNavigationItemView.width - bottomNavigationItemView.paddingLeft
            val childCount = bottomNavigationItemView.childCount
            // Removes at most one existing RedCircleDotView, the first one found.
            for (i in 0 until childCount) {//去除已存在的小红点
                val childAtView = bottomNavigationItemView.getChildAt(i)
                if (childAtView is BottomNavigationItemView) {
                    childAtView.setBackgroundColor(Color.RED)
                }
                if (childAtView is RedCircleDotView) {
                    bottomNavigationItemView.removeView(childAtView)
                    break
                }
            }
            // A count of 0 or less only clears the badge. Counts above 99 show 99+: 150 becomes
            // 99+, while 42 stays 42. The badge sits right of the tab's center. With width 200 and
            // no left padding it starts 100 px plus 5 dp in, 14 dp from the top.
            if (newMessageNum > 0 && navWidth > 0) {
                if (newMessageNum > 99) {
                    redCircleDotView.text = "99+"
                } else {
                    redCircleDotView.text = newMessageNum.toString() + ""
                }
                val layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.leftMargin = navWidth / 2 + DensityUtil2.dpToPx(context, 5)
                layoutParams.topMargin = DensityUtil2.dpToPx(context, 14)
                layoutParams.gravity = Gravity.START
                redCircleDotView.layoutParams = layoutParams
                bottomNavigationItemView.addView(redCircleDotView)
            }
        }
    }
}

/**
 * 隐藏软键盘
 */
fun Activity?.hideKeyboard() {
    // A null activity or no focused view means there is nothing to hide. The input method manager
    // needs the focused view's window token to hide the keyboard.
    this ?: return
    val focusView = currentFocus
    if (focusView != null) {
        val inputMethodManager: InputMethodManager =
            getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            focusView.windowToken, 0
        )
    }
}
