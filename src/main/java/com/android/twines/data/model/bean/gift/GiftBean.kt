/*
 * Holds one gift entry, read by a generated Moshi adapter, and serves it as a list item whose view
 * type follows its mutable selection flag.
 */
package com.android.twines.data.model.bean.gift

import com.android.twines.data.model.bean.language.LanguageRelationships
import com.squareup.moshi.JsonClass
import com.chad.library.adapter.base.entity.MultiItemEntity

/**礼物Bean*/
@JsonClass(generateAdapter = true)
data class GiftBean(
    val categoryId: Int = 0,
    val cnName:String = "",
    var cover: String = "",
    val description:String = "",
    val endDate:String = "",
    val expiredType:Int = 0,
    val getGoldCoin:Double = 0.0,//获得金币
    val giftLabel: Int = 0,
    val id: Int = 0,
    val productId: String = "",
    val purMasonry:Double = 0.0,
    val startDate:String = "",
    val status: Int = 0,
    val traChName: String = "",
    val upTime: String = "",
    var url: String = "",
    val usName: String = "",//礼物名称
    val userIdentityType:Int = 0,
    val languageRelationships: List<LanguageRelationships>?,
    var isSelected:Boolean = false
) :MultiItemEntity{
    /**
     * Reads isSelected on every call, so flipping the flag alone changes the reported type: true
     * gives SELECTED (1), false gives NORMAL (0).
     */
    override fun getItemType(): Int {
        return if(isSelected){
            return SELECTED
        } else  NORMAL
    }


    /**
     * View type codes returned by getItemType; layouts keyed by item type must use these same
     * values.
     */
    companion object{
        const val NORMAL = 0
        const val SELECTED = 1
    }
}
