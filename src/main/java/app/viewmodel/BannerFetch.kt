/*
 * Loads banners for one action through the view model's API and posts their list to its action
 * result, as a suspend function value.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import kotlinx.coroutines.CoroutineScope

class BannerFetch(private val viewModel: ProfileViewModel, private val action: String) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ProfileViewModel, action: String, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, action)



    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.getApi()

        val response = api.getBanners(action)

        viewModel.requestHttp(response) {
            // A null result posts null too.
            viewModel.getActionResult().postValue(it?.list)
        }
    }

}
