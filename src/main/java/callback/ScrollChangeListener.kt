package callback

import android.view.View
import com.lanviza.global.view.title.TitleToolbar

/**
 * Fades the toolbar's background and title in as the watched view scrolls: fully transparent at
 * the top, maxAlpha (255 = opaque) once it has scrolled by the toolbar's height.
 */
class ScrollChangeListener(private val maxAlpha: Int, private val toolbar: TitleToolbar) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val height = toolbar.height
        val fraction = if (height <= 0) 1f else (scrollY.toFloat() / height).coerceIn(0f, 1f)
        toolbar.background?.alpha = (fraction * maxAlpha).toInt()
        toolbar.getTitleView().alpha = fraction * maxAlpha / 255f
    }
}
