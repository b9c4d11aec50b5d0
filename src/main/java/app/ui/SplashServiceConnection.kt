/*
 * Binds to the splash service and registers a callback that picks the splash background. If the
 * chosen banner's local file is on disk, the callback records a show event and decodes the file
 * into the background image. Otherwise it looks up that banner's WorkManager id in the map it
 * receives and observes the work's status with SplashImageObserver. The callback is registered
 * before the service is stored on the activity.
 */
package app.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.graphics.BitmapFactory
import android.os.IBinder
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.prefs.CommonPrefs
import com.lanviza.global.bean.Banner
import com.lanviza.global.ui.SplashActivity
import com.lanviza.global.ui.SplashService
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.io.File
import java.util.UUID
import org.json.JSONObject

class SplashServiceConnection(private val activity: SplashActivity) : ServiceConnection {
    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        // Throws ClassCastException if the bound service returns any other binder type.
        val binder = service as SplashService.SplashBinder
        val splashService = binder.service
        // Show the splash banner once its file exists, otherwise observe its download work
        splashService.setUUIDCallback { uuIDs: MutableMap<Int?, UUID?>? ->
            val downloadBanner: Banner? = CommonPrefs.INSTANCE.findDisplayBanner(false)
            // No banner or no local file path means there is nothing to show or wait for.
            if (downloadBanner == null) return@setUUIDCallback
            val bannerFile: File? = downloadBanner.localFile
            if (bannerFile == null) return@setUUIDCallback
            if (bannerFile.exists()) {
                // 记录埋点
                if (activity.banner == null || activity.banner!!.id != downloadBanner.id) {
                    val resource = JSONObject()
                    resource.put("ad_id", downloadBanner.id)
                    SensorsDataAPI.sharedInstance()
                        .track(
                            "LanviZaGlobalAppStartPageShow",
                            resource
                        )
                }
                activity.banner = downloadBanner
                activity.binding?.backImage?.setImageBitmap(
                    BitmapFactory.decodeFile(
                        bannerFile.getAbsolutePath()
                    )
                )
                Toast.makeText(activity, "replace", Toast.LENGTH_SHORT).show()
            } else if (uuIDs != null) {
                val uuid: UUID? = uuIDs.get(downloadBanner.id)
                // No work id for this banner means no download to observe.
                if (uuid == null) {
                    return@setUUIDCallback
                }
                val bannerLiveDataFuture: LiveData<WorkInfo> =
                    WorkManager.getInstance(activity).getWorkInfoByIdLiveData(uuid)
                // The activity is the lifecycle owner, so updates stop once it is destroyed.
                bannerLiveDataFuture.observe(
                    activity,
                    SplashImageObserver(bannerFile, activity, downloadBanner)
                )
            }
        }
        activity.service = splashService
    }

    override fun onServiceDisconnected(className: ComponentName?) {
    }
}
