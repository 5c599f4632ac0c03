/*
 * Lets the user switch a group between two subscription types and saves each choice right away.
 * initView reads groupId and channelType from the arguments, picks the preselected row and notice
 * text, then builds the two-row radio list. Each tap updates the notice, stores 1 or 2 in the view
 * model's subscriptionType and sends updateGroupType. createObserver shows an error on failure,
 * and its last parseState callback closes the activity.
 */
package com.android.twines.ui.fragment.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.showError
import app.strings.LocalizationManager
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.me.RadioItemBean
import com.android.twines.databinding.FragmentSubscriptionTypeBinding
import com.android.twines.ui.adapter.me.RadioItemAdapter
import com.android.twines.viewmodel.SubscriptionTypeViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import me.hgj.jetpackmvvm.ext.parseState

class SubscriptionTypeFragment : BaseFragment<SubscriptionTypeViewModel, FragmentSubscriptionTypeBinding>() {
    private val requestViewModel by viewModels<RequestGroupViewModel>()
    lateinit var groupId: String
    private val radioAdapter by lazy { RadioItemAdapter() }
    /**
     * Holds the adapter row index (0 or 1), while subscriptionType holds the sent value (1 or 2).
     */
    private var selectedType = 0
    private var channelType=1

    override fun createObserver() {
        requestViewModel.groupTypeLiveData.observe(viewLifecycleOwner){resultState->
            parseState(resultState,{
            },{
                showError(it)
            },{
            },{
                finishActivity()
            })
        }
    }

    override fun initView(savedInstanceState: android.os.Bundle?) {
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(requireActivity(), LocalizationManager.translate("select_type"))
        // Arguments must be supplied, because groupId is assigned only here and every tap reads
        // it.
        arguments?.let { bundle ->
            bundle.getString("groupId", "").let {
                groupId=it
            }
            channelType=bundle.getInt("channelType", 1)
            // channelType 1 maps to row 0, and any other value maps to row 1. subscriptionType is
            // not set here, only on a tap.
            if (channelType==1) {
                selectedType=0
                mDatabind.tvNotice.text = LocalizationManager.translate("join_every_where")
            }else{
                selectedType=1
                mDatabind.tvNotice.text = LocalizationManager.translate("only_invite_by_qrcode")
            }
        }
        // Runs after selectedType is set, so the setSelected call inside marks the preselected
        // row.
        initRadioList()
    }

    private fun initRadioList() {
        val radioTypes = ArrayList<RadioItemBean>().apply {
            add(RadioItemBean(LocalizationManager.translate("public_text"), "1"))
            add(RadioItemBean(LocalizationManager.translate("privacy"), "2"))
        }

        mDatabind.rvRadio.setupRecyclerView(LinearLayoutManager(context), radioAdapter)
        radioAdapter.setOnItemClickListener { adapter, view, position ->
            // 处理 RadioItemAdapter 的项目点击事件
            onRadioItemClick(adapter, view, position)
        }
        radioAdapter.setList(radioTypes)
        radioAdapter.setSelected(selectedType)
    }

    /**
     * For example, tapping row 1 sets selectedType to 1, shows the QR-invite notice, stores 2 and
     * sends 2 with groupId. Tapping the row that is already selected still sends the request.
     */
    private fun onRadioItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedType = position
        radioAdapter.setSelected(selectedType)
        when (position) {
            0 -> {
                mDatabind.tvNotice.text = LocalizationManager.translate("join_every_where")
                mViewModel.subscriptionType.set(1)
            }

            1 -> {
                mDatabind.tvNotice.text = LocalizationManager.translate("only_invite_by_qrcode")
                mViewModel.subscriptionType.set(2)
            }
        }
        // A position other than 0 or 1 leaves subscriptionType unchanged, so its previous value is
        // sent.
        requestViewModel.updateGroupType(groupId, mViewModel.subscriptionType.get())
    }
}
