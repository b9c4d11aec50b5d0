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

import base.LoadingStateHelper;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public class RequestViewModel extends LoadingStateHelper {
    public final CoroutineExceptionHandler exceptionHandler;

    /**
     * Built once per view model; every launchScoped$default with mask bit 1 uses it.
     */
    public RequestViewModel() {
        int handlerInit = CoroutineExceptionHandler.w;
        CoroutineExceptionHandler.a_2 key = CoroutineExceptionHandler.a_2.a;
        exceptionHandler = new RequestExceptionHandler(key, this);
    }

    /**
     * Both onError and i are ignored: null is always passed, so failures always go to postError.
     */
    public static Object requestGraphQL$default(RequestViewModel requestViewModel, gh.z_2 response, ae.l_2 onError, ae.p_2 block, td.d_2 continuation, int i, Object obj) {
        return requestViewModel.requestGraphQL(response, null, block, continuation);
    }

    /**
     * Both onError and i are ignored: null is always passed, so failures always go to postError.
     */
    public static Object requestHttp$default(RequestViewModel requestViewModel, gh.z_2 response, ae.l_2 onError, ae.p_2 block, td.d_2 continuation, int i, Object obj) {
        return requestViewModel.requestHttp(response, null, block, continuation);
    }

    /**
     * The context argument is never used. Bit 1 selects this model's exceptionHandler and bit 2
     * selects CoroutineStart.DEFAULT; callers shown pass 3, so both defaults apply.
     */
    public static ke.e1_2 launchScoped$default(RequestViewModel requestViewModel, td.f_2 context, CoroutineStart start, ae.p_2 block, int i, Object obj) {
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
        x8.f_2.h(handler, "context");
        x8.f_2.h(coroutineStart, "start");
        return kotlinx.coroutines.a_2.f(l.c_2.M(requestViewModel), handler, coroutineStart, block);
    }

    /**
     * Same rules as ensureLoggedIn$default, but a logged-out user's error goes to postError.
     */
    public static void requireLogin$default(RequestViewModel requestViewModel, boolean z, ae.a_2 function0, ae.l_2 onLoggedIn, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        if (App.getInstance().isLoggedIn()) {
            User user = App.getInstance().getUser();
            x8.f_2.f(user);
            onLoggedIn.invoke(user);
        } else if (z) {
            requestViewModel.postError(new NoLoginError(null, 1, null));
        }
    }

    /**
     * There are three outcomes. An HTTP failure becomes gh.h_2. A non-OK GraphQL body becomes a
     * LogicException. Either error goes only to onError when one is given, otherwise to postError.
     * A success runs block on the data. It returns COROUTINE_SUSPENDED when block suspends.
     */
    public final Object requestGraphQL(gh.z_2<GraphQLResult> response, ae.l_2<? super Throwable, qd.p_2> onError,
            ae.p_2<? super DataResult, ? super td.d_2<? super qd.p_2>, ? extends Object> block, td.d_2<? super qd.p_2> continuation) {
        boolean successful = response.a();
        Object result = null;
        if (!successful) {
            gh.h_2 httpError = new gh.h_2(response);
            if (onError != null) {
                onError.invoke(httpError);
                result = qd.p_2.a;
            }
            // A non-null result marks that onError already took the error.
            if (result == null) {
                postError(httpError);
            } else if (result == ud.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
            return qd.p_2.a;
        }
        if (!GraphQLResultKt.isOk(response.b)) {
            LogicException logicException = GraphQLResultKt.toLogicException(response.b);
            if (onError != null) {
                onError.invoke(logicException);
                result = qd.p_2.a;
            }
            if (result == null) {
                postError(logicException);
            } else if (result == ud.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
            return qd.p_2.a;
        }
        GraphQLResult body = response.b;
        // With no body, block receives null.
        Object invoke = ((ae.p_2) block).invoke(body != null ? body.getData() : result, continuation);
        if (invoke == ud.a_2.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return qd.p_2.a;
    }

    /**
     * Same routing as requestGraphQL, but success is judged by HttpResultKt.isSuccess.
     */
    public final <T> Object requestHttp(gh.z_2<HttpResult<T>> response, ae.l_2<? super Throwable, qd.p_2> onError,
            ae.p_2<? super T, ? super td.d_2<? super qd.p_2>, ? extends Object> block, td.d_2<? super qd.p_2> continuation) {
        boolean successful = response.a();
        Object result = null;
        if (!successful) {
            gh.h_2 httpError = new gh.h_2(response);
            if (onError != null) {
                onError.invoke(httpError);
                result = qd.p_2.a;
            }
            if (result == null) {
                postError(httpError);
            } else if (result == ud.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
            return qd.p_2.a;
        }
        if (!HttpResultKt.isSuccess(response.b)) {
            HttpResult body = response.b;
            // A missing body is replaced by a substitute error result, so LogicException always
            // gets a body.
            if (body == null) {
                body = HttpResult.Companion.error(9999, "");
            }
            x8.f_2.g(body, "response.body() ?: HttpR\u2026ror<T>(Error.UNKNOWN, \"\")");
            LogicException logicException = new LogicException(body);
            if (onError != null) {
                onError.invoke(logicException);
                result = qd.p_2.a;
            }
            if (result == null) {
                postError(logicException);
            } else if (result == ud.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
            return qd.p_2.a;
        }
        HttpResult<T> body2 = response.b;
        // With no body, block receives null.
        Object invoke = block.invoke(body2 != null ? body2.getData() : (T) result, continuation);
        if (invoke == ud.a_2.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return qd.p_2.a;
    }
}
