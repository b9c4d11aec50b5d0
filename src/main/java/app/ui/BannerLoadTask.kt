/*
 * Loads banners of one type as a coroutine block. It asks the repository for them and hands the
 * request to owner.requestHttp, whose callback stores the result in owner.followedUsers.
 */
package app.ui

import com.lanviza.global.bean.Banner
import com.lanviza.global.bean.ListResult
import kotlinx.coroutines.CoroutineScope

class BannerLoadTask(private val owner: CategoryViewModel, private val bannerType: String) : suspend (CoroutineScope) -> Unit {

    constructor(owner: CategoryViewModel, bannerType: String, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(owner, bannerType)

    override suspend fun invoke(scope: CoroutineScope) {
        val data = owner.repository.value.getBanners(
            bannerType
        )

        owner.requestHttp(
            data
        ) { result: ListResult<Banner> ->
            owner.followedUsers.value.value = result
        }
    }
}
