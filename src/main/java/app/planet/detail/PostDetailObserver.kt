/*
 * Either fills the post detail screen from loaded data or removes a deleted comment from its
 * lists, depending on the mode fixed at construction. Mode 0 casts the value to PostInfoBean and
 * writes the images, author, time, title, counts, body text and channel tag into the activity's
 * binding. Any other mode treats the value as a comment id. It checks each top-level comment and
 * then that row's replies, and stops at the first match.
 */
package app.planet.detail

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import ext.load
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.lanviza.global.R
import com.lanviza.global.bean.planet.PostInfoBean
import com.lanviza.global.bean.planet.ResultSet
import app.binding.ConstraintTextsBinding as ItemMsgtomsgBinding
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity

import app.feed.ViewHelpers
import app.click.ViewClickListener

import java.text.SimpleDateFormat
import java.util.Date
import adapter.BindingAdapter
import timeutil.DateFormatHolder

class PostDetailObserver(val activity: PlanetDetailsActivity,val mode: Int):Observer<Any?>{
    override fun onChanged(t: Any?) {
        when(mode){
            0->{//帖子详情
                val data= t as PostInfoBean
                with(activity){
                    binding.run {
                        // With no pictures the cover height is adjusted with an empty url.
                        // Otherwise the first url sets it and all urls go into the pager, and the
                        // page indicator is shown only for two or more urls.
                        if (data.contentPicturesUrls == null || data.contentPicturesUrls!!.size == 0) {
                            ViewHelpers.ViewFormatter.adjustCoverHeight(imagePager, "", 0)
                        } else {
                            ViewHelpers.ViewFormatter.adjustCoverHeight(imagePager,data.contentPicturesUrls!![0],0)
                            val urls=data.contentPicturesUrls!!
                            val mindicatorAdapter= StringScaleTypeAdapter(ImageView.ScaleType.FIT_CENTER)
                            mindicatorAdapter.itemClickListener=ImagePreviewLambda(urls,activity)
                            binding.imagePager.adapter=mindicatorAdapter
                            if(urls.size>1){
                                binding.indicatorLayout.visibility= View.VISIBLE
                                binding.indicatorLayout.setupViewPager(binding.imagePager)
                            }
                            mindicatorAdapter.setData(urls)
                        }
                        toolbar.setTitle(data.title.trim().toString())
                        avatarImage.load(data.avatar)
                        statusText.text= data.nickname.trim().toString()
                        // created time is in seconds; formatted with a per-thread cached date format
                        var time=""
                        // For example, createdAt 90 gives 90000 milliseconds for the Date.
                        val millis=data.createdAt*1000
                        if(!TextUtils.isEmpty("yy-MM-dd HH:mm")){
                            val map=DateFormatHolder.formats.get()
                            var format=map["yy-MM-dd HH:mm"]
                            // SimpleDateFormat holds mutable state, so one instance per pattern is
                            // built on first use and then reused from the map.
                            if(format==null){
                                format=SimpleDateFormat("yy-MM-dd HH:mm")
                                map["yy-MM-dd HH:mm"]=format
                            }
                            time=format.format(Date(millis))
                        }
                        amountText.text=time
                        remarkText.text=data.title.trim().toString()
                        avatarImage.setOnClickListener(ViewClickListener(activity,data))
                        isLiked=data.isThumbUp
                        commentCount=data.thumbUpCount
                        ivGod.setImageResource(if(data.isThumbUp)R.mipmap.ic_heart else R.mipmap.ic_icon_grey_heart)
                        codeText.text="${data.thumbUpCount}"
                        binding.titleText.text="${data.commentCount}"
                        // Body text and channel tag are made visible only when present; otherwise
                        // they keep whatever visibility the layout already gives them.
                        if(!data.content.trim().isNullOrBlank()){
                            dateText.text=data.content.trim().toString()
                            dateText.visibility=View.VISIBLE
                        }
                        // Only the first channel is shown, e.g. a name of Travel becomes "#
                        // Travel".
                        if(!data.socialPostChannels.isNullOrEmpty()&&!data.socialPostChannels!![0]?.name.isNullOrEmpty()){
                            addressText.text= "# ${data.socialPostChannels!![0]?.name}"
                            addressText.visibility=View.VISIBLE
                        }
                        binding.errorLayout.setVisibility(View.GONE)
                        toolbar.addStartIcon(R.mipmap.menu_planet_title, OpenGodDialogClick(activity))
                    }
                }
            }
            else->{//删除评论
                val id=t as Int?
                with(activity){
                    // This runs before the search, so it happens even when no comment matches or
                    // id is null.
                    postManagerEvent()
                    commentAdapter?.run {
                        for((index,item)in items.withIndex()){
                            if(id!=null&&item.userCommentID==id){
                                removeAt(index)//删除项
                                updateCommentCount(false)//去掉评论数计数
                                // Because run is inline, this return leaves onChanged itself, so
                                // at most one comment is removed.
                                return
                            }
                            // Replies are searched in the row on screen, or in the stored replies of
                            // a row that is not laid out.
                            binding.recyclerView.findViewHolderForLayoutPosition(index)?.let { holder->
                                val childAdapter= holder.itemView.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as BindingAdapter<ItemMsgtomsgBinding, ResultSet>
                                // The !! above throws if the row has no nested RecyclerView. When
                                // the row's replies lack the id, the let block yields Unit rather
                                // than null, so the elvis branch is skipped and the loop moves to
                                // the next index.
                                val p=childAdapter.items.indexOfFirst {
                                    (id!=null)&&(it.userCommentID==id)
                                }
                                if(p!=-1) {
                                    commentAdapter?.items?.run {
                                        // this[index] is the same parent item, so its reply count
                                        // drops by one along with the removal.
                                        this[index].replyCount--
                                    }
                                    childAdapter.run{
                                        items.removeAt(p)
                                        // The shortened list is set on the child adapter and also
                                        // stored on the parent item, so a later rebind of the row
                                        // still leaves the reply out.
                                        val list = arrayListOf<ResultSet>()
                                        list.addAll(items)
                                        setItems(list)
                                        item.replyResultSet=list
                                    }
                                    return
                                }
                            } ?: item.replyResultSet?.let { replies->
                                val p=replies.indexOfFirst {
                                    (id!=null)&&(it.userCommentID==id)
                                }
                                // For a row that is not laid out, the parent's stored replies are
                                // copied without the match, and notifyItemChanged makes the
                                // adapter rebind that row from the new list.
                                if(p!=-1) {
                                    item.replyCount--
                                    val list = arrayListOf<ResultSet>()
                                    list.addAll(replies)
                                    list.removeAt(p)
                                    item.replyResultSet=list
                                    notifyItemChanged(index)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
