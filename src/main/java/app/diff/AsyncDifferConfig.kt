package app.diff

import android.os.Handler
import android.os.Looper
import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Holds two executors and a [DiffUtil.ItemCallback].
 *
 * You must provide at least the [DiffUtil.ItemCallback].
 *
 * @param T Type of items to compute a diff on.
 */
class AsyncDifferConfig<T> internal constructor(
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val backgroundExecutor: Executor?, val mainThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {

    /**
     * Builder class for [AsyncDifferConfig].
     *
     * @param T Type of items to compute a diff on.
     */
    class Builder<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null

        /**
         * Sets [AsyncDifferConfig.mainThreadExecutor]; when left unset, [build] posts to the
         * main looper.
         *
         * @param executor The executor.
         * @return this
         */
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            this.mainThreadExecutor = executor
            return this
        }

        /**
         * Sets [AsyncDifferConfig.backgroundExecutor].
         *
         * @param executor The executor.
         * @return this
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundExecutor = executor
            return this
        }

        /**
         * Creates a [AsyncDifferConfig] with the given parameters.
         */
        fun build(): AsyncDifferConfig<T> {
            // Configs built without a background executor share one lazily created two-thread
            // pool. The lock stops concurrent builds from creating a second pool.
            if (backgroundExecutor == null) {
                synchronized(LOCK) {
                    if (DEFAULT_EXECUTOR == null) {
                        DEFAULT_EXECUTOR = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = DEFAULT_EXECUTOR
            }
            // Without a main thread executor, callbacks are posted to the main looper.
            val mainExecutor = mainThreadExecutor
                ?: Handler(Looper.getMainLooper()).let { handler -> Executor { handler.post(it) } }
            return AsyncDifferConfig(backgroundExecutor, mainExecutor, diffCallback)
        }

        companion object {
            // Shared default executor, created once under LOCK
            private val LOCK = Any()
            private var DEFAULT_EXECUTOR: Executor? = null
        }
    }

}
