/*
 * Hosts the three main pages in a pager driven by a bottom bar, and fills the side drawer with the
 * signed-in user's details and translated menu rows. initView wires the pager, menu and rows and
 * picks the starting page. createObserver then follows shared events for user info, the drawer,
 * VIP requests, tab changes and unread counts. The bar listener writes each chosen index back to
 * MainActivity, which onResume compares against the pager. A static weak reference lets style
 * changes reach the instance that last ran initView.
 */
package com.android.twines.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupMainPager
import com.android.twines.app.ext.showBadgeOnTab
import com.android.twines.app.widget.viewpager.RedCircleDotView
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.databinding.FragmentMainBinding
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.MyQRCodeActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.schedule.ScheduleFragment
import com.android.twines.viewmodel.state.MainViewModel
import app.strings.LocalizationManager
import app.util.SettingsStore
import java.lang.ref.WeakReference

/**
 * Tab host of MainActivity: pages 0 Home, 1 Messages, 2 Me (no swiping) under a bottom bar, and the left drawer
 * with the user's avatar, name and UID. The current page is kept in MainActivity.defaultTabIndex.
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    companion object {
        /**
         * This holds the last fragment whose initView ran, without keeping it alive. If it is null
         * or cleared, onStyleChanged does nothing.
         */
        private var current: WeakReference<MainFragment>? = null

        /** The app style changed (SystemStyleType): the tab bar of the live tab host takes its colours. */
        @JvmStatic
        fun onStyleChanged(style: Int) {
            current?.get()?.applyStyle(style)
        }
    }

    /**
     * The badge is created once per fragment, on the first unread-count update, and reused for
     * every later count.
     */
    private val badge by lazy { RedCircleDotView(requireContext()) }

    private val host get() = activity as? MainActivity

    override fun initView(savedInstanceState: Bundle?) {
        current = WeakReference(this)
        mDatabind.click = MenuClickHandler()
        mDatabind.mainViewpager.setupMainPager(this)
        // Each item's id equals its index and its pager page. That is what lets the listener pass
        // itemId straight to setCurrentItem.
        listOf("home_page", "messages", "me").forEachIndexed { i, key ->
            mDatabind.mainBottom.menu.add(Menu.NONE, i, i, LocalizationManager.translate(key))
        }
        mDatabind.mainBottom.setOnItemSelectedListener { item ->
            mDatabind.mainViewpager.setCurrentItem(item.itemId, false)
            // Storing the index lets onResume restore it and lets initView start on it the next
            // time the view is created.
            host?.defaultTabIndex = item.itemId
            true
        }
        // Rows and keys pair by position, so ll1 gets like_me and ll7 gets setting.
        listOf(mDatabind.ll1, mDatabind.ll2, mDatabind.ll3, mDatabind.ll4, mDatabind.ll5, mDatabind.ll6, mDatabind.ll7)
            .zip(listOf("like_me", "my_liked", "my_schedule", "my_wallet", "friends", "me_qr_code", "setting"))
            .forEach { (row, key) -> row.addView(TextView(context).apply { text = LocalizationManager.translate(key) }) }
        applyStyle(SettingsStore.darkMode)
        // Without a host activity the start page is 2, the Me page.
        selectTab(host?.defaultTabIndex ?: 2)
    }

    override fun createObserver() {
        super.createObserver()
        AppStore.getInstance().userInfo.observe(viewLifecycleOwner) { user ->
            if (user == null) return@observe
            mDatabind.ivAvatar.setAvatar(user.avatar, user.headUrl)
            mDatabind.tvName.text = user.nickName
            mDatabind.tvUid.text = "UID:${user.uid}"
            mDatabind.idLabelView.updateLabel(user.gender, user.age, user.isVIP, user.isIdentification)
        }
        AppStore.getEvents().openDrawer.observe(viewLifecycleOwner) {
            if (it == true) mDatabind.drawerLayout.openDrawer(GravityCompat.START)
        }
        AppStore.getEvents().openVipEvent.observe(viewLifecycleOwner) { if (it == true) MenuClickHandler().onMemberCenterClick() }
        // Values outside 0..2 are ignored, since only three pages exist.
        AppStore.getEvents().selectedTab.observe(viewLifecycleOwner) { if (it != null && it in 0..2) selectTab(it) }
        AppStore.getEvents().unreadCount.observe(viewLifecycleOwner) {
            // The post runs after pending layout, so the tab views exist. By then the view may be
            // gone, hence the binding check. A null count shows as 0.
            mDatabind.mainBottom.post { if (_binding != null) mDatabind.mainBottom.showBadgeOnTab(1, it ?: 0, badge) }
        }
    }

    override fun onResume() {
        super.onResume()
        // MainActivity.onNewIntent may have changed the tab (extra defaultTabBarIndex).
        host?.defaultTabIndex?.let { if (it != mDatabind.mainViewpager.currentItem) selectTab(it) }
    }

    private fun selectTab(index: Int) {
        mDatabind.mainViewpager.setCurrentItem(index, false)
        mDatabind.mainBottom.selectedItemId = index
    }

    fun applyStyle(style: Int) {
        // Any style other than Dark gives the light background.
        val color = if (style == SystemStyleType.Dark.type) R.color.color_1F1F1F else R.color.bg_color_FFFFFF
        mDatabind.mainBottom.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    inner class MenuClickHandler {
        fun onEditUserInfoClick() {
            WebH5Activity.startH5Activity(requireContext(), "editUserInfo")
        }

        fun onMemberCenterClick() {
            // The event is cleared first because the observer above opens this page on true. A
            // value left at true would reopen it whenever that observer receives the value again.
            AppStore.getEvents().openVipEvent.value = false
            WebH5Activity.startH5Activity(
                requireContext(),
                "memberCenter?email=" + SettingsStore.configResponse?.supportEmail +
                    "&vip=" + AppStore.getInstance().userInfo.value?.isVIP
            )
        }

        /** Drawer rows ll1..ll7. */
        fun onMenuItemClick(index: Int) {
            // The drawer closes for every index, even one outside 1..7 that opens nothing.
            mDatabind.drawerLayout.closeDrawer(GravityCompat.START)
            when (index) {
                1 -> WebH5Activity.startH5Activity(requireContext(), "likeMe")
                2 -> WebH5Activity.startH5Activity(requireContext(), "myLiked")
                3 -> startFragment(ScheduleFragment::class.java.canonicalName)
                4 -> WebH5Activity.startH5Activity(requireContext(), "myWallet")
                5 -> startFragment(FriendFragment::class.java.canonicalName)
                6 -> startActivity(Intent(requireContext(), MyQRCodeActivity::class.java))
                7 -> WebH5Activity.startH5Activity(requireContext(), "setting?version=1.0.6")
            }
        }
    }
}
