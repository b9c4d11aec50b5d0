/*
 * Adds one product variant to the cart with a GraphQL request, with loading shown around it. On
 * success it shows a toast, posts the returned cart to profileLiveData and saves it in CartPrefs.
 * On error 99001 whose field mentions cartId, it clears the signed-in user's stored cart and calls
 * addToCart again without showing the error. AddToCartCoroutine is a suspend block whose invoke
 * runs this for one view model and variant.
 */
package app.shop

import app.data.prefs.CartPrefs
import app.data.prefs.CartRemover
import app.data.prefs.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.LoadingStateHelper
import com.lanviza.global.App
import com.lanviza.global.bean.graphql.ProductVariant
import com.lanviza.library.util.ToastHelper
import com.lanviza.global.bean.graphql.firstError
import com.lanviza.global.bean.graphql.isError
import com.lanviza.global.bean.graphql.isOk

internal suspend fun ProductViewModel.addToCartCoroutine(variant: ProductVariant) {
    this@addToCartCoroutine.setLoading(true)
    val variants = listOf(variant)
    requestGraphQL(repository.addToCart(variants)) {
        if (it?.cartResult.isOk) {
            ToastHelper.showToast("successfully added to shopping bag", 0)
            profileLiveData.postValue(it?.cartResult?.cart)
            CartPrefs.INSTANCE.saveCart(it?.cartResult?.cart)
        } else {
            val error = it?.cartResult?.errors?.firstOrNull()
            if (error.isError(99001) &&
                    error?.field?.contains("cartId") == true) {

                // With no user or no user id nothing is cleared, yet addToCart is still called.
                App.instance.user?.apply {
                    this@apply.id?.let { id ->
                        PrefsStore.`edit$default`(CartPrefs.INSTANCE, false, CartRemover(id), 1, null)
                    }
                }
                addToCart()
                return@requestGraphQL
            }
            val message = it?.cartResult?.firstError()
            // If the result has no first error, the toast shows an empty message.
            ToastHelper.showToast(message ?: "", 0)
        }
    }
    this@addToCartCoroutine.setLoading(false)
}

/** The block ProductViewModel.addToCart launches; the third argument is unused. */
class AddToCartCoroutine(private val viewModel: ProductViewModel, private val variant: ProductVariant, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addToCartCoroutine(variant)
}
