/*
 * Drives the home screen: a header with a horizontal recommendation row, an animated match entry,
 * a staggered list of users loaded page by page, and a fixed bottom spacer, all merged into one
 * RecyclerView through a QuickAdapterHelper. The filter values (searchLike, heightMin, ages,
 * idle-time bounds, sortType, selected countries) are shared state: initView, pull-to-refresh,
 * load-more and the filter dialog all send them to the view model. The view model's LiveData
 * results then come back through createObserver. First-page responses replace the list and later
 * pages append to it. Like taps, status changes and like events from other screens all update the
 * shown items in place.
 */
package com.android.twines.ui.fragment.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.bus.UpdateLikeStatusEvent
import com.android.twines.data.model.bean.home.AllCountryResp
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentHomeBinding
import com.android.twines.databinding.HeaderHomeBinding
import com.android.twines.databinding.HomeEmptyViewBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.adapter.home.HomeHorizontalRecommendAdapter
import com.android.twines.ui.adapter.home.HomeStaggeredAdapter
import com.android.twines.ui.dialog.HomeDialogFragment
import com.android.twines.ui.dialog.HomeUserFilterBottomDialog
import com.android.twines.ui.dialog.SetStateBottomDialog
import com.android.twines.ui.fragment.hearthelp.HeartHelperFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestMeetViewModel
import com.android.twines.viewmodel.state.HomeViewModel
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.DensityUtil2
import me.hgj.jetpackmvvm.ext.parseState
import org.libpag.PAGFile
import org.libpag.PAGImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * createObserver runs before initView here because initView's first loads rely on those observers
 * already being registered.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Built in initView; createObserver's recommendation callback calls helper.adapter, so that
     * callback must not fire before initView has run.
     */
    private lateinit var helper: QuickAdapterHelper
    /**
     * Sent as activityType in every load and given to the filter dialog as its initial height
     * choice; only a confirmed filter changes it.
     */
    private var heightMin: Int = 0

    /** 是否处于暂停状态 */
    private var paused = false

    /**
     * Feeds the header's horizontal row; HeaderAdapter attaches it on bind and shows the header
     * group only when it has data.
     */
    private val horizontalAdapter = HomeHorizontalRecommendAdapter()

    /**
     * Holds the paged user list; its items are changed in place by like taps and by like events
     * from other screens.
     */
    private val staggeredAdapter = HomeStaggeredAdapter()

    private val meetViewModel: RequestMeetViewModel by viewModels()
    /**
     * Only picks the branch in the usersWithPage observer: 1 means replace the list, anything
     * higher means append. The requests themselves never send it.
     */
    private var pageIndex = 1

    /**
     * Read once when the fragment is constructed, and the cast means a UserInfo must already be
     * stored in AppStore. onStatusClick later overwrites it with the chosen status.
     */
    private var userShowStatus: Int? = (AppStore.instance.userInfo.value as UserInfo).userShowStatus
    /**
     * Placeholder until initView replaces it with the signed-in user's stored preference, still
     * falling back to "U".
     */
    private var searchLike: String = "U"
    private var minAge: Int = 18
    private var maxAge: Int = 30
    private var weightMin: Int = 0
    private var weightMax: Int = 24
    private var sortType: Int = 1
    /**
     * Cached country list from the server; the select flag on each entry marks the countries sent
     * as countryCodes. It stays empty until the filter is first opened.
     */
    private var countries: List<AllCountryResp> = mutableListOf()
    /**
     * Ids of users already received since the last first-page load, sent as existUserIds. It is
     * cleared before every first-page request, on refresh or a confirmed filter, so a new query
     * starts empty.
     */
    private var selectedUserIds: MutableList<Long> =
        mutableListOf<Long>()

    /**
     * Maps the numeric show status to the ring icon, e.g. 4 shows "user_status_text". Null or any
     * value outside 1–5 matches no branch, so the icon already shown stays.
     */
    private fun refreshShowStatusIcon() {
        when (userShowStatus) {
            5 -> {
                // 勿扰模式
                mDatabind.ivRing.setImage("user_status_nodisturb")
            }
            3 -> {
                // 文字和语音
                mDatabind.ivRing.setImage("user_status_textaudio")
            }
            4 -> {
                // 只文字
                mDatabind.ivRing.setImage("user_status_text")
            }
            1 -> {
                // 只语音
                mDatabind.ivRing.setImage("user_status_callme")
            }

            2 -> {
                // 在线聊天
                mDatabind.ivRing.setImage("user_status_online")
            }

        }
    }

    /**
     * Opens the filter sheet with the current preferences. Confirming it restarts paging from page
     * one with the new values.
     */
    private fun showFilterDialog(countryList: List<AllCountryResp>) {
        val filterDialog = HomeUserFilterBottomDialog(
            AppStore.instance.userInfo.value?.isVIP ?: false,
            searchLike,
            heightMin,
            minAge,
            maxAge,
            sortType,
            allList = countryList.toMutableList()
        ).apply {
            // The callback returns no idle-time bounds, so weightMin and weightMax keep their
            // defaults of 0 and 24 in every request.
            setListener(object : HomeUserFilterBottomDialog.FilterListener {
                override fun onFilterConfirmed(
                    selectedLookingFor: String,
                    selectedHeight: Int,
                    ageMin: Int,
                    ageMax: Int,
                    selectedCountries: MutableList<AllCountryResp>,
                    selectedSortType: Int
                ) {
                    // Reset before the requests so the next usersWithPage response replaces the
                    // list, and existUserIds goes out empty.
                    pageIndex = 1
                    selectedUserIds.clear()
                    // 处理筛选结果
                    searchLike = selectedLookingFor
                    heightMin = selectedHeight
                    this@HomeFragment.minAge = ageMin
                    this@HomeFragment.maxAge = ageMax
                    sortType = selectedSortType
                    // 加载推荐用户
                    mViewModel.loadRecommendUsers(
                        gender = selectedLookingFor,
                        activityType = selectedHeight,
                        startAge = ageMin,
                        endAge = ageMax,
                        startIdleTime = weightMin,
                        endIdleTime = weightMax,
                        userType = selectedSortType,
                        countryCodes = selectedCountries.filter {
                            // Only countries whose select flag is set become country codes; if
                            // none are selected, an empty list is sent.
                            it.select
                        }.map { it.countryCode }.toMutableList(),
                        0,
                        0
                    )

                    // This request gets the same filter values as the recommendation request
                    // above, so the row and the list always reflect the same query.
                    mViewModel.loadUsersWithPage(
                        gender = selectedLookingFor,
                        activityType = selectedHeight,
                        startAge = ageMin,
                        endAge = ageMax,
                        startIdleTime = weightMin,
                        endIdleTime = weightMax,
                        userType = selectedSortType,
                        existUserIds = selectedUserIds,
                        countryCodes = selectedCountries.filter {
                            it.select
                        }.map { it.countryCode }.toMutableList(),
                        0,
                        0
                    )
                    // Storing the dialog's list keeps each select flag, so reopening the dialog
                    // and later refreshes reuse the same country choice.
                    this@HomeFragment.countries = selectedCountries
                }
            })
        }
        // Shown on the parent fragment manager, so the sheet belongs to the host rather than to
        // this fragment's child manager.
        filterDialog.show(parentFragmentManager, filterDialog.tag)
    }

    /**
     * Registers all result observers; the like-event observer is registered here and removed in
     * onDestroy.
     */
    override fun createObserver() {
        super.createObserver()
        // Position 0 of the merged adapter is the header, so rebinding it reattaches
        // horizontalAdapter and recomputes the group's visibility.
        mViewModel.recommendUsers.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, onSuccess = { users ->
                horizontalAdapter.setList(users)
                helper.adapter.notifyItemChanged(0)
            }, onError = {
                dismissLoading()
                showError(it)
            })
        }
        // A promotional dialog is only shown when the list is non-empty, so an empty result shows
        // nothing.
        mViewModel.adDialogs.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, onSuccess = { data ->
                if (data.isNotEmpty()) {
                    val dialog = HomeDialogFragment(data)
                    dialog.show(parentFragmentManager, "HomeDialogFragment")
                }

            }, onError = {
                showError(it)
            })
        }
        // userShowStatus was already set in onStatusClick before the request, so onComplete copies
        // it into the stored user and redraws the ring icon.
        mViewModel.statusResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                onSuccess = {

                },
                onError = {
                    dismissLoading()
                    showError(it)
                },
                onComplete = {
                    (AppStore.instance.userInfo.value as UserInfo).userShowStatus = userShowStatus
                    refreshShowStatusIcon()
                })
        }
        mViewModel.likeResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                onSuccess = {

                },
                onError = {
                    showError(it)
                })
        }
        // Only requested by onRefreshClick when the cache is empty. The result fills the cache and
        // then opens the filter sheet right away.
        mViewModel.countries.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                onSuccess = { countriesData ->
                    countries = countriesData
                    showFilterDialog(countriesData)
                },
                onError = { error ->
                    showError(error)
                })
        }
        // On error both the refresh and load-more spinners are finished, because the failing
        // request could have come from either gesture.
        mViewModel.usersWithPage.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, onSuccess = { pageResp ->
                if (pageIndex == 1) {
                    // An empty first page swaps in a state view whose button opens the
                    // "dateProfile" web page, and it clears the list with submitList(null).
                    if (pageResp.data.isEmpty()) {
                        val inflate = HomeEmptyViewBinding.inflate(LayoutInflater.from(context))
                        val btn = inflate.tvToImproveInfo
                        btn.setOnClickListener {
                            WebH5Activity.startH5Activity(requireContext(), "dateProfile")
                        }
                        staggeredAdapter.stateView = inflate.root
                        staggeredAdapter.isStateViewEnable = true
                        staggeredAdapter.submitList(null)
                        // Marks no more data, so load-more stays off until a non-empty first page
                        // resets it.
                        mDatabind.refreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        // Each received id is recorded before display, so the next load-more sends
                        // them all as existUserIds.
                        pageResp.data.forEach {
                            selectedUserIds.add(it.userId)
                        }
                        staggeredAdapter.submitList(pageResp.data)
                        // Clears any earlier no-more-data flag so load-more works again after a
                        // refresh.
                        mDatabind.refreshLayout.setNoMoreData(false)
                        mDatabind.refreshLayout.finishRefresh()
                    }
                } else if (pageResp.data.isEmpty()) {
                    // An empty later page ends paging; the list already shown stays as it is.
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    pageResp.data.forEach {
                        selectedUserIds.add(it.userId)
                    }
                    staggeredAdapter.addAll(pageResp.data)
                    mDatabind.refreshLayout.finishLoadMore()
                }
            }, onError = {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                dismissLoading()
                showError(it)
            })
        }

        // Observed with the fragment itself as lifecycle owner, unlike the other observers, which
        // use viewLifecycleOwner.
        meetViewModel.resultLiveData.observe(this) {
            parseState(it, onSuccess = {
                val userInfo = AppStore.instance.userInfo.value as UserInfo
                userInfo.meetIsNoDisturb = !(AppStore.instance.userInfo.value as UserInfo).meetIsNoDisturb
            }, onError = { error ->
                showError(error)
            }, onComplete = {
                if (!(AppStore.instance.userInfo.value as UserInfo).meetIsNoDisturb) {
                    mDatabind.ivRing.setImage("no_disturb_on.xml")
                } else {
                    mDatabind.ivRing.setImage("no_disturb_off.xml")
                }
                val userInfo = AppStore.instance.userInfo.value as UserInfo
                userInfo.meetIsNoDisturb = !(AppStore.instance.userInfo.value as UserInfo).meetIsNoDisturb
            })
        }

        // 同步其它页面的点赞状态变化
        likeEventObserver = Observer { event ->
            for (resp in staggeredAdapter.items) {
                // Every item with the matching userId is flipped: e.g. unliked with likeCount 3
                // becomes liked with 4, and liked with 4 goes back to unliked with 3.
                if (resp.userId == event.userId) {
                    resp.isLiked = !resp.isLiked
                    if (resp.isLiked) {
                        resp.likeCount += 1
                    } else {
                        resp.likeCount -= 1
                    }
                    // The "like" payload rebinds only that item's like part, at the item's index
                    // inside staggeredAdapter.
                    staggeredAdapter.notifyItemChanged(staggeredAdapter.items.indexOf(resp), "like")
                }
            }
        }
        // observeForever keeps this observer active whatever the lifecycle state, so onDestroy
        // must remove it.
        AppStore.events.likeStatusEvent.observeForever(likeEventObserver)
    }

    /**
     * Assigned in createObserver; onDestroy reads it, so createObserver must have run before the
     * fragment is destroyed.
     */
    private lateinit var likeEventObserver: Observer<UpdateLikeStatusEvent>

    /**
     * Builds the merged adapter, starts the first loads with the default filter, and wires up
     * clicks, like taps and refresh gestures.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.ivRing.visibility = View.VISIBLE
        mDatabind.tvQgTest.text = LocalizationManager.translate("heart_helper")

        // The final order is header, match entry, user items, footer; addBeforeAdapter(1, …)
        // places the match entry after the header.
        helper = QuickAdapterHelper.Builder(staggeredAdapter).build().apply {
            addBeforeAdapter(HeaderAdapter())
            val adapter = MatchAdapter()
            adapter.setOnItemClickListener { a, v, i ->
                openMatchPage()
            }
            addBeforeAdapter(1, adapter)
            // The footer leaves a 96dp empty space after the last user item.
            addAfterAdapter(FooterAdapter())
        }
        // The RecyclerView shows the helper's combined adapter, so positions counted on it include
        // the header and the match entry.
        mDatabind.rvMain.adapter = helper.adapter

        // 从当前用户信息初始化搜索偏好
        this.searchLike = (AppStore.instance.userInfo.value as UserInfo?)?.searchLike ?: "U"
        // The icon chosen here is soon replaced by refreshShowStatusIcon at the end of initView
        // whenever userShowStatus is 1–5.
        if ((AppStore.instance.userInfo.value as UserInfo).meetIsNoDisturb) {
            mDatabind.ivRing.setImage("no_disturb_on.xml")
        } else {
            mDatabind.ivRing.setImage("no_disturb_off.xml")
        }

        // countries is still empty here, so the first loads send no country codes.
        mViewModel.loadRecommendUsers(
            gender = searchLike,
            activityType = heightMin,
            startAge = minAge,
            endAge = maxAge,
            startIdleTime = weightMin,
            endIdleTime = weightMax,
            userType = sortType,
            countryCodes = countries.filter {
                it.select
            }.map { it.countryCode }.toMutableList(),
            0,
            0
        )
        // pageIndex is 1 and selectedUserIds is empty at this point, so this response fills the
        // list from scratch.
        mViewModel.loadUsersWithPage(
            gender = searchLike,
            activityType = heightMin,
            startAge = minAge,
            endAge = maxAge,
            startIdleTime = weightMin,
            endIdleTime = weightMax,
            userType = sortType,
            existUserIds = selectedUserIds,
            countryCodes = countries.filter {
                it.select
            }.map { it.countryCode }.toMutableList(),
            0,
            0
        )


        // The like counter updates before the server answers. A failed request only shows an error
        // through likeResult, and the local change stays.
        staggeredAdapter.addOnItemChildClickListener(R.id.llLike) { _, itemView, position ->
            if (itemView.id == R.id.llLike) {
                val homeUserResp = staggeredAdapter.getItem(position)
                homeUserResp?.let {
                    // The value sent is the new state: unliked becomes 1, liked becomes 0. E.g.
                    // liked with likeCount 10 sends 0, then shows 9 and unliked.
                    val likeValue = if (!homeUserResp.isLiked) 1 else 0
                    mViewModel.updateLike(homeUserResp.userId, likeValue)
                    if (homeUserResp.isLiked) {
                        homeUserResp.likeCount -= 1
                    } else {
                        homeUserResp.likeCount += 1
                    }
                    homeUserResp.isLiked = !homeUserResp.isLiked

                    staggeredAdapter.notifyItemChanged(position, "like")
                }
            }
        }

        // A missing item falls back to user id 0L when opening the profile page.
        staggeredAdapter.setOnItemClickListener { a, v, i ->
            PersonalHomepageFragment.launch(
                requireContext(),
                staggeredAdapter.getItem(i)?.userId ?: 0L,
                FriendSourceType.SQUARE.type
            )
        }

        // Opens the same profile page for a recommended user, with the same source type as the
        // staggered list.
        horizontalAdapter.setOnItemClickListener { a, v, i ->

            PersonalHomepageFragment.launch(
                requireContext(),
                horizontalAdapter.getItem(i).userId,
                FriendSourceType.SQUARE.type
            )

        }
        // Both gestures reuse the current filter fields, so results match the last confirmed
        // filter.
        mDatabind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                // The next request is the same except for existUserIds, which carries every id
                // already shown.
                pageIndex++
                mViewModel.loadUsersWithPage(
                    gender = searchLike,
                    activityType = heightMin,
                    startAge = minAge,
                    endAge = maxAge,
                    startIdleTime = weightMin,
                    endIdleTime = weightMax,
                    userType = sortType,
                    existUserIds = selectedUserIds,
                    countryCodes = countries.filter {
                        it.select
                    }.map { it.countryCode }.toMutableList(),
                    0,
                    0
                )
            }

            // Resets paging and the id list before asking again, so the response takes the
            // first-page branch and replaces the list.
            override fun onRefresh(layout: RefreshLayout) {
                pageIndex = 1
                selectedUserIds.clear()
                mViewModel.loadRecommendUsers(
                    gender = searchLike,
                    activityType = heightMin,
                    startAge = minAge,
                    endAge = maxAge,
                    startIdleTime = weightMin,
                    endIdleTime = weightMax,
                    userType = sortType,
                    countryCodes = countries.filter {
                        it.select
                    }.map { it.countryCode }.toMutableList(),
                    0,
                    0
                )

                mViewModel.loadUsersWithPage(
                    gender = searchLike,
                    activityType = heightMin,
                    startAge = minAge,
                    endAge = maxAge,
                    startIdleTime = weightMin,
                    endIdleTime = weightMax,
                    userType = sortType,
                    existUserIds = selectedUserIds,
                    countryCodes = countries.filter {
                        it.select
                    }.map { it.countryCode }.toMutableList(),
                    0,
                    0
                )
            }

        })


        // 根据当前状态设置初始显示
        refreshShowStatusIcon()
        
        // 加载广告弹窗
        mViewModel.loadAdDialogs()
        
    }

    /**
     * Removes the forever observer registered in createObserver so it stops updating this
     * fragment's adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppStore.events.likeStatusEvent.removeObserver(likeEventObserver)
    }

    /**
     * paused is kept up to date by onPause and onResume.
     */
    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }


    /**
     * Single-item header that spans every column of the staggered grid.
     */
    inner class HeaderAdapter : BaseSingleItemAdapter<Any, HeaderAdapter.VH>() {
        override fun isFullSpanItem(itemType: Int): Boolean {
            return true
        }

        inner class VH(val view: View) : RecyclerView.ViewHolder(view)

        override fun onBindViewHolder(holder: VH, item: Any?) {
            val view = holder.view.findViewById<Group>(R.id.group)
            holder.view.findViewById<RecyclerView>(R.id.rvRecommend).let {
                it.adapter = horizontalAdapter
            }
            /**
             * The header group hides while the recommendation row has no data and shows once
             * setList fills it.
             */
            view.visibility = if (horizontalAdapter.data.size != 0) View.VISIBLE else View.GONE
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            val binding = HeaderHomeBinding.inflate(LayoutInflater.from(context), parent, false)
            return VH(binding.root)
        }
    }


    /**
     * Spacer footer spanning the full width, with nothing to bind.
     */
    inner class FooterAdapter : BaseSingleItemAdapter<Any, FooterAdapter.VH>() {
        override fun isFullSpanItem(itemType: Int): Boolean {
            return true
        }

        inner class VH(val view: View) : RecyclerView.ViewHolder(view)

        override fun onBindViewHolder(holder: VH, item: Any?) {
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            // A plain View with MATCH_PARENT width and 96dp height, converted to pixels with
            // DensityUtil2.
            val view = View(requireContext())
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil2.dpToPx(requireContext(), 96)
            )
            view.layoutParams = layoutParams
            return VH(view)
        }
    }


    /**
     * Single-item entry that plays the "match.pag" animation from assets; clicking it opens
     * MatchFragment.
     */
    inner class MatchAdapter : BaseSingleItemAdapter<Any, MatchAdapter.VH>() {

        /**
         * The composition is loaded and played again whenever the holder is reattached, as well as
         * on bind.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (holder is VH) {
                super.onViewAttachedToWindow(holder)
                val pagImageView =
                    holder.view.findViewById<PAGImageView>(R.id.pag_view)
                pagImageView.setComposition(PAGFile.Load(context.assets, "match.pag"))
                pagImageView.setRepeatCount(-1)
                // 开始播放
                pagImageView.play()
            }
        }

        override fun onBindViewHolder(holder: VH, item: Any?) {
            val pagImageView =
                holder.view.findViewById<PAGImageView>(R.id.pag_view)
            pagImageView.setComposition(PAGFile.Load(context.assets, "match.pag"))
            pagImageView.setRepeatCount(-1)
            // 开始播放
            pagImageView.play()
        }

        inner class VH(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): VH {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    com.android.twines.R.layout.item_home_staggered_match,
                    parent,
                    false
                )
            return VH(view)
        }

    }

    /**
     * Opens MatchFragment through the base class's startFragment, by its canonical class name.
     */
    private fun openMatchPage() {
        val canonicalName = MatchFragment::class.java.canonicalName
        startFragment(canonicalName)
    }

    /**
     * Bound to the layout as click; each method handles one button.
     */
    inner class ClickHandler {
        fun onDrawerClick() {
            AppStore.events.openDrawer.value = true
        }

        fun openVipPage() {
            AppStore.events.openVipEvent.value = true
        }

        /**
         * Although named refresh, this opens the filter: it first loads countries if none are
         * cached, and the countries observer then shows the sheet.
         */
        fun onRefreshClick() {
            // 显示筛选弹窗，国家列表为空时先加载国家列表
            if (countries.isEmpty()) {
                mViewModel.loadCountries()
            } else {
                showFilterDialog(countries)
            }
        }

        /**
         * An unset status falls back to 2 as the dialog's current selection.
         */
        fun onStatusClick() {
            // 从 AppStore 当前用户信息获取现有状态
            val currentState = (AppStore.instance.userInfo.value as UserInfo).userShowStatus ?: 2
            val dialog = SetStateBottomDialog(currentState)
            dialog.setOnStateSelectedListener(object : SetStateBottomDialog.OnStateSelectedListener {
                override fun onStateSelected(index: Int) {
                    // 将位置映射到 userShowStatus 数值：1 仅语音，2 在线聊天，3 文字和语音，4 只文字，5 勿扰模式
                    val mapped = when (index) {
                        0 -> 5  // 勿扰模式
                        1 -> 3  // 文字和语音
                        2 -> 4  // 只文字
                        3 -> 1  // 只语音
                        else -> 2 // 在线聊天
                    }
                    // Stored before the request so statusResult's onComplete can write it to the
                    // stored user. E.g. index 2 maps to 4, which shows "user_status_text".
                    userShowStatus = mapped
                    // The icon is not redrawn here; statusResult's onComplete redraws it once the
                    // request finishes.
                    mViewModel.updateStatus(mapped)
                }
            })
            dialog.show(parentFragmentManager, dialog.tag)
        }

        fun openHeartHelper() {
            val canonicalName = HeartHelperFragment::class.java.canonicalName
            startFragment(canonicalName)
        }
    }
}
