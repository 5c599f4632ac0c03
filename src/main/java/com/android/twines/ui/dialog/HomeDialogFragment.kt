/*
 * Full-screen dialog that shows a set of ads in a banner carousel with a close button. The ads
 * arrive through the constructor and are copied into an ImageAdapter when the view is created.
 * Tapping an ad dismisses the dialog and then opens its link, either in WebActivity or through a
 * VIEW intent, depending on jumpType.
 */
package com.android.twines.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.android.twines.R
import com.android.twines.data.model.bean.resp.HomeAdDialogResp
import com.android.twines.databinding.DialogHomeAdBinding
import com.android.twines.ui.activity.WebActivity
import com.youth.banner.Banner
import com.youth.banner.indicator.Indicator
import com.yz.fastimage.FastImageView

class HomeDialogFragment(val ads: List<HomeAdDialogResp>) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        val binding = DataBindingUtil.inflate<DialogHomeAdBinding>(
            inflater,
            R.layout.dialog_home_ad,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only after the dialog is created, so the full-screen size and
        // transparent background are applied here rather than in onCreateView.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bannerAdapter = ImageAdapter(ads.toMutableList())
        // jumpType 2 opens the link in-app, 3 in an external app
        bannerAdapter.setOnBannerListener { resp, i ->
            when (resp.jumpType) {
                2 -> {
                    dismiss()
                    WebActivity.start(requireContext(), resp.title, resp.link)
                }
                // Any jumpType other than 2 or 3 leaves a tap with no effect.
                3 -> {
                    dismiss()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resp.link))
                    // The VIEW intent is started with NEW_TASK so the link opens in another app's
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
        val banner = view.findViewById<Banner<HomeAdDialogResp, ImageAdapter>>(R.id.banner)
        val btnClose = view.findViewById<FastImageView>(R.id.btnClose)
        val indicator = view.findViewById<View>(R.id.indicator)
        btnClose.setOnClickListener {
            dismiss()
        }
        // The banner observes this fragment's lifecycle so that its autoplay follows the fragment.
        banner.addBannerLifecycleObserver(this)
        banner.setBannerRound(20f)
        // The indicator view in the layout must implement Indicator, or the cast throws. false
        // keeps that view where the layout puts it instead of adding it to the banner.
        banner.setIndicator(indicator as Indicator, false)
        banner.setIndicatorSpace(20)
        banner.setIndicatorHeight(40)
        banner.setIndicatorNormalWidth(40)
        banner.setIndicatorSelectedWidth(40)
        banner.setAdapter(bannerAdapter)
    }

}
