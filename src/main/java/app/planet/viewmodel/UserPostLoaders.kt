package app.planet.viewmodel

/**
 * Page loaders of UserPostViewModel. Each request runs in the view model's scope; the loaded page
 * goes to postList, the banners to bannerData.
 */
fun UserPostViewModel.loadBannerData(bannerId: String) = launchScoped { bannerLoadCoroutine(this@loadBannerData, bannerId) }

fun UserPostViewModel.loadPostData(page: Int) = launchScoped { planetLoadCoroutine(this, this@loadPostData, page) }

fun UserPostViewModel.loadFollowData(page: Int) = launchScoped { PlanetUserCoroutine(this@loadFollowData, page).run() }

fun UserPostViewModel.loadPublishedData(gid: String, page: Int) = launchScoped { PlanetPostCoroutine(this@loadPublishedData, gid, page).run() }

fun UserPostViewModel.loadLikeData(page: Int, action: String, resourceType: String) =
    launchScoped { PlanetThumbUpsCoroutine(this@loadLikeData, page, action, resourceType).run() }
