/*
 * Deletes the app's external cache directory and the public "lanviza" directory on the given
 * scope, waits for that work to finish, shows a toast, and then starts CacheSizeCalc on the
 * activity's lifecycle scope so the displayed cache size is recalculated.
 */
package app.viewmodel

import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lanviza.library.util.ToastHelper
import com.lanviza.global.App
import com.lanviza.global.ui.info.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.File

/**
 * 缓存清理(Cache Cleanup) 协程。
 * 在 scope 中异步删除外部缓存目录和公共 lanviza 目录，完成后给用户 toast 提示，
 * 再通过 activity 启动 [AfterClearCacheCoroutine]
 */
class ClearCacheCoroutine(private val activity: SettingActivity) : suspend (CoroutineScope) -> Unit {

	/**
	 * Drops the extra argument and delegates to the primary constructor.
	 */
	constructor(activity: SettingActivity, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(activity)

	override suspend operator fun invoke(scope: CoroutineScope) {
		val job = scope.async {
			val caches = ArrayList<File>()
			// externalCacheDir can be null when external storage is unavailable, and in that case
			// it is simply skipped.
			App.instance.externalCacheDir?.run { caches.add(this) }
			Environment.getExternalStoragePublicDirectory("lanviza")?.run { caches.add(this) }
			for (cache in caches) cache.deleteRecursively()
		}
		// await suspends until both deletions are done, and it rethrows any exception from the
		// async block before the toast is shown.
		job.await()
		ToastHelper.makeText(activity, "The cache has been cleared", Toast.LENGTH_SHORT).show()
		// Errors from the size recalculation go to the activity's exceptionHandler.
		activity.lifecycleScope.launch(activity.exceptionHandler) { CacheSizeCalc(activity).invoke(this) }
	}
}
