/*
 * A bottom dialog that lays out one tappable chip per SocialTagBean in a flow view, alongside a
 * search input, a hint text wired to the caller's callback and a clear image. setTags appends
 * beans to tags and wrapper layouts to tagViews in the same order, so a wrapper's index in
 * tagViews is also its bean's index in tags. getSelectedTag relies on that pairing, and
 * updateButtonColor uses its result to colour the hint text.
 */
package app.ui.dialog2

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseFlowLayoutBinding
import app.click.ViewClickListener
import com.lanviza.global.bean.planet.SocialTagBean
import app.listeners.ViewClickHandler

class SocialTagDialog(
	context: Context,
	listener: Function1<SocialTagBean, Unit>,
) : BottomDialog(context, DEFAULT_VALUE, DEFAULT_VALUE, 4) {

	/**
	 * Inflated on first access, which is the setContentView call in init, so every later use sees
	 * the same binding.
	 */
	val binding: BaseFlowLayoutBinding by lazy {
		DataBindingUtil.inflate<BaseFlowLayoutBinding>(layoutInflater, 2131558528, null, false, null)
	}
	val tagViews: ArrayList<LinearLayout> = ArrayList()
	var tags: List<SocialTagBean>? = null
		private set // written only through setTags below; a public setter would clash with it on the JVM

	init {
		setContentView(binding.root)
		applyWindowLayout()
		binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
		binding.hintText.setOnClickListener(ViewClickListener(this, listener))
		binding.clearImage.setOnClickListener(ViewClickHandler(this))
	}

	/**
	 * Returns the bean paired with the first wrapper whose first child has view tag 1, or null if
	 * there is none; e.g. after setTags with 2 beans and then 3, marking the fourth chip returns
	 * tags[3].
	 */
	fun getSelectedTag(): SocialTagBean? {
		for ((index, view) in tagViews.withIndex()) {
			// A view tag of 1 marks the selected entry
			if (view.getChildAt(0).tag == 1) {
				return tags?.get(index)
			}
		}
		return null
	}

	fun updateButtonColor() {
		val color = if (getSelectedTag() != null) 2131099908 else 2131099911
		binding.hintText.setTextColor(context.resources.getColor(color))
	}

	override fun dismiss() {
		super.dismiss()
		// The search text is cleared on every dismissal, after the base dismiss has run.
		binding.searchInput.setText("")
	}

	fun setTags(tags: List<SocialTagBean>) {
		// Appends rather than replaces, so passing the same list twice duplicates both the beans
		// and the chips.
		this.tags = this.tags.orEmpty() + tags
		for (tag in tags) {
			val linearLayout = LinearLayout(context).apply {
				// Padding is 6 dp converted to pixels; at density 2.0 each side gets 12 px.
				setPadding(
					(6f * context.resources.displayMetrics.density).toInt(),
					(6f * context.resources.displayMetrics.density).toInt(),
					(6f * context.resources.displayMetrics.density).toInt(),
					(6f * context.resources.displayMetrics.density).toInt(),
				)
			}
			val textView = TextView(this@SocialTagDialog.context).apply {
				textSize = 12f
				setTextColor(context.resources.getColor(2131099908))
				setBackgroundResource(2131230914)
				setPadding(
					(8f * context.resources.displayMetrics.density).toInt(),
					(8f * context.resources.displayMetrics.density).toInt(),
					(8f * context.resources.displayMetrics.density).toInt(),
					(8f * context.resources.displayMetrics.density).toInt(),
				)
				// Each chip's click goes to a listener built from that text view and this dialog.
				setOnClickListener(ViewClickListener(this, this@SocialTagDialog))
			}
			linearLayout.addView(textView)
			textView.text = tag.name
			tagViews.add(linearLayout)
			binding.tagFlow.addView(linearLayout)
		}
	}

	companion object {
		const val DEFAULT_VALUE: Int = 0
	}
}
