/*
 * Shows a group's image and video messages in a four-column grid under month headers, and opens a
 * full-screen viewer when an item is tapped. initData reads the group id, then lazyLoadData
 * queries the message database off the main thread. Back on the main thread, it flattens plain
 * image, video and multi-attachment messages into header and item rows for the shared adapter. The
 * tap listener and the revoke handler both walk that same row list and skip headers. EventBus
 * registration in initView is undone in onDestroy, so revoke events arrive only between those
 * calls.
 */
package com.android.twines.ui.fragment.message

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.strings.LocalizationManager
import app.util.DensityUtil2
import com.android.twines.R
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.registerLoadSir
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.ext.showEmpty
import com.android.twines.app.widget.decoration.GridItemDecoration
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.message.SearchImageMessageBean
import com.android.twines.data.model.bean.message.SearchVideoMessageBean
import com.android.twines.databinding.FragmentMessageSearchImageAndVideoBinding
import com.android.twines.ui.adapter.message.SearchImageAndVideoAdapter
import com.android.twines.viewmodel.state.MessageViewModel
import com.im.imsdk.bean.message.ImageMessageBean
import com.im.imsdk.bean.message.SendReplyAttachmentTextBean
import com.im.imsdk.bean.message.VideoMessageBean
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.gson.GsonUtil
import com.kingja.loadsir.core.LoadService
import com.library.AppConfig
import com.library.bean.ImageInfo
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import section.SearchSectionItem
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageSearchImageAndVideoFragment : BaseFragment<MessageViewModel, FragmentMessageSearchImageAndVideoBinding>() {
    private lateinit var loadsir: LoadService<Any>
    /**
     * Set only in initData. A missing key gives an empty string, but with no arguments bundle it
     * stays uninitialized and reading it in loadSearchResults throws.
     */
    lateinit var groupId: String
    lateinit var friendInfo: FriendInfoBean
    lateinit var groupInfo: SGroupInfoBean
    var searchKey: String? = ""

    /**
     * One adapter, created empty on first use, holds the rows read by the tap listener, replaced
     * by the loader and trimmed by the revoke handler.
     */
    val adapter: SearchImageAndVideoAdapter by lazy { SearchImageAndVideoAdapter(arrayListOf()) }

    override fun initData() {
        super.initData()
        arguments?.let {
            groupId = it.getString("groupId", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy; without it onMessageEvent would never be
        // called.
        EventBus.getDefault().register(this)
        mDatabind.click = this.ClickHandler()
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("file_images_and_videos"))
        // The load service wraps the grid so loadSearchResults can switch it to the empty or
        // success state.
        loadsir = mDatabind.recyclerView.registerLoadSir {}
        mDatabind.recyclerView.layoutManager = GridLayoutManager(context,4)
        // The 10dp value in pixels is used both as the decoration spacing and as the grid's left
        // padding.
        val spaceDp = DensityUtil2.dpToPx(requireContext(), 10)
        mDatabind.recyclerView.addItemDecoration(GridItemDecoration(spaceDp))
        mDatabind.recyclerView.setPadding(spaceDp, 0, 0,0)

        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val currentItem = adapter.data[position] as SearchSectionItem
            if (currentItem.isHeader) return@setOnItemClickListener

            val searchData = currentItem.data
            // Stays 0 if no row matches the tapped item, so the viewer then opens at the first
            // entry.
            var startPosition = 0

            val imageList = ArrayList<ImageInfo>()
            // Starts at -1 so the first non-header row counts as 0. Every non-header row is an
            // image or video bean, so this counter equals the entry's index in imageList. With
            // rows [Mar header, img A, vid B, Feb header, img C], tapping C gives 2.
            var imagePosition = -1
            for (i in 0 until adapter.data.size) {
                val item = adapter.data[i] as SearchSectionItem
                if (item.isHeader) continue
                imagePosition++
                if (item.data is SearchImageMessageBean) {
                    val searchImage = item.data as SearchImageMessageBean
                    // The match needs the same bean type and msgId. If several rows share the
                    // msgId, the last one found sets startPosition.
                    if (searchData is SearchImageMessageBean && searchImage.msgId == searchData.msgId) {
                        startPosition = imagePosition
                    }
                    val imageInfo = ImageInfo().apply {
                        groupId = searchImage.groupId
                        msgId = searchImage.msgId
                        originUUid = searchImage.uuid
                        url = searchImage.url
                        originSize = searchImage.size.toLong()
                        thumbnailUUid = searchImage.thumbUUID
                        thumbnailUrl = searchImage.thumbUrl
                        originPath = searchImage.path
                        messageStatus = searchImage.messageStatus
                    }
                    imageList.add(imageInfo)
                } else if (item.data is SearchVideoMessageBean) {
                    val searchVideo = item.data as SearchVideoMessageBean
                    if (searchData is SearchVideoMessageBean && searchVideo.msgId == searchData.msgId) {
                        startPosition = imagePosition
                    }
                    val videoInfo = ImageInfo().apply {
                        groupId = searchVideo.groupId
                        msgId = searchVideo.msgId
                        videoSize = searchVideo.size.toLong()
                        videoCoverPath = searchVideo.imagePath
                        videoCoverSize = searchVideo.imageSize
                        messageStatus = searchVideo.messageStatus
                        videoWidth = searchVideo.width
                        videoHeight = searchVideo.height
                        // For status 1 or 3 the viewer gets the local file path and its Uri. For
                        // any other status it gets the remote cover and video URLs and UUIDs.
                        if (searchVideo.status == 1 || searchVideo.status == 3) {
                            videoUri = FileUtil.getUriFromPath(searchVideo.videoPath)
                            videoPath = searchVideo.videoPath
                        } else {
                            originUrl = searchVideo.imageUrl
                            videoUrl = searchVideo.videoUrl
                            videoUUID = searchVideo.videoUUID
                            videoCoverUUID = searchVideo.imageUUID
                        }
                    }
                    imageList.add(videoInfo)
                }
            }

            preview(imageList, startPosition)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadSearchResults()
    }

    private fun loadSearchResults() {
        showLoading() // Start showing loading indicator
        // The query runs on the IO dispatcher in the view model's scope. All UI and adapter work
        // is switched back to Main below.
        mViewModel.viewModelScope.launch(Dispatchers.IO) {
            val searchResult =
                GroupMessageDbController.getInstance().searchMessagesBySearchKey(groupId, "", listOf(4, 1))
            withContext(Dispatchers.Main) {
                dismissLoading() // Dismiss loading indicator
                // Null or empty results show the empty state. The list built below is then empty,
                // so the adapter is cleared too.
                if (searchResult == null || searchResult.size == 0) {
                    loadsir.showEmpty()
                } else {
                    loadsir.showSuccess()
                }
                val list = mutableListOf<SearchSectionItem>()
                // Holds the label of the last header added. A header is inserted whenever the
                // month changes, so only consecutive messages of the same month share one. Months
                // Mar, Mar, Feb give header, item, item, header, item.
                var bfDate = ""
                for (message in searchResult.orEmpty()) {
                    val month = DateTimeUtil.getMonthYearByTimestamp(message.timeStamp)
                    if (bfDate.isEmpty() || month != bfDate) {
                        val header = SearchSectionItem(month, true)
                        list.add(header)
                        bfDate = month
                    }
                    // Type 1 becomes an image item and type 4 a video item, each built straight
                    // from the message.
                    if (message.messageType == 1) {
                        val data = SearchImageMessageBean(message)
                        list.add(SearchSectionItem(data, false))
                    } else if (message.messageType == 4) {
                        val data = SearchVideoMessageBean(message)
                        list.add(SearchSectionItem(data, false))
                    } else if (message.messageType == 24 || message.messageType == 7 || message.messageType == 8) {
                        try {
                            val messageBean = GsonUtil.jsonToBean(message.message, SendReplyAttachmentTextBean::class.java)
                            val images = messageBean.images
                            val videos = messageBean.videos
                            val tempImages = HashMap<Int, Any>()
                            val tempVideos = HashMap<Int, Any>()
                            var imPos = 0
                            var vidPos = 0
                            // The first pass maps each slot index to its attachment. For sorted
                            // [1,4,1], tempImages gets {0: images[0], 2: images[1]} and tempVideos
                            // gets {1: videos[0]}. Other type values are ignored.
                            for (i in messageBean.sorted.indices) {
                                val type = messageBean.sorted[i]
                                when (type) {
                                    1 -> {
                                        // More 1 entries than images throws an index error here.
                                        // It is caught below before this message adds any item.
                                        tempImages[i] = images[imPos]
                                        imPos++
                                    }

                                    4 -> {
                                        tempVideos[i] = videos[vidPos]
                                        vidPos++
                                    }
                                }
                            }
                            // The second pass walks slots from last to first, so [1,4,1] adds
                            // images[1], videos[0], images[0]. Each step rewrites message.message
                            // with one attachment's JSON before the bean is built, and the same
                            // message object is reused.
                            for (i in messageBean.sorted.size-1 downTo 0) {
                                val type = messageBean.sorted[i]
                                when (type) {
                                    1 -> {
                                        message.message = GsonUtil.toJsonString(tempImages[i] as ImageMessageBean)
                                        val data = SearchImageMessageBean(message)
                                        list.add(SearchSectionItem(data, false))
                                    }
                                    4 -> {
                                        message.message = GsonUtil.toJsonString(tempVideos[i] as VideoMessageBean)
                                        val data = SearchVideoMessageBean(message)
                                        list.add(SearchSectionItem(data, false))
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // malformed attachment messages are skipped
                        }
                    }
                }
                // Replaces the whole adapter data, so repeated loads do not append duplicates.
                adapter.setNewInstance(list)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops revoke events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    inner class ClickHandler {}

    /**
     * Delivered on the main thread, where the adapter rows are changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageRevokeEvent) {
        // Removes the first row whose msgId matches and returns at once, so indices never shift
        // mid-loop. Any further rows with the same msgId remain, and a month header can be left
        // with no items.
        for (i in 0 until adapter.data.size) {
            val item = adapter.data[i] as SearchSectionItem
            if (item.isHeader) {
                continue
            }
            val searchData = item.data
            if (searchData is SearchImageMessageBean) {
                if (searchData.msgId == event.msgId) {
                    adapter.removeAt(i)
                    return
                }
            } else if (searchData is SearchVideoMessageBean) {
                if (searchData.msgId == event.msgId) {
                    adapter.removeAt(i)
                    return
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it opens the viewer over
     * imageInfoList, starting at startPosition.
     */
    fun preview(imageInfoList: List<ImageInfo>, startPosition: Int) {
        activity?.let {
            // The viewer's options are set in a chain on AppConfig.instance, and start launches it
            // with them.
            AppConfig.instance.setContext(it)
                .setIndex(startPosition)
                .setImageInfoList(imageInfoList)
                .setLoadStrategy(AppConfig.LoadStrategy.Default)
                .setFolderName("SteadyImageView")
                .setZoomTransitionDuration(300)
                .setShowErrorToast(true)
                .setEnableClickClose(false)
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setEnableDragCloseIgnoreScale(false)
                .setShowCloseButton(true)
                .setCloseIconResId(R.drawable.ic_action_close)
                .setShowDownButton(true)
                .setDownIconResId(R.drawable.icon_download_new)
                .setShowIndicator(true)
                .setIndicatorShapeResId(R.drawable.shape_indicator_bg)
                .setErrorPlaceHolder(R.drawable.load_image_fail)
                .start()
        }
    }
}
