/*
 * Fetches banners for the aliases and posts their list to tokenLiveData, returning early unless
 * both the HTTP call and the body report success.
 */
package app.viewmodel

import com.lanviza.global.bean.isSuccess

/**
 * 获取广播列表
 */
internal suspend fun LoginViewModel.getBroadcast(aliases: String) {
    val response = serviceClient.getBanners(aliases)
    if (!response.isSuccessful || !response.body().isSuccess()) return

    response.body()?.data?.list?.let {
        this.tokenLiveData.postValue(it)
    }

}
