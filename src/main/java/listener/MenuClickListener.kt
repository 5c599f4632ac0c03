/*
 * Being a fun interface, it lets Kotlin callers pass a lambda that receives the tapped row's
 * index.
 */
package listener

/** A tap on row [position] of a popup menu (MessageMorePopup). */
fun interface MenuClickListener {
    fun onItemClick(position: Int)
}
