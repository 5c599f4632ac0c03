package com.android.twines.ui.fragment.chat

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.chat.ReadListBean
import com.android.twines.databinding.FragmentChatReadListBinding
import com.android.twines.ui.adapter.chat.ChatReadListAdapter
import com.android.twines.viewmodel.state.ChatReadListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatReadListFragment: BaseFragment<ChatReadListViewModel, FragmentChatReadListBinding>() {

    var listType = 0
    var readList: MutableList<ReadListBean> = mutableListOf()

    private val adapter = ChatReadListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = adapter
        adapter.setNewInstance(readList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChatReadListChangeEvent) {
        if (event.type == listType ){
            adapter.setNewInstance(event.list)
        }
    }
    /**
     * 查看已读，未读人员成功通知数据变化
     */
    data class ChatReadListChangeEvent(var type:Int,val list:MutableList<ReadListBean>?)


}
