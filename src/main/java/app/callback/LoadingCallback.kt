/*
 * Gives LoadSir the layout it inflates while a page's content is loading.
 */
package app.callback

import com.android.twines.R
import com.kingja.loadsir.callback.Callback

/**
 * Loading page (loading_progress), tinted by ColorUtil.setLoadingCallback.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading
}
