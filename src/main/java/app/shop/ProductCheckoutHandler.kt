/*
 * Copies the chosen variant and its product from the product screen's view model and opens
 * CheckoutActivity with that single variant. The user argument is not read.
 */
package app.shop

import com.lanviza.global.bean.graphql.User
import com.lanviza.global.ui.shop.CheckoutActivity
import com.lanviza.global.ui.shop.ProductActivity

class ProductCheckoutHandler(private val activity: ProductActivity) : (User) -> Unit {

    override fun invoke(user: User) {
        // Does nothing when no variant is selected.
        val original = activity.getViewModel().variantLiveData.value ?: return
        val variant = original.copy()
        // Assigned explicitly so the copy carries the original's quantity.
        variant.userQuantity = original.userQuantity
        val originalProduct = activity.getViewModel().productLiveData.value
        // With no product loaded, the variant's product ends up null.
        val product = originalProduct?.copy()
        product?.title = originalProduct?.title
        variant.product = product
        CheckoutActivity.start(activity, listOf(variant))
    }
}
