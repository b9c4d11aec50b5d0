/*
 * Uploads the chosen images for a new post, writes the returned list into the view model's image
 * data and onto the post, then calls requireLogin with a callback that holds that post. Any
 * exception in these steps sets the list status to IMAGE_ERROR and is logged.
 */
package app.planet.viewmodel

import app.feed.ImageLoadStatus
import com.luck.picture.lib.entity.LocalMedia
import com.lanviza.global.bean.graphql.NewPostBean
import com.lanviza.global.bean.graphql.User
import logging.Logger
import kotlinx.coroutines.CoroutineScope

internal class NewPostImageUploader(
    private val viewModel: PlanetDetailsViewModel,
    private val images: ArrayList<LocalMedia>,
    private val user: User,
    private val post: NewPostBean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the uploader be passed wherever a suspending block taking a CoroutineScope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = upImage()

    suspend fun upImage() {
        try {
            val imageList = viewModel.uploadImages(
                this.images,
                this.user
            )
            this.viewModel.imageListData.value = imageList
            this.post.contentPicturesUrl = imageList
            this.viewModel
                .requireLogin(callback = NewPostUserCallback(this.viewModel, this.post))
        } catch (e: Exception) {
            this.viewModel.listData.value = ImageLoadStatus.IMAGE_ERROR
            Logger.error("mll 异常了: $e")
        }
    }
}
