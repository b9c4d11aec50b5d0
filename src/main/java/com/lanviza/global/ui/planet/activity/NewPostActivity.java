/*
 * Builds the screen for writing a new post from a title, a body, up to 12 reorderable images and
 * one optional channel, and can restore an earlier draft. The data-binding layout is created
 * lazily on first use, which onCreate forces. That step wires the toolbar, the image list,
 * drag-to-reorder, the click handlers and the text watchers, and fills the form from the
 * SaveImageBean extra. collectValidItems and buildSaveImageBean read the form back into a
 * SaveImageBean, and selectedChannel holds the chosen channel between steps. onBackPressed closes
 * the screen at once only when every field is blank, and otherwise shows DiscardSaveDialog.
 */
package com.lanviza.global.ui.planet.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapter;
import app.binding.SearchBarBinding;
import app.binding.ImageBinding;
import throttle.ClickThrottle;
import app.ui.dialog2.DiscardSaveDialog;
import app.ui.dialog2.SearchDialog;
import app.ui.listeners.ClickDispatcher2;
import app.listeners.ScreenClickListener;
import app.dispatch.ScreenObserver2;
import app.click.ViewClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterProvider;
import newpost.ImageMovedListener;
import app.planet.detail.MaxLengthTextWatcher;
import app.planet.detail.NewPostItemBinder;
import app.planet.detail.NewPostBackClickAction;
import app.planet.detail.NewPostSubmitAction;
import touch.ItemMoveCallback;
import utils.DensityUtils;
import app.planet.viewmodel.PlanetDetailsViewModel;

