package app.feed;

import android.view.View;

import com.lanviza.global.bean.user.NewUserPostBean;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import adapter.BindingItem;

/**
 * Click on a post card's cover: hands the post and the row's current position to the list
 * listener's onItemClick (analytics), then opens the post page.
 */
public final class PostOpenClickListener implements View.OnClickListener {
    private final UserPostListController controller;
    private final NewUserPostBean post;
    private final BindingItem<?, ?> holder;

    public PostOpenClickListener(UserPostListController controller, NewUserPostBean post, BindingItem<?, ?> holder) {
        this.controller = controller;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        controller.getListener().onItemClick(holder.getLayoutPosition(), post);
        PlanetDetailsActivity.start(view.getContext(), post.getUuid());
    }
}
