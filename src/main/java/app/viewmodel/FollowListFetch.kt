/*
 * Requests one page of a follow list for a creator and posts it to the view model's follow list,
 * continuing from the cursor of the last item already loaded; the loading flag is cleared once the
 * request handling returns.
 */
package app.viewmodel

import app.planet.viewmodel.requestHttp
import com.lanviza.global.bean.planet.PlanetListResult
import kotlinx.coroutines.CoroutineScope
import com.lanviza.global.bean.planet.getPlanetCursorID
import com.lanviza.global.bean.user.FollowListBean

class FollowListFetch(private val viewModel: ProfileViewModel, private val creatorId: String?, private val itemType: Int, private val followReq: String?) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ProfileViewModel, creatorId: String?, itemType: Int, followReq: String?, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(viewModel, creatorId, itemType, followReq)



    override suspend fun invoke(scope: CoroutineScope) {
        val api = ProfileViewModel.getFollowRepository(viewModel)
        // the next page continues from the cursor of the last loaded item
        val data = viewModel.followListLiveData.value?.resultList?.lastOrNull()

        // The pageSize key carries itemType and pageLimit fixes the page at 20; when no list is
        // loaded yet, getPlanetCursorID is called on a null cursor.
        val params = mapOf<String, Any?>(
            "gid" to creatorId,
            "pageSize" to itemType,
            "type" to followReq,
            "pageLimit" to 20,
            "cursorID" to data?.cursorID.getPlanetCursorID(itemType),
        )

        val response = api.userApi.getFollowList(params)


        viewModel.requestHttp(response) { data: PlanetListResult<FollowListBean>? ->
            if (data != null) {
                viewModel.followListLiveData.postValue(data)
            }
        }

        viewModel.setLoading(false)
    }

}
