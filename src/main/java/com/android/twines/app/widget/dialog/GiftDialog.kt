/*
 * Bottom sheet that shows a four-column gift grid and the diamond balance, both loaded through
 * activity-scoped view models. The gift list, the send result and the wallet each arrive as
 * LiveData states that parseState splits into success and error. A successful send fetches the
 * wallet again. Error code 121 replaces this sheet with RechargeDialog, which is given the same
 * friend, label and batch number.
 */
package com.android.twines.app.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog2.showError
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.databinding.DialogGiftListBinding
import com.android.twines.ui.adapter.chat.GiftAdapter
import com.android.twines.viewmodel.request.RequestGiftViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 礼物 Dialog: the gifts of giftLabel for friendInfo, paid with diamonds. Tapping a gift selects it, tapping the
 * selected gift sends it (in a call with its batch number); a balance too low (121) opens the recharge sheet, which
 * reopens this dialog when it closes.
 */
class GiftDialog(context: Context, val giftLabel: Int, val friendInfo: FriendInfoBean, val batchNumber: String) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogGiftListBinding
    private val adapter = GiftAdapter()
    /**
     * Scoped to the activity, so any fragment of that activity gets these same view model
     * instances, and their LiveData outlives this sheet.
     */
    private val giftViewModel by lazy { ViewModelProvider(requireActivity())[RequestGiftViewModel::class.java] }
    private val walletViewModel by lazy { ViewModelProvider(requireActivity())[RequestWalletViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGiftListBinding.inflate(inflater, container, false)
        binding.ivReceiver.setImageHeaderUrl(friendInfo.avatar)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val gift = adapter.data[position]
            if (gift.isSelected) {
                // An empty batch number is sent as null.
                giftViewModel.sendGift(friendInfo.imGroupId, friendInfo.userId, gift.id, giftLabel, batchNumber.ifEmpty { null })
            } else {
                // The identity check leaves the tapped gift as the only selected one, and the full
                // refresh redraws every cell's selection.
                adapter.data.forEach { it.isSelected = it === gift }
                adapter.notifyDataSetChanged()
            }
        }
        binding.tvRecharge.setOnClickListener { openRecharge() }
        // Observers are bound to the view's lifecycle, so they stop when the sheet's view is
        // destroyed.
        giftViewModel.giftListLiveData.observe(viewLifecycleOwner) { state ->
            giftViewModel.parseState(state, { adapter.setList(it) }, { showError(it) })
        }
        giftViewModel.sendGiftResultLiveData.observe(viewLifecycleOwner) { state ->
            giftViewModel.parseState(state, { walletViewModel.fetchWallet() }, { if (it.errCode == 121) openRecharge() else showError(it) })
        }
        walletViewModel.walletResult.observe(viewLifecycleOwner) { state ->
            walletViewModel.parseState(state, { binding.tvDiamond.text = it.diamondBalance.toString() })
        }
        // Both requests run each time the view is created, after the observers above are in place.
        giftViewModel.loadGiftList(giftLabel)
        walletViewModel.fetchWallet()
        return binding.root
    }

    private fun openRecharge() {
        val dialog = RechargeDialog(requireActivity(), true, giftLabel)
        dialog.friendInfo = friendInfo
        dialog.giftMessage = batchNumber
        dialog.show(parentFragmentManager, dialog.tag)
        // This sheet closes once the recharge sheet is shown.
        dismiss()
    }
}
