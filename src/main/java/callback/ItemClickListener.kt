/*
 * A single callback method that receives the tapped page's view and its index.
 */
package callback

import android.view.View

/** A tap on a page of the media preview: the page's view and its position. */
interface ItemClickListener {
    fun onClick(view: View, position: Int)
}
