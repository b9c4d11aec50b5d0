/*
 * Handles the results of comment actions on a post detail screen, with the mode fixed at
 * construction. In mode 0 the value is a ResultSet: postManagerEvent and updateCommentCount(true)
 * run first, then the comment goes either to the top of the comment list or to the end of its
 * parent row's nested reply list. Any other mode posts a DEL_POST PlanetManagerEvent carrying the
 * value as a String, then calls onBackPressed.
 */
package app.planet.detail

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.lanviza.global.R
import com.lanviza.global.bean.planet.PlanetEventType
import com.lanviza.global.bean.planet.PlanetManagerEvent
import com.lanviza.global.bean.planet.ResultSet
import app.binding.ConstraintTextsBinding as ItemMsgtomsgBinding
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity

import org.greenrobot.eventbus.EventBus
import adapter.BindingAdapter

class CommentUpdateObserver(val activity: PlanetDetailsActivity,val mode: Int):Observer<Any?>{
    override fun onChanged(t: Any?) {
        when(mode){
            0->{//评论
                val comment=t as ResultSet
                with(activity){
                    fun ff(){
                        val position = commentAdapter?.items?.indexOfFirst {
                            // A reply carries its parent's id in myUserCommentsID, and a value of
                            // 0 marks a top-level comment; for 0 this predicate never matches, so
                            // indexOfFirst returns -1.
                            comment.myUserCommentsID != 0&&(it as ResultSet).userCommentID == comment.myUserCommentsID
                        }
                        // If the parent row is not laid out, findViewHolderForLayoutPosition
                        // returns null and the reply is added to no list here, although the calls
                        // before ff() have already run.
                        if (comment.myUserCommentsID == 0)commentAdapter?.run {
                            items.add(0,comment)
                            notifyItemInserted(0)
                        }
                        else if (position!=null&&position!=-1) binding.recyclerView.findViewHolderForLayoutPosition(position)
                            ?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                            ?.let { rv->
                                (rv.adapter as BindingAdapter<ItemMsgtomsgBinding, ResultSet>).run {
                                    if (itemCount == 0) {
                                        items.add(comment)
                                        notifyItemInserted(items.size - 1)
                                    }
                                    // only append when the last reply row is not showing its collapsed-state text
                                    else if(rv.findViewHolderForLayoutPosition(itemCount-1)?.itemView?.findViewById<TextView>(R.id.itemMsgtomsgTv)?.visibility==View.GONE) {
                                        items.add(comment)
                                        notifyItemInserted(items.size - 1)
                                    }
                                }
                            }
                    }
                    // These calls run before ff(), so they happen even when no row ends up
                    // receiving the comment.
                    postManagerEvent()
                    updateCommentCount(true)
                    ff()
                }
            }
            else->{//删除
                activity.run {
                    EventBus.getDefault().post(PlanetManagerEvent(PlanetEventType.DEL_POST, t as String))
                    onBackPressed()
                }
            }
        }
    }

}
