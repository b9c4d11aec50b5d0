/*
 * Creates Handlers on a Looper, preferring asynchronous ones whose messages bypass sync barriers,
 * and builds a main-looper coroutine dispatcher from one of them. createHandler picks by SDK level
 * between Handler.createAsync and the three-argument constructor, both reached through reflection,
 * and falls back to a plain Handler when that constructor is missing or when async is false.
 */
package threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Objects
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    private val mainDispatcher: HandlerDispatcher? =
        kotlin.runCatching {
            // runCatching turns any reflection failure here into a null dispatcher instead of
            // failing object initialisation.
            val handler = createHandler(Looper.getMainLooper(), true)
            handler.asCoroutineDispatcher(null)
        }.getOrNull()

    // Builds an async Handler via reflection where possible, otherwise a plain one.
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    val method: Method = Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    )
                    Objects.requireNonNull(
                        method.invoke(null, looper),
                        "null cannot be cast to non-null type android.os.Handler"
                    ) as Handler
                }

                else -> {
                    val constructor: Constructor<Handler>
                    try {
                        constructor = Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            java.lang.Boolean.TYPE
                        )
                    } catch (e: NoSuchMethodException) {
                        // When the (Looper, Callback, boolean) constructor is missing, a
                        // synchronous Handler is returned instead.
                        return Handler(looper)
                    }
                    // A null callback together with true requests asynchronous messages.
                    constructor.newInstance(looper, null, true)
                }
            }
        } else Handler(looper)
    }

}
