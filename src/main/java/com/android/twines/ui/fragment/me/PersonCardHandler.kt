/*
 * Applies a loaded person card to the homepage fragment: it keeps the card, sets up the voice
 * player when a sound path exists, publishes the card as an event, copies fee and review fields,
 * shows review state and signature, and keeps today's matching time slots.
 */
package com.android.twines.ui.fragment.me

import android.view.View
import com.android.twines.app.AppStore
import com.android.twines.app.util.VoicePlayUtil
import com.android.twines.data.model.bean.PersonCardInfo
import app.config.ApiConfig
import java.time.LocalDate

class PersonCardHandler(private val fragment: PersonalHomepageFragment) : (PersonCardInfo) -> Unit {
    override fun invoke(it: PersonCardInfo) {
        fragment.personCardInfo = it
        if (!it.soundCardPath.isNullOrEmpty()) {
            fragment.mDatabind.clVoice.visibility = View.VISIBLE
            // 是否仅VIP用户可播放
            if (it.isOnlyVIPUserCanListen) {
                // A VIP-only card stays visible only when the current user is known to be VIP;
                // null user info hides it.
                fragment.mDatabind.clVoice.visibility =
                    if (AppStore.getInstance().userInfo.value?.isVIP == true) View.VISIBLE else View.GONE
            }
            // The player URL joins the file base URL with the card's relative path.
            fragment.voicePlayUtil = VoicePlayUtil(ApiConfig.fileUrl + it.soundCardPath)
            fragment.voicePlayUtil?.setListener(VoicePlaybackListener(fragment))
            fragment.lifecycle.addObserver(fragment.voicePlayUtil!!)
            // A duration of 12 is shown as 12'.
            fragment.mDatabind.tvVoiceDuration.text = "${it.soundCardTime}'"
        }
        AppStore.getEvents().personCardEvent.value = it
        fragment.state = it.feeDiamond
        fragment.matchCount = it.feeDiamondMethod
        fragment.personalHomepageViewModel.relationStatus = it.isPassed
        // Without privacy pictures, the review label and apply button keep their previous state.
        if (it.isExistPrivacyPic) {
            when (it.isPassed) {
                0-> {//pending approval
                    fragment.mDatabind.tvInReview.visibility = View.VISIBLE
                    fragment.mDatabind.btnApplicationView.visibility = View.GONE
                }
                1 -> {//has been approved
                    fragment.mDatabind.tvInReview.visibility = View.GONE
                    fragment.mDatabind.btnApplicationView.visibility = View.GONE
                }
                else-> {
                    fragment.mDatabind.tvInReview.visibility = View.GONE
                    fragment.mDatabind.btnApplicationView.visibility = View.VISIBLE
                }
            }
        }
        if (it.introduction.length > 0) {
            fragment.mDatabind.tvSign.visibility = View.VISIBLE
            fragment.mDatabind.tvSign.text = it.introduction
        }
        // Days run 1 (Monday) to 7 (Sunday) and periodType 99 matches any day, so on Wednesday
        // slots with onlineType 2 and period 3 or 99 are kept.
        val dayOfWeek: Int = LocalDate.now().dayOfWeek.value
        fragment.timeSlots = (it.timeSlots.filter {
            it.onlineType == 2 && (it.periodType == dayOfWeek || it.periodType == 99)
        })
    }
}
