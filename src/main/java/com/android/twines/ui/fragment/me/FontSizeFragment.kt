/*
 * Lets the user preview and save the app-wide font scale. Slider moves go through onScaleSelected
 * into the view model's fontSize, and the follow-system toggle flips fontBold; both then call
 * refreshUi to restyle the preview. initView first records the stored settings in followSystem and
 * initialScale, and refreshUi and the save handler compare the pending values against them. Saving
 * writes SettingsStore, reconfigures AutoSizeConfig between stop and restart, posts recreateEvent
 * and closes the activity; nothing is saved while a call is active.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue

import androidx.core.content.ContextCompat

import app.dialog2.showToast
import app.strings.LocalizationManager
import app.strings.NightModeManager
import app.util.DensityUtil2
import app.util.FontSizeUtil
import app.util.SettingsStore

import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.databinding.FragmentFontSizeBinding
import com.android.twines.viewmodel.state.FontSizeViewModel

import java.lang.reflect.Field

import me.jessyan.autosize.AutoSizeConfig

class FontSizeFragment : BaseFragment<FontSizeViewModel, FragmentFontSizeBinding>()  {

    private var followSystem = false
    private var initialScale = 0f
    private var selectedScale: Float = 0f
    private var incomingBubble: Drawable? = null
    private var outgoingBubble: Drawable? = null
    /**
     * Slider positions index this list. indexOf compares floats exactly, so a stored scale not
     * listed, such as 1.25f, yields -1.
     */
    private var scaleOptions = arrayListOf(0.9f, 1f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f)

    private var baseTextSize = 15

    inner class ClickHandler {
        fun toggleFollowSystem() {
            mViewModel.fontBold.set(!mViewModel.fontBold.get())
            refreshUi()
        }
    }

    /**
     * Sizes are set in pixels, so callers pass a value that is already scaled; toInt truncates,
     * e.g. 1.1 × 45 = 49.5 becomes 49.
     */
    private fun applyTextSize(dimension: Int) {
        mDatabind.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.toFloat())
        mDatabind.tvContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.toFloat())
        mDatabind.tvContent3.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension.toFloat())
    }

    // Clears AutoSize's cached display metrics so the new font scale takes effect.
    private fun clearAutoSizeCache() {
        // Reflection reads the static field, hence get(null). A missing class or field, or a value
        // that is not a SparseArray, is caught and only printed, so saving continues either way.
        try {
            val clazz = Class.forName("me.jessyan.autosize.AutoSize")
            val cacheField: Field = clazz.getDeclaredField("mCache")
            cacheField.isAccessible = true
            val cache =
                cacheField.get(null) as android.util.SparseArray<*>
            cache.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun pxToSp(context: Context, pxVal: Int): Float {
        return pxVal / context.resources.displayMetrics.scaledDensity
    }

    private fun bindScaleSlider() {
        mDatabind.fontSizeView.setChangeCallbackListener { position -> onScaleSelected(position) }
    }

    private fun updateBubbleBackgrounds() {
        // newDrawable gives each TextView its own Drawable instance, because one Drawable object
        // holds a single set of bounds and callback. Before the bubbles are loaded, the
        // backgrounds are cleared.
        mDatabind.tvContent1.background = outgoingBubble?.constantState?.newDrawable()
        mDatabind.tvContent2.background = incomingBubble?.constantState?.newDrawable()
        mDatabind.tvContent3.background = outgoingBubble?.constantState?.newDrawable()
    }

    private fun refreshUi() {
        // Dirty means the pending toggle or scale differs from the values loaded in initView; only
        // the save text colour reflects this.
        val dirty =
            mViewModel.fontBold.get() != followSystem || mViewModel.fontSize.get() != initialScale
        mDatabind.titleLayout.rightText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (dirty) R.color.theme_color else R.color.text_color_999999
            )
        )
        // While following the system, the slider is disabled and the preview size ignores the
        // selected scale.
        mDatabind.fontSizeView.setEnable(!mViewModel.fontBold.get())
        if (mViewModel.fontBold.get()) {
            applyTextSize((FontSizeUtil.getFontSize2() * DensityUtil2.scaleOf(baseTextSize)).toInt())
        } else {
            applyTextSize((mViewModel.fontSize.get() * DensityUtil2.scaleOf(baseTextSize)).toInt())
        }
        updateBubbleBackgrounds()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()

        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(LocalizationManager.translate("font_size"), "nav_back.png",  LocalizationManager.translate("save"),
            leftClick = { finishActivity() },
            rightClick = {
                if (TelephoneManger.instance.checkCallInProgress(false) || GroupVoiceCallManger.getInstance().isInCall(false)) {
                    showToast(LocalizationManager.translate("voice_call_can_not_change_font_size"))
                    return@setupTitleBarWithText
                }
                if (mViewModel.fontBold.get() != followSystem || mViewModel.fontSize.get() != initialScale) {
                    if (mViewModel.fontBold.get()) {
                        // If follow-system was already on, only the scale changed, so nothing is
                        // stored but the activity still finishes.
                        if (!followSystem) {
                            // Following the system resets the stored scale to 1.0, stops excluding
                            // the system font scale and zeroes the private scale.
                            SettingsStore.setFontScaleFollowSystem(true)
                            SettingsStore.setFontScale(1.0f)
                            clearAutoSizeCache()
                            // AutoSize is stopped before its settings change and restarted after,
                            // with the cache cleared first.
                            AutoSizeConfig.getInstance().stop(activity)
                            AutoSizeConfig.getInstance().setExcludeFontScale(false)
                            AutoSizeConfig.getInstance().setPrivateFontScale(0f)
                            AutoSizeConfig.getInstance().restart()
                            // postValue lets observers outside this fragment react to the new
                            // scale, even from a non-main thread.
                            AppStore.getEventState().recreateEvent.postValue(true)
                        }
                    } else {
                        if (followSystem || mViewModel.fontSize.get() != initialScale) {
                            // A custom scale is stored first; setPrivateFontScale then reads it
                            // back from SettingsStore while the system font scale is excluded.
                            SettingsStore.setFontScaleFollowSystem(false)
                            SettingsStore.setFontScale(mViewModel.fontSize.get())
                            clearAutoSizeCache()
                            AutoSizeConfig.getInstance().stop(activity)
                            AutoSizeConfig.getInstance().setExcludeFontScale(true)
                            AutoSizeConfig.getInstance().setPrivateFontScale(SettingsStore.fontScale)
                            AutoSizeConfig.getInstance().restart()
                            AppStore.getEventState().recreateEvent.postValue(true)
                        }
                    }
                    finishActivity()
                }
            }
        )

        incomingBubble = ContextCompat.getDrawable(requireContext(), R.drawable.msg_bubble_incoming)
        // The outgoing bubble has a separate night-mode variant; the incoming one does not.
        outgoingBubble = if (NightModeManager.isNightMode(App.instance)) {
            ContextCompat.getDrawable(requireContext(), R.drawable.msg_bubble_outgoing_night)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.msg_bubble_outgoing)
        }

        AppStore.getAppState().userInfo.value?.let { mDatabind.ivMyHeader.setImageHeaderUrl(it.avatar) }

        mDatabind.tvFollowSystem.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil2.scaleOf(baseTextSize).toFloat())
        bindScaleSlider()

        // These two values are the baseline for every dirty check until the screen closes.
        followSystem = SettingsStore.isFontScaleFollowSystem
        initialScale = SettingsStore.fontScale

        if (followSystem) {
            // While following the system, the slider rests on the 1f entry, index 1.
            mDatabind.fontSizeView.setDefaultPosition(scaleOptions.indexOf(1f))
        } else if (scaleOptions.indexOf(initialScale) != -1) {
            mDatabind.fontSizeView.setDefaultPosition(scaleOptions.indexOf(initialScale))
        } else {
            applyTextSize(DensityUtil2.scaleOf(baseTextSize))
        }

        // The view model is seeded only after the slider position is set, and refreshUi below
        // recomputes the preview from it.
        mViewModel.fontSize.set(SettingsStore.fontScale)
        mViewModel.fontBold.set(followSystem)

        refreshUi()
    }

    private fun onScaleSelected(position: Int) {
        // Positions outside 0..6 would throw; e.g. position 3 selects 1.2f.
        selectedScale = scaleOptions[position]
        mViewModel.fontSize.set(selectedScale)
        refreshUi()
    }

}
