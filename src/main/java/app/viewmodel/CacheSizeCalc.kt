/*
 * Sums the size of the app's external cache directory and a public lanviza directory, formats it
 * with a binary unit, and shows the text in the settings screen's itemPassword row after the async
 * work is awaited.
 */
package app.viewmodel

import android.os.Environment
import com.lanviza.global.App
import com.lanviza.global.ui.info.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.File
import java.text.DecimalFormat
import ext.FileHelper

class CacheSizeCalc(private val activity: SettingActivity) : suspend (CoroutineScope) -> Unit {

    constructor(activity: SettingActivity, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(activity)


    override suspend fun invoke(scope: CoroutineScope) {

        val job = scope.async<String> {


            val fileList = mutableListOf<File>()

            val file = App.instance.externalCacheDir
            if (file != null) {
                fileList.add(file)

            }
            val file1 = Environment.getExternalStoragePublicDirectory("lanviza")
            if (file1 != null) {
                fileList.add(file1)

            }

            var size: Long = 0
            fileList.forEach {
                // size in bytes of the file or directory
                size += FileHelper.sizeOf(it)
            }

            // An empty or missing total skips the formatting and returns the fixed text 0.0M.
            if (size <= 0) return@async "0.0M"

            val df = DecimalFormat("0.00")

            // Each step divides by 1024, so 1536 bytes is under 1024*1024 and prints 1.50KB, while
            // 512 bytes prints 512.00B.
            return@async if (size < 1024) {
                df.format(size) + "B"
            } else if (size < 1024 * 1024) {
                df.format(size.toDouble() / 1024) + "KB"
            } else if (size < 1024 * 1024 * 1024) {
                df.format(size.toDouble() / (1024 * 1024)) + "MB"
            } else {
                df.format(size.toDouble() / (1024 * 1024 * 1024)) + "GB"
            }

        }

        val result = job.await()
        activity.binding.itemPassword.setContent(result)


    }

}
