/*
 * Gives LoadSir the layout it inflates when a page fails to load.
 */
package app.callback

import com.android.twines.R
import com.kingja.loadsir.callback.Callback

/**
 * Error page (error_text), set up by LoadService.setErrorState.
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
