/*
 * Loads one feed page into UserPostViewModel with a cursor taken from the last loaded item whose
 * topBean is null. On a response it refreshes the top posts on page 1 or when none are cached,
 * moves one from the end of that list onto the page as a wrapper item, and posts the page to
 * userPostsLiveData.
 */
package app.planet.viewmodel

import com.lanviza.global.App
import com.lanviza.global.bean.planet.ListBean
import com.lanviza.global.bean.planet.getPlanetCursorID
import com.lanviza.global.bean.user.NewUserPostBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend  fun planetLoadCoroutine(coroutineScope : CoroutineScope,viewModel : UserPostViewModel,page : Int){
    // With no loaded list yet, the cursor is an empty string.
    val lastId = viewModel.userPostsLiveData.value.let {
        (it?.resultList == null).let { empty ->
            if (empty) {
                ""
            } else {
                var id: String? = null
                //先找最后一个数据，不是顶贴就用它的cursorID，是顶贴就往前找最后一个不是顶贴的数据
                if (it!!.resultList.lastOrNull()?.topBean == null) {
                    //最后一个数据不是顶贴
                    getPlanetCursorID(it.resultList.lastOrNull()?.cursorID, page)
                } else {
                    //只有一个数据
                    if (it.resultList!!.size == 1) {
                        ""
                    } else {
                        // Scans backward. For items [post, post, top], i=2 sets id to "", then i=1
                        // takes that item's cursor and stops. If every item is a top post, id
                        // stays "".
                        for (i in it.resultList!!.size - 1 downTo 0) {
                            if (it.resultList!![i].topBean == null) {
                                id = getPlanetCursorID(it.resultList!![i].cursorID, page)
                                break
                            } else {
                                id = ""
                            }
                        }
                        id
                    }
                }
            }
        }
    }
    val param = viewModel.userDataRepository.userApi.let {
        // Guests use a separate endpoint with the same page and cursor.
        if (App.instance.isLoggedIn){
            it.getPlanet(page,lastId)
        }else{
            it.getNoAuthPlanet(page,lastId)
        }
    }
    viewModel.requestHttp(param, block = { result ->
        if (result == null) {
            //改变页面状态
            viewModel.changePageState(false)
            // A null result leaves userPostsLiveData unchanged.
            return@requestHttp
        }
        //第一次请求或还没有顶贴列表时，先请求顶贴列表
        var topPost : ListBean? = null
        if (!(viewModel.topPostsLiveData.value != null && page != 1)){
            // Runs when topPostsLiveData is null or page is 1, so page 1 always refetches. The
            // async job is awaited at once.
            val job = coroutineScope.async {
                viewModel.userDataRepository.userApi.getChannel("homepage","",1,20,"")
            }
            val param = job.await()
            viewModel.requestHttp(param, block = {
                if (it?.resultList != null){
                    viewModel.topPostsLiveData.setValue(it.resultList)
                }
            })
        }
        //从顶贴列表末尾取出一个顶贴
        viewModel.topPostsLiveData.value?.let { list ->
            if (list.isNotEmpty()){
                // Removes from the cached list itself, so later pages take the next top post.
                topPost = list.removeAt(list.lastIndex)
            }
        }
        val list = result.resultList
        // 在列表末尾添加一个带有顶贴的item
        if (topPost != null && !list.isNullOrEmpty()){
            // When this page has no items, the top post removed above is dropped rather than put
            // back.
            list.add(NewUserPostBean(topBean = topPost))
        }
        viewModel.userPostsLiveData.postValue(result)
        //改变页面状态
        viewModel.changePageState(false)
    })
}
