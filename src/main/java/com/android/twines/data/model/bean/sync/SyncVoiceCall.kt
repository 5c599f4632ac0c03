package com.android.twines.data.model.bean.sync

/** Sync payload (type 12) telling the user's other devices that a voice call of the group changed status. */
data class SyncVoiceCall(val groupId: String, val status: Int)
