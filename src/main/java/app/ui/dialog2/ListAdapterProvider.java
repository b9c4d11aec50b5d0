/*
 * Lazy factory for SearchDialog's result adapter: invoke builds a BindingAdapter for one item
 * layout, whose binder is a SearchItemBinder holding the selection callback and the dialog. The
 * lazy wrapper runs it once, so the dialog keeps a single adapter.
 */
package app.ui.dialog2;

import com.lanviza.global.bean.planet.ListBean;

import adapter.BindingAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListAdapterProvider extends Lambda implements Function0 {
    public final Function1<ListBean, Unit> listener;
    public final SearchDialog dialog;

    @Override
    public Object invoke() {
        return new BindingAdapter<>(2131558580, new SearchItemBinder(listener, dialog));
    }

    public ListAdapterProvider(Function1<? super ListBean, Unit> listener, SearchDialog dialog) {
        super(0);
        this.listener = (Function1<ListBean, Unit>) listener;
        this.dialog = dialog;
    }
}
