package adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Row holder built on the root view of a data-binding layout. [binding] is the binding that
 * inflated [itemView].
 */
open class BindingItem<VB : ViewDataBinding, T>(itemView: View) : HolderData<T>(itemView) {

    val binding: VB = checkNotNull(DataBindingUtil.bind<VB>(itemView)) {
        "The item view is not the root of a data-binding layout"
    }
}
