package app.ui.dialog2;

import com.lanviza.global.bean.planet.ListBean;

import adapter.BindingItem;
import app.binding.DualTextBinding;
import app.feed.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binds one topic row of SearchDialog's result list (item_select_top): the topic as "#name" and
 * its view count below it, as the topic page shows them. A tap hands the topic to listener and
 * closes the dialog.
 */
public final class SearchItemBinder extends Lambda implements Function1 {
    public final Function1<ListBean, Unit> listener;
    public final SearchDialog dialog;

    public SearchItemBinder(Function1<ListBean, Unit> listener, SearchDialog dialog) {
        super(1);
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        BindingItem holder = (BindingItem) o;
        DualTextBinding binding = (DualTextBinding) holder.getBinding();
        ListBean bean = (ListBean) holder.data;
        // A row with no item is left as it was.
        if (bean != null) {
            binding.titleView.setText("#" + bean.getName());
            binding.subtitleView.setText(ViewHelpers.ViewFormatter.formatCount(bean.getViewCount()) + " view");
            holder.itemView.setOnClickListener(v -> {
                listener.invoke(bean);
                dialog.dismiss();
            });
        }
        return Unit.INSTANCE;
    }
}
