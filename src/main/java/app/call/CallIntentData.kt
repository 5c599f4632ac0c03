package app.call

/**
 * An accept from the call notification, kept until MainActivity's call-status query finds the call:
 * the intent action, the call's channel and the caller's IM user id.
 */
data class CallIntentData(val action: String?, val channelName: String?, val userId: String?)
