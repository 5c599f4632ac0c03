/*
 * Shows a bottom sheet of voice effects and applies the chosen one to the shared RTC engine held
 * by `TelephoneManger.instance`. When a row is tapped, its `bundleId` is stored in `callType` and
 * passed to either the audio-effect or the voice-beautifier preset call, chosen by the row's
 * `type`. When the view is built, the row whose `bundleId` equals the stored `callType` is marked
 * as selected, so reopening the sheet shows the effect that is already in use. When the dialog is
 * shown, the sheet is forced open and dragging is locked, and its parent container is made
 * transparent once the layout is attached.
 */
package com.android.twines.app.widget.dialog

import android.os.Bundle
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.LocalizationManager
import com.android.twines.R
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.databinding.DialogChangeOfVoiceListBinding
import com.android.twines.ui.adapter.chat.ChangeOfVoiceAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.agora.rtc2.Constants

class ChangeOfVoiceDialog: BottomSheetDialogFragment() {
    private lateinit var binding: DialogChangeOfVoiceListBinding

    private val adapter by lazy { ChangeOfVoiceAdapter() }

    /**
     * Row order matters: the click handler reads `adapter.data[position]`, and this is the same
     * list object. The first entry (type 0, `bundleId` 0) means no effect. Labels are translated
     * once, when the dialog instance is constructed.
     */
    private val effects = mutableListOf<ChangeSoundBean>(
        ChangeSoundBean(0, LocalizationManager.translate("effect_none"), 0),
        ChangeSoundBean(1, LocalizationManager.translate("effect_ktv"), 33620224),
        ChangeSoundBean(1, LocalizationManager.translate("effect_concert"), 33620480),
        ChangeSoundBean(1, LocalizationManager.translate("effect_recording_studio"), 33620736),
        ChangeSoundBean(1, LocalizationManager.translate("effect_voicephone"), 33620992),
        ChangeSoundBean(1, LocalizationManager.translate("effect_virtual_stereo"), 33621248),
        ChangeSoundBean(1, LocalizationManager.translate("effect_empty"), 33621504),
        ChangeSoundBean(1, LocalizationManager.translate("effect_ethereal"), 33621760),
        ChangeSoundBean(1, LocalizationManager.translate("effect_3d_vocals"), 33622016),
        ChangeSoundBean(1, LocalizationManager.translate("effect_uncle"), 33685760),
        ChangeSoundBean(1, LocalizationManager.translate("effect_old_man"), 33686016),
        ChangeSoundBean(1, LocalizationManager.translate("effect_boy"), 33686272),
        ChangeSoundBean(1, LocalizationManager.translate("effect_sister"), 33686528),
        ChangeSoundBean(1, LocalizationManager.translate("effect_girl"), 33686784),
        ChangeSoundBean(1, LocalizationManager.translate("effect_zhubajie"), 33687040),
        ChangeSoundBean(1, LocalizationManager.translate("effect_hulk"), 33687296),
        ChangeSoundBean(1, LocalizationManager.translate("effect_rb"), 33751296),
        ChangeSoundBean(1, LocalizationManager.translate("effect_pop"), 33751552),
        ChangeSoundBean(1, LocalizationManager.translate("effect_electronic_music"), 33816832),

        )

    /**
     * `type` decides which engine preset call receives `bundleId`. `bundleId` is also the value
     * saved in `callType` and compared when restoring the selection.
     */
    data class ChangeSoundBean(val type: Int , val name: String, val bundleId: Int)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // 显示时展开底部弹窗
        dialog.setOnShowListener {
            // Runs only after the dialog window is shown, when the sheet container view exists.
            expandBottomSheet(it) 
        }

        return dialog
    }

    private fun expandBottomSheet(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        
        // 找到底部弹窗容器
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // --- 核心步骤 ---
        // 1. 设为展开状态
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // 2. 禁止拖动
        behavior.isDraggable = false        // 锁死，不可滑动
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_of_voice_list, container, false)
        // 布局附加后把父容器背景设为透明
        binding.root.post {
            (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        initData()
        return binding.root
    }

    private fun initData() {
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getSelectedPosition() != position) {
                adapter.setSelectedPosition(position)
                val effect = adapter.data[position]
                val telephoneManger = TelephoneManger.instance
                // `callType` is updated even when `mRtcEngine` is null, because the safe calls
                // below are then skipped. The next opening still preselects this row.
                telephoneManger.callType = effect.bundleId
                if (effect.bundleId == 0) {
                    // A `bundleId` of 0 turns off both kinds of preset, whichever one was active.
                    telephoneManger.mRtcEngine?.setAudioEffectPreset(Constants.AUDIO_EFFECT_OFF)
                    telephoneManger.mRtcEngine?.setVoiceBeautifierPreset(Constants.VOICE_BEAUTIFIER_OFF)
                } else {
                    // type 为 1 时使用音效预设，否则使用美声预设
                    if (effect.type == 1) {
                        telephoneManger.mRtcEngine?.setAudioEffectPreset(effect.bundleId)
                    } else {
                        telephoneManger.mRtcEngine?.setVoiceBeautifierPreset(effect.bundleId)
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter receives the `effects` list itself, so the positions in the click handler
        // line up with this list.
        adapter.setNewInstance(effects)

        // Only the first match is selected. For example, `callType` 33620480 selects index 2. If
        // nothing matches, `setSelectedPosition` is not called.
        for ((index , item ) in effects.withIndex()) {
            if (item.bundleId == TelephoneManger.instance.callType) {
                adapter.setSelectedPosition(index)
                break
            }
        }


    }


}
