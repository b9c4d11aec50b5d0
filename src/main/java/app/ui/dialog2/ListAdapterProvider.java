package app.ui.dialog2;

import com.lanviza.global.bean.planet.ListBean;

import adapter.BindingAdapter;

import ae.Function0;
import ae.Function1;
import be.Lambda;
import qd.Unit;

/**
 * Builds the search-result adapter once for SearchDialog's lazy value, with row clicks routed to
 * listener.
 */
public final class ListAdapterProvider extends Lambda implements Function0 {
    public final Function1<ListBean, Unit> listener;
    public final SearchDialog dialog;

    @Override
    public Object invoke() {
        // Each call makes a new adapter, so it must only be reached through the lazy holder.
        return new BindingAdapter<>(2131558580, null, new SearchItemBinder(listener, dialog), 2);
    }

    public ListAdapterProvider(Function1<? super ListBean, Unit> listener, SearchDialog dialog) {
        super(0);
        this.listener = (Function1<ListBean, Unit>) listener;
        this.dialog = dialog;
    }
}
