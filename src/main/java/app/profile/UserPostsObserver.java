package app.profile;

import androidx.lifecycle.Observer;

import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.NewUserPostBean;
import com.lanviza.library.holder.EmptyLayout;

import java.util.ArrayList;

import app.feed.UserPostListController;

/**
 * Hands each page of a user's posts (ProfileViewModel's new-posts data) to ProfilePostsFragment's
 * post grid, by the page's list state, as the planet lists do: a first page replaces the rows, a
 * later page appends, a last page also ends load-more, and an empty first page shows the
 * fragment's empty state.
 */
public final class UserPostsObserver implements Observer<PlanetListResult<NewUserPostBean>> {
    public final ProfilePostsFragment fragment;

    public UserPostsObserver(ProfilePostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PlanetListResult<NewUserPostBean> result) {
        UserPostListController controller = fragment.postAdapter;
        if (result == null || controller == null || fragment.binding == null) {
            return;
        }
        ArrayList<NewUserPostBean> list = result.getResultList();
        switch (result.getListState()) {
            case SET_DATA:
            case REFRESH_NO_MORE_DATA:
                if (list != null) {
                    controller.adapter.setItems(list);
                }
                break;
            case APPEND:
            case MORE_NO_MORE_DATA:
                if (list != null) {
                    controller.adapter.addItems(list);
                }
                break;
            case ERROR:
                controller.adapter.clear();
                EmptyLayout emptyLayout = fragment.binding.emptyLayout;
                emptyLayout.setIcon(fragment.errorBean.getImageDrawable());
                emptyLayout.setText(fragment.errorBean.getText());
                emptyLayout.setupWithRecyclerView(fragment.binding.recyclerView);
                break;
            default:
                break;
        }
        switch (result.getListState()) {
            case REFRESH_NO_MORE_DATA:
            case MORE_NO_MORE_DATA:
                fragment.binding.refreshLayout.setNoMoreData(true);
                break;
            default:
                break;
        }
    }
}
