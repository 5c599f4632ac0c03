package app.dialog2

/**
 * 空实现
 */
object NoOpAction : () -> Unit {
    /**
     * One shared instance for any place that needs a () -> Unit callback.
     */
    override fun invoke() {
        // do nothing
    }
}
