/*
 * An ArrayList that calls onChanged once after each overridden mutation, even when nothing
 * changed, such as removing an absent element or adding an empty collection.
 */
package app.util

/**
 * The callback runs after the list is already updated, so it can read the new contents. set and
 * removal through an iterator are not overridden and do not trigger it.
 */
class ObservableList<T>(private val onChanged: () -> Unit) : ArrayList<T>() {
    override fun add(element: T): Boolean {
        val result = super.add(element)
        onChanged()
        return result
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val result = super.addAll(elements)
        onChanged()
        return result
    }

    override fun removeAt(index: Int): T {
        val result = super.removeAt(index)
        onChanged()
        return result
    }

    override fun remove(element: T): Boolean {
        val result = super.remove(element)
        onChanged()
        return result
    }
    override fun add(index: Int, element: T) {
        super.add(index, element)
        onChanged()
    }

     override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val result = super.addAll(index, elements)
        onChanged()
        return result
    }

    override fun clear() {
        super.clear()
        onChanged()
    }

    override val size: Int
        get() =super.size


    override fun removeAll(elements: Collection<T>): Boolean {
        val result = super.removeAll(elements)
        onChanged()
        return result
    }

}
