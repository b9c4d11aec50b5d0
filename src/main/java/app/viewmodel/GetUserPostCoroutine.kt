package app.viewmodel

import com.lanviza.global.bean.planet.getPlanetCursorID
import ext.setLoading

/**
 * 获取用户主页 新帖子数据
 */
internal suspend fun MeViewModel.getUserPostCoroutine(userGID: String, pageSize: Int) {
    // The cursorID of the last loaded post marks where the next page starts; it is null when
    // nothing is loaded yet.
    val listBean =
        this.getUserPostLiveData().value?.resultList?.run { this.lastOrNull() }?.cursorID
    val cursorID =
        getPlanetCursorID(listBean, pageSize)
    requestHttp(this.planetRepository.getUserPosts(userGID, pageSize, cursorID)) {
        it?.let { it1 -> this.getUserPostLiveData().postValue(it1) }
    }
    this.setLoading(false)
}
