/*
 * View-model base that launches coroutines and unwraps Retrofit responses. launchScoped$default
 * launches in viewModelScope with the shared exceptionHandler, so an exception thrown in a
 * launched block reaches postError through RequestExceptionHandler. requestGraphQL and requestHttp
 * check the HTTP status, then the body's own success flag. On success they hand the payload to a
 * suspending block; on failure they build an exception and send it to onError or postError.
 * requireLogin$default gates work on App's login state in the same way.
 */
package app.ui;

import com.lanviza.global.App;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.HttpResultKt;
import com.lanviza.global.bean.NoLoginError;
import com.lanviza.global.bean.graphql.DataResult;
import com.lanviza.global.bean.graphql.GraphQLResult;
import com.lanviza.global.bean.graphql.GraphQLResultKt;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.library.bean.LogicException;

import java.util.Objects;

import app.base.LoadingStateHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;
import retrofit2.Response;

public class RequestViewModel extends LoadingStateHelper {
    /**
     * Built once in the constructor and holds this model, so failures in its coroutines come back
     * to the same model.
     */
    public final CoroutineExceptionHandler exceptionHandler;

    public RequestViewModel() {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        exceptionHandler = new RequestExceptionHandler(key, this);
    }

    /**
     * The stub does not read the caller's onError or the mask, so every failure through it goes to
     * postError.
     */
    public static Object requestGraphQL$default(RequestViewModel requestViewModel, Response response, Function1 onError, Function2 block, Continuation continuation, int i, Object obj) {
        return requestViewModel.requestGraphQL(response, null, block, continuation);
    }

    /**
     * As with requestGraphQL$default, onError is not passed on, and failures reach postError.
     */
    public static Object requestHttp$default(RequestViewModel requestViewModel, Response response, Function1 onError, Function2 block, Continuation continuation, int i, Object obj) {
        return requestViewModel.requestHttp(response, null, block, continuation);
    }

    /**
     * The context and start arguments are not read. Bit 1 selects exceptionHandler and bit 2
     * selects CoroutineStart.DEFAULT. If a bit is clear, its value stays null and the null check
     * below throws, so callers pass 3.
     */
    public static Job launchScoped$default(RequestViewModel requestViewModel, CoroutineContext context, CoroutineStart start, Function2 block, int i, Object obj) {
        CoroutineStart coroutineStart = null;
        CoroutineExceptionHandler handler;
        if ((i & 1) != 0) {
            handler = requestViewModel.exceptionHandler;
        } else {
            handler = null;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        Objects.requireNonNull(requestViewModel);
        Intrinsics.checkNotNullParameter(handler, "context");
        Intrinsics.checkNotNullParameter(coroutineStart, "start");
        // The job belongs to viewModelScope, so it is cancelled when the view-model is cleared.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(requestViewModel), handler, coroutineStart, block);
    }

    /**
     * Same gate as LoginRequiredBase.ensureLoggedIn$default, except that a logged-out call posts
     * NoLoginError through postError instead of a fragment's handleError.
     */
    public static void requireLogin$default(RequestViewModel requestViewModel, boolean z, Function0 function0, Function1 onLoggedIn, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        if (App.getInstance().isLoggedIn()) {
            User user = App.getInstance().getUser();
            Intrinsics.checkNotNull(user);
            onLoggedIn.invoke(user);
        } else if (z) {
            requestViewModel.postError(new NoLoginError(null, 1, null));
        }
    }

    /**
     * There are three outcomes. An HTTP failure becomes retrofit2.HttpException. A non-OK GraphQL body becomes a
     * LogicException. Either error goes only to onError when one is given, otherwise to postError.
     * A success runs block on the data. It returns COROUTINE_SUSPENDED when block suspends.
     */
    public final Object requestGraphQL(Response<GraphQLResult> response, Function1<? super Throwable, Unit> onError,
            Function2<? super DataResult, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation) {
        boolean successful = response.isSuccessful();
        Object result = null;
        if (!successful) {
            // The whole Response is wrapped, so a handler can read its status code from the
            // HttpException.
            HttpException httpError = new HttpException(response);
            if (onError != null) {
                onError.invoke(httpError);
                // result turns non-null only when onError ran, so the null test below sends the
                // error to postError exactly when no onError was given.
                result = Unit.INSTANCE;
            }
            if (result == null) {
                postError(httpError);
            } else if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // A successful HTTP status can still carry a failed GraphQL body; toLogicException turns
        // that body into the error passed on.
        if (!GraphQLResultKt.isOk(response.body())) {
            LogicException logicException = GraphQLResultKt.toLogicException(response.body());
            if (onError != null) {
                onError.invoke(logicException);
                result = Unit.INSTANCE;
            }
            if (result == null) {
                postError(logicException);
            } else if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        GraphQLResult body = response.body();
        // If the body is null, result is still null at this point, so block receives null data.
        Object invoke = ((Function2) block).invoke(body != null ? body.getData() : result, continuation);
        // The suspension marker is returned as is, so the caller stays suspended until block
        // resumes it. Any other value means block finished at once.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same three-way flow as requestGraphQL, for responses wrapped in HttpResult. An HTTP failure
     * becomes HttpException, and a body whose isSuccess check fails becomes a LogicException. On
     * success, getData() goes to block.
     */
    public final <T> Object requestHttp(Response<HttpResult<T>> response, Function1<? super Throwable, Unit> onError,
            Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation) {
        boolean successful = response.isSuccessful();
        Object result = null;
        if (!successful) {
            HttpException httpError = new HttpException(response);
            if (onError != null) {
                onError.invoke(httpError);
                result = Unit.INSTANCE;
            }
            if (result == null) {
                postError(httpError);
            } else if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        if (!HttpResultKt.isSuccess(response.body())) {
            HttpResult body = response.body();
            if (body == null) {
                // A missing body is replaced by an error result with code 9999, so LogicException
                // always has a result to wrap.
                body = HttpResult.Companion.error(9999, "");
            }
            Intrinsics.checkNotNullExpressionValue(body, "response.body() ?: HttpR\u2026ror<T>(Error.UNKNOWN, \"\")");
            LogicException logicException = new LogicException(body);
            if (onError != null) {
                onError.invoke(logicException);
                result = Unit.INSTANCE;
            }
            if (result == null) {
                postError(logicException);
            } else if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        HttpResult<T> body2 = response.body();
        // As in requestGraphQL, a null body passes null to block; result is known to be null here,
        // so the cast only ever yields null.
        Object invoke = block.invoke(body2 != null ? body2.getData() : (T) result, continuation);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
