package com.android.twines.ui.fragment.chat

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.DensityUtil2
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.chat.ReadListBean
import com.android.twines.databinding.FragmentChatReadDetailBinding
import com.android.twines.ui.adapter.chat.ChatReadPagerAdapter
import com.android.twines.viewmodel.request.RequestChatReadViewModel
import com.android.twines.viewmodel.state.ChatReadDetailViewModel
import com.im.imsdk.bean.message.ReadNumBean
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.mapping.MessageMapping
import com.im.imsdk.message.Message
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class ChatReadDetailFragment : BaseFragment<ChatReadDetailViewModel, FragmentChatReadDetailBinding>() {

    lateinit var chatReadPagerAdapter: ChatReadPagerAdapter
    lateinit var commonNavigator: CommonNavigator
    private val fragments: MutableList<Fragment> = arrayListOf()

    val requestViewModel: RequestChatReadViewModel by viewModels()

    /**
     * Both pages use the same fragment class; setListType later marks this one 0 (read) and the
     * other 1 (unread).
     */
    var readListFragment = ChatReadListFragment()
    var unreadListFragment = ChatReadListFragment()
    private fun setupTabs() {
        this@ChatReadDetailFragment.fragments.add(readListFragment)
        this@ChatReadDetailFragment.fragments.add(unreadListFragment)
        chatReadPagerAdapter = ChatReadPagerAdapter(childFragmentManager, this@ChatReadDetailFragment.fragments)
        mDatabind.viewPager.adapter = chatReadPagerAdapter
        commonNavigator = CommonNavigator(context)
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = 2

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = DensityUtil2.dpToPx(context, 3).toFloat()
                indicator.setColors(resources.getColor(R.color.theme_color))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val clipPagerTitleView = ClipPagerTitleView(context)
                // Titles are read by index from readUsers, so index 0 is the read tab and 1 the
                // unread tab.
                clipPagerTitleView.text = mViewModel.readUsers.get(index)
                clipPagerTitleView.textColor = resources.getColor(R.color.text_color_999999)
                clipPagerTitleView.textSize = UIUtil.dip2px(context, 15.0)
                clipPagerTitleView.setClipColor(resources.getColor(R.color.text_color_333333))
                val padding = UIUtil.dip2px(context, 30.0)
                clipPagerTitleView.setPadding(padding, 0, padding, 0)

                clipPagerTitleView.setOnClickListener {
                    // Tapping a title jumps straight to its page without the smooth scroll
                    // animation.
                    mDatabind.viewPager.setCurrentItem(index, false)
                }

                badgePagerTitleView.innerPagerTitleView = clipPagerTitleView
                return badgePagerTitleView
            }
        }
        mDatabind.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mDatabind.magicIndicator, mDatabind.viewPager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.apply {
            setupBackTitleBar(activity, LocalizationManager.translate("message_details"))
        }

        arguments?.let{
            // The "groupId" argument is kept in title and "messageId" in readTime; both feed the
            // read-list request.
            mViewModel.title.set(it.getString("groupId", ""))
            mViewModel.readTime.set(it.getString("messageId", ""))
            // -1 means no known read count, which turns off the local count update below.
            mViewModel.readCount.set(it.getInt("readCount", -1))
        }
    }

    override fun createObserver() {
        super.createObserver()

        requestViewModel.readListResult.observe(this ) { resultState ->
            parseState(resultState, { readListBeans ->
                val readList = ArrayList<ReadListBean>()
                val unReadList = ArrayList<ReadListBean>()
                readListBeans.forEach { readListBean ->
                    if (readListBean.imUserId!=AppStore.getInstance().userInfo.value?.imUserId) {
                        // A friend's alias replaces the alias that came back in the result.
                        val friendInfoBean = AppStore.getInstance().friendMap.get(readListBean.imUserId)
                        friendInfoBean?.let {
                            readListBean.userAlias = it.userAlias
                        }
                        if (readListBean.isRead) {
                            readList.add(readListBean)
                        } else {
                            unReadList.add(readListBean)
                        }
                    }
                }
                // Titles must be added before setupTabs, which reads them by index when building
                // the tabs.
                mViewModel.readUsers.add(LocalizationManager.format("title_have_read",readList.size))
                mViewModel.readUsers.add(LocalizationManager.format("title_unread",unReadList.size))
                readListFragment.listType = 0
                readListFragment.readList = readList
                unreadListFragment.listType = 1
                unreadListFragment.readList = unReadList
                setupTabs()

                // Only raises the stored count when more users have now read than the known count,
                // e.g. readCount 3 with 5 read stores {5: [messageId]}.
                if (mViewModel.readCount.get() != -1 && readList.size > mViewModel.readCount.get()) {
                    val readNumBean = ReadNumBean()
                    readNumBean.setGroupId(mViewModel.title.get())
                    // The message id string must be numeric here, as it is converted to Long.
                    readNumBean.setMessageId(mViewModel.readTime.get().toLong())
                    readNumBean.setReadNum(readList.size)

                    val readNumMap: MutableMap<Int,List<Long>> = mutableMapOf()
                    readNumMap.put(readList.size, listOf(mViewModel.readTime.get().toLong()))
                    // Listeners are told only if the database row changed; the message is then
                    // read back so they receive the updated copy.
                    if (GroupMessageDbController.getInstance().updateReadNum(mViewModel.title.get(), readNumMap)) {
                        val message = GroupMessageDbController.getInstance()
                            .searchMessageById(readNumBean.getGroupId(), readNumBean.getMessageId())
                        if (message != null) {
                            val messageList: MutableList<Message> = ArrayList<Message>()
                            val tMessage = MessageMapping.getTMessage(message)!!
                            messageList.add(tMessage)
                            BaseManager.getInstance().messageListener.onReceiveMessageModified(messageList)
                        }
                    }

                }
            },{
                // On failure both tabs are still built, each with an empty list and a count of
                // zero.
                showError(this@ChatReadDetailFragment,it)
                val readList = ArrayList<ReadListBean>()
                val unReadList = ArrayList<ReadListBean>()
                mViewModel.readUsers.add(LocalizationManager.format("title_have_read",readList.size))
                mViewModel.readUsers.add(LocalizationManager.format("title_unread",unReadList.size))

                readListFragment.listType = 0
                readListFragment.readList = readList
                unreadListFragment.listType = 1
                unreadListFragment.readList = unReadList
                setupTabs()
            })
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Uses the ids copied from the arguments as the group and message to query.
        requestViewModel.loadReadList(mViewModel.title.get(), mViewModel.readTime.get())
    }
}
