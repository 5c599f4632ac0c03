/*
 * Wraps either kind of row as untyped data. BRVAH picks the header or item layout from isHeader,
 * so the header flag must match what data holds.
 */
package section

import com.chad.library.adapter.base.entity.SectionEntity

/** A row of the chat's image and video search (BRVAH section entity): a month header ([data] its title) or a media bean. */
class SearchSectionItem(val data: Any, private val header: Boolean) : SectionEntity {
    override fun isHeader() = header
}
