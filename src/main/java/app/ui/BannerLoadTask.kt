package app.ui

import com.lanviza.global.bean.Banner
import com.lanviza.global.bean.ListResult

class BannerLoadTask(private val owner: CategoryViewModel, private val bannerType: String) {
    suspend fun run() {
        val data = owner.repository.value.getBanners(
            bannerType
        )

        // requestHttp gets the fetched banners, and its callback stores the result in
        // followedUsers.
        owner.requestHttp(
            data
        ) { result: ListResult<Banner> ->
            owner.followedUsers.value.value = result
        }
    }
}
