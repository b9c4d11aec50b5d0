/*
 * When invoked with a non-null User, launches a NewPostImageUploader job on the captured
 * PlanetDetailsViewModel, passing the selected media list, that User and the NewPostBean. Unlike
 * the other callbacks here, it forwards the User into the job it starts.
 */
package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.global.bean.graphql.User;

import java.util.ArrayList;

import app.ui.RequestViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadPostCallback extends Lambda implements Function1 {
    /**
     * Holds the caller's list reference exactly as given; this class makes no copy of it.
     */
    public final ArrayList<LocalMedia> selectList;
    public final NewPostBean bean;
    public final PlanetDetailsViewModel viewModel;

    public UploadPostCallback(PlanetDetailsViewModel newPostViewModel, ArrayList<LocalMedia> selectList, NewPostBean newPostBean) {
        super(1);
        this.viewModel = newPostViewModel;
        this.selectList = selectList;
        this.bean = newPostBean;
    }

    @Override
    public Object invoke(Object o) {
        User user = (User) o;
        // A null user throws here and no upload job is launched.
        Intrinsics.checkNotNullParameter(user, "user");

        PlanetDetailsViewModel newPostViewModel = this.viewModel;
        newPostViewModel.launchScoped(new NewPostImageUploader(newPostViewModel, this.selectList, user, this.bean));
        return Unit.INSTANCE;
    }
}
