/*
 * When voice playback finishes, stops the player if one exists and cancels the voice animation.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.app.util.VoicePlayUtil

class VoicePlaybackListener(private val fragment: PersonalHomepageFragment) : VoicePlayUtil.PlaybackListener {
    override fun onCompleted() {
        fragment.voicePlayUtil?.stop()
        fragment.mDatabind.lvVoice.cancelAnimation()
    }
}
