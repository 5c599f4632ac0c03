/*
 * Gives LoadSir the layout it inflates for a page's empty state.
 */
package app.callback

import com.android.twines.R
import com.kingja.loadsir.callback.Callback

/**
 * Empty page (img_empty, tv_empty), set up by LoadService.setEmptyState.
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
