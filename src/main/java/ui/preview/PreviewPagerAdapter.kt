/*
 * A ViewPager adapter with one preview page per LocalMedia in media. instantiateItem reuses a
 * cached page view or inflates one, then chooses the source path and shows a play icon for video.
 * Long non-GIF images go to the subsampling view and all others to the PhotoView through the
 * configured image engine. Page views are cached by position, and getItemPosition makes every page
 * count as changed, so pages are rebuilt whenever the data changes.
 */
package ui.preview

import android.graphics.PointF
import android.net.Uri
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.camera.PhotoTapListener
import app.listeners.ScreenClickListener
import app.ui.dialog2.ActionDialog
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.tools.ScreenUtils
import handlers.ImageClickListener
import androidx.viewpager.widget.PagerAdapter

class PreviewPagerAdapter(
	context: FragmentActivity,
	val config: PictureSelectionConfig,
	val callback: Callback,
	val longPressEnabled: Boolean,
	) : PagerAdapter() {

	val media: MutableList<LocalMedia> = ArrayList()
	var selector: ActionDialog? = null
	val screenWidth = ScreenUtils.getScreenWidth(context)
	val screenHeight = ScreenUtils.getScreenHeight(context)
	/**
	 * Page views keyed by position; destroyItem removes an entry only while more than 20 are held.
	 */
	val views = SparseArray<View>()
	val context = context

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		container.removeView(obj as View)
		// Below this size a destroyed page's view stays cached and is re-added by instantiateItem
		// when the page returns.
		if (views.size() > 20) {
			views.remove(position)
		}
	}

	override fun getCount(): Int = itemCount()

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		var view = views.get(position)
		if (view == null) {
			view = LayoutInflater.from(container.context).inflate(2131558721, container, false)
			views.put(position, view)
		}
		val photoView: PhotoView = view.findViewById<PhotoView>(2131362693)!!
		val longImage: SubsamplingScaleImageView = view.findViewById<SubsamplingScaleImageView>(2131362490)!!
		val ivPlay: ImageView = view.findViewById<ImageView>(2131362432)!!

		// Null when position lies outside media.
		val localMedia = if (itemCount() > 0 && position < itemCount()) media[position] else null

		if (config.isAutoScalePreviewImage) {
			val scaleWidth = Math.min(localMedia!!.width, localMedia.height).toFloat()
			val scaleHeight = Math.max(localMedia.height, localMedia.width).toFloat()
			if (scaleWidth > 0f && scaleHeight > 0f) {
				// Multiplying and then dividing by scaleWidth gives back scaleHeight, so height is
				// the larger side: 1080x1920 gives 1920.
				val height = Math.ceil(
					(scaleHeight * scaleWidth / scaleWidth).toDouble()
				).toInt()
				val params = photoView.layoutParams as FrameLayout.LayoutParams
				params.width = screenWidth
				// A height below the screen height has the screen height added; 1920 on a 2340 px
				// screen becomes 4260.
				params.height = if (height < screenHeight) height + screenHeight else height
				params.gravity = Gravity.CENTER
			}
		}

		val pictureType = localMedia!!.getMimeType()
		// A compressed item uses compressPath even if it was cut. An item that is cut but not
		// compressed uses cutPath, and anything else uses the original path.
		val cutPath = if (!localMedia.isCut || localMedia.isCompressed) {
			if (localMedia.isCompressed || (localMedia.isCut && localMedia.isCompressed)) localMedia.compressPath else localMedia.path
		} else {
			localMedia.cutPath
		}
		val isGif = PictureMimeType.isGif(pictureType)
		ivPlay.setVisibility(if (PictureMimeType.isHasVideo(pictureType)) View.VISIBLE else View.GONE)
		ivPlay.setOnClickListener(ImageClickListener(localMedia, cutPath, container, 2))

		val isLongImage = MediaUtils.isLongImg(localMedia)
		// Long non-GIF images appear only in the subsampling view; GIFs and ordinary images appear
		// in the PhotoView.
		photoView.setVisibility(if (isLongImage && !isGif) View.GONE else View.VISIBLE)
		photoView.setOnViewTapListener(PhotoTapListener(this))

		longImage.setVisibility(if (isLongImage && !isGif) View.VISIBLE else View.GONE)
		longImage.setOnClickListener(ScreenClickListener(this))

		// Uncompressed GIFs are loaded straight into the PhotoView, even when they are long.
		if (isGif && !localMedia.isCompressed) {
			val loader = PictureSelectionConfig.imageEngine
			loader?.loadImage(view.context, cutPath, photoView)
		} else {
			val loader = PictureSelectionConfig.imageEngine
			if (loader != null) {
				if (isLongImage) {
					// A content-scheme path is parsed as a Uri; any other path is treated as a
					// local file.
					val imageUri = if (PictureMimeType.isContent(cutPath)) Uri.parse(cutPath) else Uri.fromFile(File(cutPath))
					longImage.setQuickScaleEnabled(true)
					longImage.setZoomEnabled(true)
					longImage.setDoubleTapZoomDuration(100)
					longImage.setMinimumScaleType(2)
					longImage.setDoubleTapZoomDpi(2)
					val source = ImageSource.uri(imageUri)
					// Starts at scale 0, centre (0,0) and orientation 0.
					longImage.setImage(source, null, ImageViewState(0f, PointF(0f, 0f), 0))
				} else {
					loader.loadImage(view.context, cutPath, photoView)
				}
			}
		}
		if (longPressEnabled) {
			// The long-press handler is attached only to the PhotoView and receives the chosen
			// path.
			photoView.setOnLongClickListener(LongPressListener(this, cutPath))
		}
		// Index 0 inserts the page ahead of the container's existing children.
		container.addView(view, 0)
		return view
	}

	fun itemCount(): Int = media.size

	// Always reports the item as changed so pages are rebuilt on data updates
	override fun getItemPosition(obj: Any): Int = -2

	/**
	 * Each page is identified by its root view, which instantiateItem returns as the key.
	 */
	override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

	interface Callback {
		fun onAction()
	}
}
