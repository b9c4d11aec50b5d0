/*
 * Refreshes the cached splash banners in the background each time the service is started. A start
 * launches one coroutine on the main dispatcher. It fetches a config for a splash id, fetches the
 * banners under that id, deletes cached files of stored banners that are gone, stores the new
 * list, and enqueues one SplashWorker per banner that has a local file. A bound client reaches the
 * service through SplashBinder and registers a callback for the banner id to work request id
 * pairs; the callback must be set before the coroutine reaches its end, because a null callback is
 * skipped.
 */
package com.lanviza.global.ui

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import api.remote.BannerApi
import api.remote.BannerRepository
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.data.prefs.CommonPrefs
import app.data.prefs.SplashBannersReader
import app.data.prefs.SplashBannersWriter
import java.util.UUID

class SplashService : Service() {

    val binder = SplashBinder()

    inner class SplashBinder : Binder() {
        val service: SplashService get() = this@SplashService
    }

    /**
     * Called on the main dispatcher once per refresh that gets past every check. It receives null
     * when the new list is null or empty, and a possibly empty map when no banner has a local
     * file. Any early return in the coroutine skips the call.
     */
    @JvmField var onUuidsReady: ((MutableMap<Int?, UUID?>?) -> Unit)? = null

    fun setUUIDCallback(callback: (MutableMap<Int?, UUID?>?) -> Unit) {
        onUuidsReady = callback
    }

    /**
     * Every exception thrown inside the refresh coroutine reaches this handler and is dropped, so
     * a failed request just ends the refresh.
     */
    private class SplashExceptionHandler(key: CoroutineExceptionHandler.Key)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    private val repository by lazy {
        BannerRepository() as BannerApi
    }

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later start commands
     * can still launch; the scope lives until onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Reports the start command to the tracking helper before any work, so it happens even
        // when the refresh exits early.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)

        scope.launch(SplashExceptionHandler(CoroutineExceptionHandler.Key)) {

            val configResponse = repository.getConfig()
            // Both the HTTP status and the body's own success flag must pass; a missing body
            // counts as failure.
            if (!configResponse.isSuccessful || configResponse.body()?.isSuccess() != true) return@launch
            // A null or empty splash id stops the refresh before banners are fetched or the cache
            // is touched.
            val id = configResponse.body()?.data?.splashId?.takeIf { it.isNotEmpty() }
                    ?: return@launch

            val bannerResponse = repository.getBannersByParent(id)
            if (!bannerResponse.isSuccessful || bannerResponse.body()?.isSuccess() != true) return@launch
            val list = bannerResponse.body()?.data?.list
            val history = CommonPrefs.INSTANCE.read(SplashBannersReader.INSTANCE)
            // Delete cached files of stored banners that are no longer in the new list
            if (!history.isNullOrEmpty()) {
                if (list.isNullOrEmpty()) {
                    for (banner in history) {
                        banner.localFile?.delete()
                    }
                } else {
                    // A stored banner survives only if the new list holds one with the same id and
                    // the same image. Example: stored {1, A} and {2, B}, new {1, A} and {2, C}.
                    // Banner 2 changed its image, so its old file is deleted, while banner 1's
                    // file is kept.
                    for (b1 in history) {
                        var find = false
                        for (b2 in list) {
                            if (b1.id == b2.id && b1.image == b2.image) {
                                find = true
                                break
                            }
                        }
                        if (!find) {
                            b1.localFile?.delete()
                        }
                    }
                }
            }

            // The new list is saved even when null or empty, replacing the stored history after
            // the stale files are deleted.
            CommonPrefs.INSTANCE.save(SplashBannersWriter(list))

            val map = list
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        val result = mutableMapOf<Int?, UUID?>()
                        for (banner in it) {
                            // Banners without a local file get no download request and no entry in
                            // the map.
                            val local = banner.localFile ?: continue
                            val data = Data.Builder()
                                    .putString("image", banner.image)
                                    .putString("local_path", local.path)
                                    .build()
                            val request = OneTimeWorkRequestBuilder<SplashWorker>()
                                    .setInputData(data)
                                    .build()
                            // The map is keyed by banner id, so two banners with the same id leave
                            // only the later request id, though both requests are enqueued.
                            result[banner.id] = request.id
                            WorkManager.getInstance(this@SplashService).enqueue(request)
                        }
                        result
                    }

            onUuidsReady?.invoke(map)

        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Cancelling the scope asks a refresh still suspended on a request to stop, so it does not
        // go on to touch the cache after the service is gone.
        scope.cancel()
        super.onDestroy()
    }

}
