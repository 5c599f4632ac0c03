/*
 * Maps five push message kinds to integer codes 0 through 4.
 */
package com.android.twines.data.model.enums

enum class PushEnumType(val type: Int) {
  SystemMessage(0),
  ChatMessage(1),
  VoiceCallMessage(2),
  VideoCallMessage(3),
  FriendRequestMessage(4)
}
