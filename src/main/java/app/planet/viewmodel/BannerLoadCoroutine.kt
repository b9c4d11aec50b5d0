/*
 * Fetches banners for bannerKey and posts the result's list, or null, to bannerData.
 */
package app.planet.viewmodel

suspend fun bannerLoadCoroutine(viewModel: UserPostViewModel, bannerKey : String) {
    viewModel.requestHttp(viewModel.userDataSource.getBanners(bannerKey), block = {
        viewModel.bannerData.postValue(it?.list)
    })
}
