/*
 * Adapts a search row to BRVAH's SectionEntity. The adapter reads isHeader and getItemType from
 * the constructor arguments, which never change.
 */
package app.search

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * One row of the global search (BRVAH section entity): a header (type -99, data SearchResultHeaderBean) or a
 * row of section 1 friend, 2 and 3 group, 4 message record, with its bean as [data].
 */
class SearchResultItem(private val type: Int, val data: Any?, private val header: Boolean) : SectionEntity {
    override fun isHeader() = header

    override fun getItemType() = type
}
