/*
 * Immutable result of one page load. The items, more-pages flag and message default to empty,
 * false and "", so a failed page can be built from the two flags alone. isEmpty looks only at the
 * list, so such a page also counts as empty.
 */
package model

/** One page of a paged list request: whether it succeeded, whether it was a refresh, its items and whether more pages follow. */
class PagedData<T>(
    private val success: Boolean,
    private val refresh: Boolean,
    private val items: List<T> = emptyList(),
    private val more: Boolean = false,
    private val message: String = "",
) {
    fun isSuccess() = success
    fun isRefresh() = refresh
    fun list() = items
    fun isEmpty() = items.isEmpty()
    fun hasMore() = more
    fun errorMessage() = message
}
