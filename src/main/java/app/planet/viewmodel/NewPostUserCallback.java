package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;

public final class NewPostUserCallback extends be.l_2 implements ae.l_2 {
    public final NewPostBean bean;
    public final NewPostViewModel viewModel;

    public NewPostUserCallback(NewPostViewModel newPostViewModel, NewPostBean newPostBean) {
        super(1);
        this.viewModel = newPostViewModel;
        this.bean = newPostBean;
    }

    /**
     * The argument must be a User or the cast throws. The User is dropped, and only the captured
     * bean reaches PostCreator.
     */
    @Override
    public Object invoke(Object o) {
        x8.f_2.h((User) o, "it");
        NewPostViewModel newPostViewModel = this.viewModel;
        RequestViewModel.launchScoped(newPostViewModel, null, null,
                new PostCreator(newPostViewModel, this.bean, null), 3, null);

        return qd.p_2.a;
    }
}
