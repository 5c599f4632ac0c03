/*
 * Every sign-in started through ThirdPartyLoginHelper ends in one of these three calls. The
 * arguments are untyped, so receivers cast them to what that helper passes.
 */
package social

/** Outcome of a Google or Facebook sign-in started by ThirdPartyLoginHelper. */
interface LoginCallback {
    fun onSuccess(account: Any?)
    fun onError(throwable: Any?)
    fun onCancel(cancellation: Any?)
}
