/*
 * Posts each received variant's copy() to the activity view model's variant live data, with user
 * quantity set to 1 when the variant has inventory.
 */
package com.lanviza.global.ui.shop

import com.lanviza.global.bean.graphql.ProductVariant

class InitialQuantityHandler(private val activity: ProductActivity) : (ProductVariant) -> Unit {
    override fun invoke(it: ProductVariant) {
        activity.getViewModel().variantLiveData.postValue(it.copy().apply {
            // 有库存时默认数量为 1
            if (hasInventory()) {
                userQuantity = 1
            }
        })
    }
}
