package social

/** Outcome of a Google or Facebook sign-in started by ThirdPartyLoginHelper. */
interface LoginCallback {
    fun onSuccess(o: Any?)
    fun onError(o: Any?)
    fun onCancel(o: Any?)
}
