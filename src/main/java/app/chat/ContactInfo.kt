package app.chat

/** A call peer's contact entry, as ChatUserState.contacts holds it. */
class ContactInfo
