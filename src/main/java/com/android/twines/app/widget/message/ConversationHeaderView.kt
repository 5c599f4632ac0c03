package com.android.twines.app.widget.message

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.android.twines.databinding.LayoutConversationHeaderBinding

/**
 * Header whose binding is public so callers can reach its views directly.
 */
class ConversationHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: LayoutConversationHeaderBinding

    init {
        initView()
    }

    fun initView() {
        binding =
            LayoutConversationHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 0 hides the badge, 1 to 99 shows the number, and anything above 99 shows "99+". Negative
     * values are not hidden and show as their number.
     */
    fun setFriendMessageCount(count: Int) {
        if (count == 0) {
            binding.flFriendMessageCount.visibility = View.GONE
        } else {
            binding.flFriendMessageCount.visibility = View.VISIBLE
            if (count > 99) {
                binding.tvFriendMessageCount.text = "99+"
            } else {
                binding.tvFriendMessageCount.text = "$count"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setSystemMessageCount(count: Int) {
        if (count == 0) {
            binding.flSystemMessageCount.visibility = View.GONE
        } else {
            binding.flSystemMessageCount.visibility = View.VISIBLE
            if (count > 99) {
                binding.tvSystemMessageCount.text = "99+"
            } else {
                binding.tvSystemMessageCount.text = "$count"
            }
        }
    }
}
