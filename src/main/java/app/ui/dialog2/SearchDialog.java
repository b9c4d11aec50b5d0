/*
 * Search sheet that sends the typed query to the caller, shows the returned list with an empty
 * placeholder, and supports paged loading. Typing is handled in afterTextChanged, which calls
 * queryListener only while the dialog is showing and the text differs from the last seen keyword.
 * The caller then delivers rows through showResults, and load-more is switched on once a query
 * starts. Picking a row reaches the caller through the adapter's SearchItemBinder.
 */
package app.ui.dialog2;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.binding.DualTextBinding;
import app.binding.SearchResultBinding;
import app.camera.MultiHandler;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickDispatcher;

import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import adapter.BindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class SearchDialog extends BottomDialog {
    public static final int INITIAL = 0;
    public final Lazy binding;
    /**
     * Raw text seen by the last afterTextChanged call; it starts empty, so the first non-empty
     * input counts as new.
     */
    public String keyword;
    public final Lazy adapter;

    public SearchDialog(Context context, Function1<? super ListBean, Unit> listener,
            Function1<? super String, Unit> queryListener, Function1<? super String, Unit> loadListener) {
        // Margin 0 keeps full width, and the height is fixed at 600 before density scaling, for
        // example 1800 pixels at density 3.
        super(context, 0, 600);
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (SearchResultBinding) DataBindingUtil.inflate(SearchDialog.this.getLayoutInflater(), 2131558530, null, false, null);
            }

            public BindingInitializer() {
                super(0);
            }
        }
        this.binding = LazyKt.lazy(new BindingInitializer());
        keyword = "";
        adapter = LazyKt.lazy(new ListAdapterProvider(listener, this));
        setContentView(getBinding().getRoot());
        applyWindowLayout();
        SearchResultBinding binding = getBinding();
        RecyclerView recyclerView = binding.resultList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(getAdapter());
        EmptyLayout emptyView = binding.emptyView;
        emptyView.setIcon(2131689538);
        emptyView.setText("No results found");
        emptyView.setupWithRecyclerView(getBinding().resultList);
        binding.backButton.setOnClickListener(new ClickDispatcher(this));
        binding.clearButton.setOnClickListener(new ClickDispatcher2(binding));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the field holds any character, spaces
                // included.
                SearchDialog.this.getBinding().clearButton.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
                if (SearchDialog.this.isShowing()) {
                    if (editable != null) {
                        SearchDialog dialog = SearchDialog.this;
                        // 只保留单行输入
                        if (dialog.getBinding().searchInput.getLineCount() > 1) {
                            dialog.getBinding().searchInput.setText(editable.subSequence(0, editable.length() - 1).toString());
                            dialog.getBinding().searchInput.setSelection(dialog.getBinding().searchInput.getText().length());
                            return;
                        }
                    }
                    // The comparison uses raw text but the query is trimmed, so going from cat to
                    // cat with a trailing space sends cat again. Each new query clears the
                    // no-more-data flag and turns load-more back on.
                    if (!Objects.equals(SearchDialog.this.keyword, String.valueOf(editable))) {
                        SearchDialog.this.setLoading(false);
                        binding.refreshLayout.setEnableLoadMore(true);
                        queryListener.invoke(StringsKt.trim(String.valueOf(editable)).toString());
                    }
                }
                // keyword is updated even while the dialog is hidden; dismiss clears the text
                // after super.dismiss, so that pass only resets keyword to empty without sending a
                // query.
                SearchDialog.this.keyword = String.valueOf(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        binding.refreshLayout.setOnLoadMoreListener(new MultiHandler(loadListener, binding));
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // the same flag is also passed on to the attached refresh content
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Load-more stays off until the first query enables it.
        refreshLayout.setEnableLoadMore(false);
    }

    public final BindingAdapter<DualTextBinding, ListBean> getAdapter() {
        return (BindingAdapter) adapter.getValue();
    }

    public final SearchResultBinding getBinding() {
        return (SearchResultBinding) binding.getValue();
    }

    /**
     * Passes the loading flag straight to refreshLayout.setNoMoreData.
     */
    public final void setLoading(boolean loading) {
        getBinding().refreshLayout.setNoMoreData(loading);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getBinding().searchInput.setText("");
    }

    public final void showResults(List<ListBean> results) {
        // Replaces the list and scrolls back to the top so new results are seen from their first
        // row.
        getAdapter().setItems(results);
        getBinding().resultList.scrollToPosition(0);
    }
}
