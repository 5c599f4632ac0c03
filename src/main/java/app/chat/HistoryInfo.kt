package app.chat

/** A call peer's call history, as ChatUserState.history holds it. */
class HistoryInfo
