/*
 * Shows the state of a post upload in a bar with a label, a thumbnail and retry and delete
 * buttons. start2 resets the bar to the posting state and runs a short animator, while
 * showProgress and setProgress move the bar and showError switches it to the error color with both
 * buttons shown. onPublished hides the bar, clears the saved post state and, if a saved post is
 * still readable, sends a publish analytics event built from its topic and text.
 */
package com.lanviza.global.ui.planet.view

import android.widget.Toast
import ext.load
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lanviza.library.util.ToastHelper
import app.anim.ProgressUpdateListener
import app.binding.LoadingBaseBinding
import app.data.prefs.PlanetStore
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.ClickDispatcher2
import app.ui2.PlanetLiveData
import com.lanviza.global.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

class UpPostProgressBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs){
    /**
     * Inflated on first use, which is the first call of any method that touches the layout, and
     * attached to this view.
     */
    private val mBinding : LoadingBaseBinding by lazy {
        LoadingBaseBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    /**
     * Animates values from 0 to 98 over 250 ms, and each frame goes to ProgressUpdateListener. It
     * is created once and cancelled in onPublished.
     */
    private val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, 98).apply {
            duration = 250
            addUpdateListener(ProgressUpdateListener(this@UpPostProgressBar))
        }
    }

    /**
     * thirdImage is wired to retry and firstImage to delete; both are visible only in the error
     * state.
     */
    fun setClickListeners(onRetry: () -> Unit, onDelete: () -> Unit) = with(mBinding) {
        thirdImage.setOnClickListener(ClickDispatcher(onRetry))
        firstImage.setOnClickListener(ClickDispatcher2(onDelete))
    }

    fun start2(){
        showProgress(DEFAULT_PROGRESS)
        progressAnimator.start()
    }

    /**
     * A new clip drawable filled to the bar's max makes the whole bar the error color.
     */
    fun showError() {
        this.setVisibility(View.VISIBLE)
        mBinding.label.text = "Something went wrong. Please try again."
        mBinding.progressBar.apply {
            progressDrawable =
                ClipDrawable(ColorDrawable(resources.getColor(R.color.color_D6494E)), Gravity.LEFT, ClipDrawable.HORIZONTAL)
            progress = max
        }

        mBinding.firstImage.setVisibility(View.VISIBLE)
        mBinding.thirdImage.setVisibility(View.VISIBLE)
    }

    /**
     * Sets the posting label and color and hides the retry and delete buttons again, so this call
     * undoes showError.
     */
    fun showProgress(progress: Int) {
        this.setVisibility(View.VISIBLE)
        mBinding.label.text = "Posting"
        mBinding.progressBar.apply {
            progressDrawable =
                ClipDrawable(ColorDrawable(resources.getColor(R.color.secondary800)), Gravity.LEFT, ClipDrawable.HORIZONTAL)
            this.progress = progress
        }

        mBinding.firstImage.setVisibility(View.GONE)
        mBinding.thirdImage.setVisibility(View.GONE)
    }

    fun onPublished(contentId: String) {
        this.setVisibility(View.GONE)
        progressAnimator.cancel()
        // postValue applies the null later on the main thread, so when this runs on the main
        // thread the read of value below still sees the saved post.
        PlanetLiveData.getSaveImageLiveData().postValue(null)
        ToastHelper.makeText(context, "Posted", Toast.LENGTH_SHORT).show()
        PlanetStore.INSTANCE.clear()

        //发帖成功埋点
        val saveImageBean = PlanetLiveData.getSaveImageLiveData().value
        // The event is sent only when a saved post is still available.
        if (saveImageBean != null) {
            // topic_id and topic_name are each a one-item list: an empty string when the channel
            // list is empty, otherwise the id and name of the first channel.
            val topicId = arrayListOf(
                if (saveImageBean.newPostBean?.socialPostChannelName?.isEmpty() == true) ""
                else "${saveImageBean.newPostBean?.socialPostChannelName?.firstOrNull()?.id}"
            )
            val topicName = arrayListOf(
                if (saveImageBean.newPostBean?.socialPostChannelName?.isEmpty() == true) ""
                else "${saveImageBean.newPostBean?.socialPostChannelName?.firstOrNull()?.name}"
            )
            // True only when the post content is non-null and non-empty.
            val isFillInText = !TextUtils.isEmpty(saveImageBean.newPostBean?.content)
            val jsonObject = JSONObject()
            jsonObject.apply {
                put("content_id", contentId)
                put("topic_id", topicId)
                put("topic_name", topicName)
                put("is_fill_in_text", isFillInText)
            }

            SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppContentPublishContent", jsonObject)
        }
    }

    fun setImage(path: String) {
        mBinding.secondImage.load(path)
    }

    /**
     * Changes only the bar value; unlike showProgress, the label, color, buttons and visibility
     * stay as they are.
     */
    fun setProgress(progress: Int) {
        mBinding.progressBar.progress = progress
    }

    companion object{
        const val DEFAULT_PROGRESS = 0
    }
}
