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

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public class RequestViewModel extends LoadingStateHelper {
    public final CoroutineExceptionHandler exceptionHandler;

    /**
     * Built once per view model; every launchScoped$default with mask bit 1 uses it.
     */
    public RequestViewModel() {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        exceptionHandler = new RequestExceptionHandler(key, this);
    }

    /**
     * Both onError and i are ignored: null is always passed, so failures always go to postError.
     */
    public static Object requestGraphQL$default(RequestViewModel requestViewModel, retrofit2.Response response, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation, int i, Object obj) {
        return requestViewModel.requestGraphQL(response, null, block, continuation);
    }

    /**
     * Both onError and i are ignored: null is always passed, so failures always go to postError.
     */
    public static Object requestHttp$default(RequestViewModel requestViewModel, retrofit2.Response response, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation, int i, Object obj) {
        return requestViewModel.requestHttp(response, null, block, continuation);
    }

    /**
     * The context argument is never used. Bit 1 selects this model's exceptionHandler and bit 2
     * selects CoroutineStart.DEFAULT; callers shown pass 3, so both defaults apply.
     */
    public static kotlinx.coroutines.Job launchScoped$default(RequestViewModel requestViewModel, kotlin.coroutines.CoroutineContext context, CoroutineStart start, kotlin.jvm.functions.Function2 block, int i, Object obj) {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(handler, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineStart, "start");
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(requestViewModel), handler, coroutineStart, block);
    }

    /**
     * Same rules as ensureLoggedIn$default, but a logged-out user's error goes to postError.
     */
    public static void requireLogin$default(RequestViewModel requestViewModel, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 onLoggedIn, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        if (App.getInstance().isLoggedIn()) {
            User user = App.getInstance().getUser();
            kotlin.jvm.internal.Intrinsics.checkNotNull(user);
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
    public final Object requestGraphQL(retrofit2.Response<GraphQLResult> response, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError,
            kotlin.jvm.functions.Function2<? super DataResult, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        boolean successful = response.isSuccessful();
        Object result = null;
        if (!successful) {
            retrofit2.HttpException httpError = new retrofit2.HttpException(response);
            if (onError != null) {
                onError.invoke(httpError);
                result = kotlin.Unit.INSTANCE;
            }
            // A non-null result marks that onError already took the error.
            if (result == null) {
                postError(httpError);
            } else if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }
        if (!GraphQLResultKt.isOk(response.body())) {
            LogicException logicException = GraphQLResultKt.toLogicException(response.body());
            if (onError != null) {
                onError.invoke(logicException);
                result = kotlin.Unit.INSTANCE;
            }
            if (result == null) {
                postError(logicException);
            } else if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }
        GraphQLResult body = response.body();
        // With no body, block receives null.
        Object invoke = ((kotlin.jvm.functions.Function2) block).invoke(body != null ? body.getData() : result, continuation);
        if (invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same routing as requestGraphQL, but success is judged by HttpResultKt.isSuccess.
     */
    public final <T> Object requestHttp(retrofit2.Response<HttpResult<T>> response, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError,
            kotlin.jvm.functions.Function2<? super T, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        boolean successful = response.isSuccessful();
        Object result = null;
        if (!successful) {
            retrofit2.HttpException httpError = new retrofit2.HttpException(response);
            if (onError != null) {
                onError.invoke(httpError);
                result = kotlin.Unit.INSTANCE;
            }
            if (result == null) {
                postError(httpError);
            } else if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }
        if (!HttpResultKt.isSuccess(response.body())) {
            HttpResult body = response.body();
            // A missing body is replaced by a substitute error result, so LogicException always
            // gets a body.
            if (body == null) {
                body = HttpResult.Companion.error(9999, "");
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(body, "response.body() ?: HttpR\u2026ror<T>(Error.UNKNOWN, \"\")");
            LogicException logicException = new LogicException(body);
            if (onError != null) {
                onError.invoke(logicException);
                result = kotlin.Unit.INSTANCE;
            }
            if (result == null) {
                postError(logicException);
            } else if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }
        HttpResult<T> body2 = response.body();
        // With no body, block receives null.
        Object invoke = block.invoke(body2 != null ? body2.getData() : (T) result, continuation);
        if (invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return kotlin.Unit.INSTANCE;
    }
}
