package app.camera;

import android.content.Intent;
import android.text.Editable;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import com.adyen.checkout.bacs.BacsDirectDebitInputView;
import com.adyen.checkout.bcmc.BcmcView;
import com.adyen.checkout.blik.BlikView;
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.adyen.checkout.sepa.SepaView;
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;
import com.lanviza.global.bean.planet.PlanetListResult;
import com.lanviza.global.bean.user.FollowListBean;
import com.lanviza.global.ui.info.AddressActivity;
import com.lanviza.global.ui.shop.OrderListActivity;
import com.lanviza.global.ui.user.activity.FollowOrFollowersActivity;

import app.planet.title.TitleDetailFragment;
import app.profile.ProfilePostsFragment;
import app.viewmodel.AddressListViewModel;
import app.viewmodel.GetAddressesCoroutine;
import kotlin.jvm.functions.Function0;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lanviza.library.router.RouterResult;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One object serves several listener interfaces. Each constructor fixes kind and target together,
 * and each callback casts target by kind, so a callback that doesn't match the constructor used
 * throws ClassCastException.
 */
public final class CallbackDispatcher2
        implements
        RouterResult.Listener,
        OnRefreshLoadMoreListener,
        OnRefreshListener,
        OnLoadMoreListener {
    
    // Selects which wrapped target the callbacks are forwarded to
    public final int kind;
    /**
     * Its runtime type is set by the constructor and must agree with kind.
     */
    public final Object target;
    
    public CallbackDispatcher2(Function0 function0) {
        this.kind = 8;
        this.target = function0;
    }
    
    public CallbackDispatcher2(BacsDirectDebitInputView view) {
        this.kind = 3;
        this.target = view;
    }
    
    public CallbackDispatcher2(BcmcView view) {
        this.kind = 4;
        this.target = view;
    }
    
    public CallbackDispatcher2(BlikView view) {
        this.kind = 5;
        this.target = view;
    }
    
    public CallbackDispatcher2(SepaView sepaView) {
        this.kind = 6;
        this.target = sepaView;
    }
    
    public CallbackDispatcher2(PictureSelectorPreviewWeChatStyleActivity activity) {
        this.kind = 7;
        this.target = activity;
    }
    
    public CallbackDispatcher2(AddressActivity addressActivity) {
        this.kind = 9;
        this.target = addressActivity;
    }
    
    public CallbackDispatcher2(OrderListActivity orderListActivity) {
        this.kind = 11;
        this.target = orderListActivity;
    }
    
    public CallbackDispatcher2(FollowOrFollowersActivity followOrFollowersActivity) {
        this.kind = 12;
        this.target = followOrFollowersActivity;
    }
    
    public CallbackDispatcher2(AtomicReference atomicReference) {
        this.kind = 2;
        this.target = atomicReference;
    }
    
    public CallbackDispatcher2(TitleDetailFragment titleDetailFragment) {
        this.kind = 10;
        this.target = titleDetailFragment;
    }
    
    public CallbackDispatcher2(ProfilePostsFragment fragment) {
        this.kind = 13;
        this.target = fragment;
    }
    
    /* Library-internal lambda bodies (payment input views, CameraX futures) merged into this
     * class; they reach members the served libraries keep private, so they are not compiled here.
    @Override
    public void onTextChanged(Editable editable) {
        // Kinds 3, 4 and 5 have their own cases and every other kind takes the SEPA branch, so
        // this listener only fits kinds 3 to 6.
        switch (this.kind) {
            case 3: {
                BacsDirectDebitInputView view = (BacsDirectDebitInputView) this.target;
                BacsInputState bacsInputState = view.inputData;
                // The text is stored before the notification so listeners read the new value.
                String string = editable.toString();
                bacsInputState.value = string;
                view.notifyInputDataChanged();
                // Any edit clears a shown error until the input is checked again.
                view.binding.textInputLayout.setError(null);
                return;
            }
            case 4:
                BcmcView.handleTextInput((BcmcView) this.target, editable);
                return;
            case 5: {
                BlikView blikView = (BlikView) this.target;
                // The raw value comes from the input widget, not from the Editable, and is
                // assigned before updateInput passes the input data on.
                blikView.inputData.blikCode = blikView.blikCodeInput.getRawValue();
                ((BlikInputComponent) blikView.getComponent()).updateInput(blikView.inputData);
                blikView.blikCodeLayout.setError(null);
                return;
            }
            default: {
                SepaView sepaView = (SepaView) this.target;
                sepaView.inputData.iban = sepaView.ibanInput.getRawValue();
                ((SepaInputComponent) sepaView.getComponent()).updateInput(sepaView.inputData);
                sepaView.ibanLayout.setError(null);
                return;
            }
        }
    }
    
    @Override
    public Object attachCompleter(Completer completer) {
        // The default branch serves kind 2. The returned string only labels the future for
        // debugging.
        switch (this.kind) {
            case 0: {
                CameraProvider inst = (CameraProvider) this.target;
                // The shutdown future is read under LOCK, the same lock the init failure path
                // takes before it shuts down. The direct executor runs the task on the thread that
                // completes the future.
                synchronized (CameraProvider.LOCK) {
                    CameraProvider.shutdownFuture.addListener(new CompletionTask(inst, completer, 0), CameraXExecutors.directExecutor());
                    return "CameraX shutdown";
                }
            }
            default: {
                AtomicReference atomicReference = (AtomicReference) this.target;
                // The completer is only stored here; the future completes when the holder of the
                // reference sets it.
                atomicReference.set(completer);
                return "startRecording";
            }
        }
    }
    
    */

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // There is no switch on kind, so this listener only fits kind 9.
        AddressActivity addressActivity = (AddressActivity) this.target;
        AddressListViewModel viewModel = (AddressListViewModel) addressActivity.viewModel.getValue();
        // Runs the address request in the view model's own scope
        viewModel.launchScoped(new GetAddressesCoroutine(false, viewModel, null));
    }
    
    @Override
    public void onActivityResult(Intent intent) {
        // Kind 8 ignores the intent and only runs the callback. Every other kind is treated as
        // kind 10 and reloads with both flags true.
        switch (this.kind) {
            case 8: {
                Function0 function0 = (Function0) this.target;
                function0.invoke();
                return;
            }
            default: {
                TitleDetailFragment titleDetailFragment = (TitleDetailFragment) this.target;
                titleDetailFragment.requestData(true, true);
                return;
            }
        }
    }
    
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 11: {
                OrderListActivity orderListActivity = (OrderListActivity) this.target;
                orderListActivity.loadOrders(true);
                return;
            }
            case 12: {
                FollowOrFollowersActivity followOrFollowersActivity = (FollowOrFollowersActivity) this.target;
                PlanetListResult<FollowListBean> planetListResult = (PlanetListResult) followOrFollowersActivity.getViewModel().getFollowListLiveData().getValue();
                // The value is null before the first result arrives, and then nothing is
                // requested.
                if (planetListResult != null) {
                    // The requested number is one past getPageSize(); 2 gives 3.
                    followOrFollowersActivity.changeFollowState(planetListResult.getPageSize() + 1);
                }
                return;
            }
            // Kind 13 and any other kind not listed above reach this branch.
            default: {
                ProfilePostsFragment fragment = (ProfilePostsFragment) this.target;
                fragment.loadNextPage();
                return;
            }
        }
    }
}
