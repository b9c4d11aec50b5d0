/*
 * View model that exposes a UserRepository and three LiveData holders, for message lists, hints
 * and follow results. Nothing in this class sets their values.
 */
package app.message;

import androidx.lifecycle.MutableLiveData;

import api.remote.UserRepository;
import app.ui.RequestViewModel;
import com.lanviza.global.bean.planet.HintBean;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.FollowBean;
import com.lanviza.global.bean.user.MessageBean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Holds the repository and three MutableLiveData holders. Each is created on first access, and the same
 * instance is returned on every later call.
 */
public final class MessageViewModel extends RequestViewModel {
    /**
     * LazyKt.lazy without a mode uses synchronized initialization, so concurrent first calls still
     * build a single repository.
     */
    public final Lazy repository$delegate = LazyKt.lazy((Function0) (new Function0() {
        public final UserRepository invoke() {
            return new UserRepository(null, 1);
        }
    }));
    public final Lazy messageData$delegate = LazyKt.lazy((Function0) (new Function0() {
        public final MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }));
    public final Lazy followData$delegate = LazyKt.lazy((Function0) (new Function0() {
        public final MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }));
    public final Lazy hintData$delegate = LazyKt.lazy((Function0) (new Function0() {
        public final MutableLiveData invoke() {
            return new MutableLiveData();
        }
    }));

    /**
     * Declared static, so callers pass the view model explicitly; reading the value forces
     * creation of the repository.
     */
    public static final UserRepository getRepository(MessageViewModel viewModel) {
        return (UserRepository) viewModel.repository$delegate.getValue();
    }

    /**
     * The holder is created untyped, and this unchecked cast gives it its element type; that type
     * is enforced only through these getters.
     */
    public final MutableLiveData<PlanetListResult<MessageBean>> getMessageData() {
        return (MutableLiveData) this.messageData$delegate.getValue();
    }

    public final MutableLiveData<HintBean> getHintData() {
        return (MutableLiveData) this.hintData$delegate.getValue();
    }

    public final MutableLiveData<FollowBean> getFollowData() {
        return (MutableLiveData) this.followData$delegate.getValue();
    }
}
