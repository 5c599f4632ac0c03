/*
 * Gives the two purchase labels, Normal and Quick, integer codes 1 and 2.
 */
package com.android.twines.data.model.enums

enum class PurchaseDiamondLabelEnum(var type : Int){
    Normal(1),
    Quick(2)
}
