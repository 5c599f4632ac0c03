package com.android.twines.ui.adapter.subscription

import android.view.View
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterSubscriptionUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SubscriptionUserAdapter :
    BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterSubscriptionUserBinding>>(R.layout.adapter_subscription_user) {

    /**
     * Compared against the signed-in user's imUserId on every bind; a match switches all rows to
     * the two-button layout.
     */
    @JvmField
    var selectedImUserId: String = ""


    override fun convert(holder: BaseDataBindingHolder<AdapterSubscriptionUserBinding>, item: SGroupUserInfoBean) {
        val binding = holder.dataBinding
        if (null != binding) {
            val value = AppStore.getInstance().userInfo.value
            if (null != value) {
                if (selectedImUserId == value.imUserId) {
                    // For example, with 5 items in this mode, position 4 is delete, position 3 is
                    // add, and positions 0 to 2 are members.
                    if (holder.layoutPosition == data.size - 1) {
                        binding.imgHeader.visibility = View.GONE
                        binding.imgBtn.visibility = View.VISIBLE
                        binding.tvName.text = ""
                        binding.imgBtn.setImage("message_group_more_del.png")
                    } else if (holder.layoutPosition == data.size - 2) {
                        binding.imgHeader.visibility = View.GONE
                        binding.imgBtn.visibility = View.VISIBLE
                        binding.tvName.text = ""
                        binding.imgBtn.setImage("message_group_more_add.png")
                    } else {
                        binding.imgHeader.visibility = View.VISIBLE
                        binding.imgBtn.visibility = View.GONE
                        binding.imgHeader.setImageHeaderUrl(item.avatar)
                        bindUserName(holder, item)
                    }
                } else {
                    // Only the final row is a button here, and its creator icon is hidden. The
                    // position-0 check below still runs afterwards.
                    if (holder.adapterPosition == data.size - 1) {
                        binding.imgHeader.visibility = View.GONE
                        binding.imgBtn.visibility = View.VISIBLE
                        binding.tvName.text = ""
                        binding.iconCreator.visibility = View.GONE
                        binding.imgBtn.setImage("message_group_more_add.png")
                    } else {
                        binding.imgHeader.visibility = View.VISIBLE
                        binding.imgBtn.visibility = View.GONE
                        binding.imgHeader.setImageHeaderUrl(item.avatar)
                        bindUserName(holder, item)
                    }
                }
            }
            // This runs after both branches, so it sets the final creator-icon visibility for
            // every row, button rows included.
            if (holder.layoutPosition == 0) {
                binding.iconCreator.visibility = View.VISIBLE
            } else {
                binding.iconCreator.visibility = View.GONE
            }
        }
    }

    /**
     * A full rebind is needed because the mode changes which positions are buttons, not just one
     * row.
     */
    fun setSelectedImUserId(imUserId: String) {
        selectedImUserId = imUserId
        notifyDataSetChanged()
    }

    /**
     * A friend entry found by imUserId supplies the target text; otherwise the member's nickname
     * is used.
     */
    fun bindUserName(holder: BaseDataBindingHolder<AdapterSubscriptionUserBinding>, item: SGroupUserInfoBean) {
        holder.dataBinding?.run {
            val friendInfoBean = AppStore.getInstance().friendMap[item.imUserId]
            if (friendInfoBean != null) {
                tvName.text = friendInfoBean.target
            } else {
                tvName.text = item.nickName
            }
        }
    }

}
