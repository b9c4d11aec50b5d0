/*
 * Loads one page of up to 20 orders for the current user and writes the result into the view
 * model's orders LiveData. When loadMore is true, it passes the last cursor of the list it already
 * holds.
 */
package app.shop

import com.lanviza.global.App
import com.lanviza.global.bean.graphql.DataResult

/**
 * 协程 - 加载订单列表
 */
class LoadOrdersCoroutine(private val loadMore: Boolean, private val viewModel: OrderViewModel) {

    suspend operator fun invoke() {

        // The cursor is null on a fresh load or when no orders are held yet.
        val lastCursor =
            if (loadMore) viewModel.orders.value?.edges?.lastOrNull()?.cursor
            else null

        val client = viewModel.pagerState
        val response = client.getOrderList(App.instance.user?.shopifyToken, lastCursor, 20)

        viewModel.requestGraphQL(response, onOk = LoadOrdersResultCoroutine(viewModel)::invoke)
        viewModel.setLoading(false)
    }

    class LoadOrdersResultCoroutine(private val viewModel: OrderViewModel) {
        suspend operator fun invoke(result: DataResult?) {
            // Replaces the whole value instead of appending to it.
            viewModel.orders.value = result?.user?.orders
        }
    }
}
