/*
 * Holds a TopicDetailsViewModel with a like flag, a comment id and a user id, and hands those
 * three values to LikeCoroutine2Kt.launchLike when invoked with a non-null User. Every other
 * callback in this package goes through launchScoped, but this one calls launchLike directly.
 */
package app.planet.viewmodel;

import com.lanviza.global.bean.graphql.User;

import app.ui.RequestViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentUserSelectCallback extends Lambda implements Function1 {
    public final boolean isLike;
    public final String commentId;
    public final TopicDetailsViewModel viewModel;
    public final String userId;

    public CommentUserSelectCallback(TopicDetailsViewModel topicDetailsViewModel, boolean isLike, String commentId, String userId) {
        super(1);
        this.viewModel = topicDetailsViewModel;
        this.isLike = isLike;
        this.commentId = commentId;
        this.userId = userId;
    }

    /**
     * The argument must be a User or the cast throws. launchLike receives the captured isLike,
     * commentId and userId, and runs on the TopicDetailsViewModel.
     */
    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((User) o, "it");
        TopicDetailsViewModel topicDetailsViewModel = this.viewModel;
        // The User passed to invoke is only checked and never forwarded. Both ids come from
        // construction time.
        LikeCoroutine2Kt.launchLike(topicDetailsViewModel, this.isLike, this.commentId, this.userId);
        return Unit.INSTANCE;
    }
}
