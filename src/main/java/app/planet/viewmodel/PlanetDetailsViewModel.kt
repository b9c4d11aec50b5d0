/*
 * Holds a UserRepository and a set of LiveData fields, each created on first access. It offers two
 * operations: a search that runs only after requireLogin and hands the view model to
 * NewPostSocialChannelLoader inside launchScoped, and a suspend upload that sends media files to
 * OssManager one after another and collects the returned strings.
 */
package app.planet.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import api.remote.UserRepository
import app.ui.RequestViewModel
import app.ui2.OssManager
import com.lanviza.global.bean.graphql.User
import com.lanviza.global.bean.planet.PostBean
import com.lanviza.global.bean.planet.TopicDetailV2Bean
import com.luck.picture.lib.entity.LocalMedia
import app.feed.ImageLoadStatus

class PlanetDetailsViewModel : RequestViewModel() {
    val repository by lazy { UserRepository() }
    val topicData by lazy { MutableLiveData<TopicDetailV2Bean>() }
    val countData by lazy { MutableLiveData<Int>() }

    val stateData by lazy { MutableLiveData<PostBean>() }
    val listData by lazy { MutableLiveData<ImageLoadStatus>() }
    val imageListData by lazy { MutableLiveData<ArrayList<String>>() }
    /**
     * The loader gets this view model and all the search arguments, with defaults for channel name
     * and sID.
     */
    fun requestSearch(location: String, type: Int, page: Int, searchChannelName: String = "", sID: String? = "") {
        requireLogin {
            launchScoped { NewPostSocialChannelLoader(this@PlanetDetailsViewModel, location, searchChannelName, type, page, sID).getSocialChannel() }
        }
    }

    // Uploads each non-empty media file in turn; each file gets an equal share of the overall progress
    suspend fun uploadImages(images: ArrayList<LocalMedia>, user: User): ArrayList<String> {
        val result = ArrayList<String>()
        // Example: 4 images give a step of 0.25. An empty list gives Infinity, but the loop then
        // never runs and an empty list is returned.
        val step = 1f / images.size
        images.forEachIndexed { index, media ->
            val path = media.path
            // Skipped files still count towards the step, so the result can be shorter than the
            // input list.
            if (!TextUtils.isEmpty(path)) {
                // Either !! throws if gid or the upload result is null, which stops all later
                // uploads.
                result.add(OssManager.uploadPost(user.gid!!, path, UploadProgressCallback(step, index, this) as (Long, Long) -> Unit)!!)
            }
        }
        return result
    }

}