import com.lanviza.global.R;
import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.view.title.TitleToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class NewPostActivity extends BaseActivity {

    /**
     * Intent extra key for the saved post draft
     */
    public static final String PARAM_NEW_POST = "NewPostActivity";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Selected channel for the post
     */
    public ListBean selectedChannel;
    /**
     * Each delegate builds its object on first getValue and then returns that same instance. The
     * binding initializer calls getAdapter, so the adapter always exists before the layout is
     * wired to it.
     */
    public final Lazy adapterDelegate;
    public final Lazy bindingDelegate;
    public final Lazy viewModelDelegate;
    public final Lazy controllerDelegate;
    public final Lazy exitDialogDelegate;

    public NewPostActivity() {
        super();
        adapterDelegate = LazyKt.lazy(() -> new BindingAdapter<>(2131558585, new NewPostItemBinder(this)));
        bindingDelegate = LazyKt.lazy(() -> {
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflation is deferred until getBinding is first called, which onCreate does in
            // setContentView, so getIntent and the layout inflater are ready by then.
            SearchBarBinding binding = (SearchBarBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_post, null, false);
            TitleToolbar titleBar = binding.toolbar;
            titleBar.setTitle("New post");
            titleBar.addEndIcon(2131689543, new NewPostBackClickAction(this));
            binding.ivAddImage.setOnClickListener(new ClickDispatcher2(this));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
            binding.recyclerView.setAdapter(getAdapter());
            BindingAdapter<ImageBinding, LocalMedia> adapter = getAdapter();
            SaveImageBean saveImageBean = getIntent().getParcelableExtra(PARAM_NEW_POST);
            ArrayList<LocalMedia> list;
            if (saveImageBean == null) {
                list = new ArrayList<>();
            } else {
                // Restore a previously saved draft
                NewPostBean newPostBean = saveImageBean.getNewPostBean();
                if (newPostBean != null) {
                    binding.searchInput.setText(newPostBean.getTitle());
                    binding.tvCentent.setText(newPostBean.getContent());
                    ArrayList<ListBean> socialPostChannelName = newPostBean.getSocialPostChannelName();
                    // Only the first channel of a saved draft is restored, which matches
                    // buildSaveImageBean writing back at most one.
                    if (socialPostChannelName != null && !socialPostChannelName.isEmpty()) {
                        binding.titleText.setText(socialPostChannelName.get(0).getName());
                        binding.clearIcon.setVisibility(View.VISIBLE);
                        selectedChannel = socialPostChannelName.get(0);
                    }
                }
                list = saveImageBean.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
            }
            // The items must be set before updateLayoutVisibility, because that method reads the
            // item count to decide the padding and the add button's visibility.
            adapter.setItems(list);
            ImageView ivAddImage = binding.ivAddImage;
            RecyclerView recyclerView = binding.recyclerView;
            updateLayoutVisibility(ivAddImage, recyclerView);
            ItemMoveCallback itemMoveCallback = new ItemMoveCallback(getAdapter(), new ImageMovedListener(this));
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemMoveCallback);
            itemTouchHelper.attachToRecyclerView(binding.recyclerView);
            binding.titleText.setOnClickListener(new ScreenClickListener(this));
            TextView tvSend = binding.tvSend;
            ClickThrottle.throttle(tvSend, null, 0L, new NewPostSubmitAction(this, binding), 3);
            binding.clearIcon.setOnClickListener(new ViewClickListener(binding, this));
            EditText etTitle = binding.searchInput;
            // The title watcher is given 60 and the body watcher 1000, each together with its own
            // EditText.
            etTitle.addTextChangedListener(new MaxLengthTextWatcher(60, etTitle, this));
            EditText tvCentent = binding.tvCentent;
            tvCentent.addTextChangedListener(new MaxLengthTextWatcher(1000, tvCentent, this));
            return binding;
        });
        // Runs once, right after the view model is created, and observes its topic data with this
        // activity as the lifecycle owner.
        Function1<Object, Unit> observeChannels = o -> {
            PlanetDetailsViewModel viewModel = (PlanetDetailsViewModel) o;
            viewModel.getTopicData().observe(this, new ScreenObserver2(this));
            return Unit.INSTANCE;
        };
        viewModelDelegate = LazyKt.lazy(new ViewModelInitializer(this, observeChannels));
        controllerDelegate = LazyKt.lazy(() -> new SearchDialog(this, new TopicSelectHandler(this),
                new SearchQueryHandler(this), new SearchLoadMoreHandler(this)));
        exitDialogDelegate = LazyKt.lazy(() -> new DiscardSaveDialog(this, new PostSubmitAction(this),
                new DraftClearAction(this)));
    }

    /**
     * Invokes super.onBackPressed() to allow external calls
     */
    public static final void invokeSuperBackPressed(NewPostActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * The bean goes under PARAM_NEW_POST, which the binding initializer reads to restore the
     * draft; a null bean opens an empty form.
     */
    public static final void start(Context context, SaveImageBean bean) {
        ActivityRouter builder = (ActivityRouter) RouterProvider.get(context);
        builder.putExtra(PARAM_NEW_POST, bean);
        builder.startActivity(NewPostActivity.class, -1);
    }

    /**
     * Collects the adapter items that resolve to a non-empty path
     */
    public final ArrayList<LocalMedia> collectValidItems() {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (LocalMedia item : getAdapter().items) {
            boolean isCut = item.isCut();
            String path;
            // Picks the path to check: the cropped path for cropped but uncompressed items, the
            // original path for uncompressed items, and otherwise the compressed path. For
            // example, an item that is both cropped and compressed checks getCompressPath.
            if (isCut && !item.isCompressed()) {
                path = item.getCutPath();
            } else {
                boolean isCompressed = item.isCompressed();
                if (!isCompressed && (!isCut || !isCompressed)) {
                    path = item.getPath();
                } else {
                    path = item.getCompressPath();
                }
            }
            // A content URI on an item that is neither cropped nor compressed is parsed and turned
            // back into a string before the emptiness check.
            if (PictureMimeType.isContent(path) && !item.isCut() && !item.isCompressed()) {
                path = Uri.parse(path).toString();
            }
            // The path only filters; the LocalMedia itself is kept, so callers get the original
            // item objects in adapter order.
            if (!TextUtils.isEmpty(path)) {
                list.add(item);
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public final BindingAdapter<ImageBinding, LocalMedia> getAdapter() {
        return (BindingAdapter<ImageBinding, LocalMedia>) adapterDelegate.getValue();
    }

    public final SearchBarBinding getBinding() {
        return (SearchBarBinding) bindingDelegate.getValue();
    }

    public final SearchDialog getController() {
        return (SearchDialog) controllerDelegate.getValue();
    }

    public final PlanetDetailsViewModel getViewModel() {
        return (PlanetDetailsViewModel) viewModelDelegate.getValue();
    }

    /**
     * Builds a SaveImageBean with current form data
     */
    public final SaveImageBean buildSaveImageBean(int type) {
        ArrayList<LocalMedia> list = collectValidItems();
        // Title and body are trimmed, so text made only of whitespace is saved as blank.
        String title = StringsKt.trim(getBinding().searchInput.getText().toString()).toString();
        String content = StringsKt.trim(getBinding().tvCentent.getText().toString()).toString();
        ListBean selectedChannel = this.selectedChannel;
        // The channel list holds one entry when a channel is selected and is empty otherwise.
        ArrayList channels;
        if (selectedChannel != null) {
            ListBean[] beans = new ListBean[1];
            beans[0] = selectedChannel;
            channels = CollectionsKt.arrayListOf(beans);
        } else {
            channels = new ArrayList<>();
        }
        // The second list is always empty here.
        NewPostBean bean = new NewPostBean(content, new ArrayList<>(), channels, title);
        // The type argument is passed through unchanged into the bean.
        return new SaveImageBean(type, list, bean);
    }

    /**
     * Hides the add button and pads the list once 12 images are added
     */
    public final void updateLayoutVisibility(View addImage, View rvViews) {
        // Both values depend on the count being exactly 12; for example, 11 images keep the add
        // button visible with no end padding.
        rvViews.setPadding(0, 0, getAdapter().items.size() == 12 ? DensityUtils.dp2px(24.0F) : 0, 0);
        addImage.setVisibility(getAdapter().items.size() == 12 ? 8 : 0);
    }

    /**
     * Checks if the form content is empty
     */
    public final boolean isContentEmpty() {
        // The body text is not checked, so a post with images and a title counts as filled even
        // when its body is empty.
        return getAdapter().items.size() == 0
                || TextUtils.isEmpty(StringsKt.trim(getBinding().searchInput.getText().toString()).toString());
    }

    /**
     * Updates the send button color based on form validation
     */
    public final void updateSendButtonColor() {
        int color = isContentEmpty() ? 2131099911 : 2131099908;
        getBinding().tvSend.setTextColor(getColor(color));
    }

    @Override
    public void onBackPressed() {
        // All four checks must pass before leaving without a prompt; any image with a valid path,
        // a non-blank title or body, or a selected channel opens the discard-or-save dialog.
        if (collectValidItems().size() == 0
                && TextUtils.isEmpty(StringsKt.trim(getBinding().searchInput.getText().toString()).toString())
                && TextUtils.isEmpty(StringsKt.trim(getBinding().tvCentent.getText().toString()).toString())
                && selectedChannel == null) {
            super.onBackPressed();
        } else {
            ((DiscardSaveDialog) exitDialogDelegate.getValue()).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        updateSendButtonColor();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // getController builds SearchDialog on first call if it does not yet exist. This branch
        // runs only once topic data has a value, and it then ends both the refresh and the
        // load-more states of the dialog's list.
        if (getViewModel().getTopicData().getValue() != null) {
            // Stop the channel dialog's refresh and load-more indicators
            SearchDialog controller = getController();
            controller.getBinding().refreshLayout.finishRefresh();
            controller.getBinding().refreshLayout.finishLoadMore();
        }
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
