package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of a [BaseListAdapter]. [data] is the item last bound to the row, null before the
 * first bind.
 */
open class HolderData<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    var data: T? = null
}
