/*
 * Uploads local images to object storage and turns stored object paths into URLs that can be
 * shown. Each read of the client property builds a new storage client. Its credentials come from
 * the STS provider, which fetches a temporary token from the user API and may also replace the
 * static base URL. uploadAvatar and uploadPost compress the file, build an object name under the
 * user's id, and pass it to uploadFile, which turns the SDK's callback upload into a suspending
 * call. buildUrl either prefixes BaseUrl.baseUrl or asks the client for a presigned link, and can
 * add a resize width.
 */
package app.ui2

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import api.remote.AuthApiClient
import app.data.prefs.CommonPrefs
import app.data.prefs.StaticHostWriter
import app.feed.ImageCompressor
import com.luck.picture.lib.config.PictureMimeType
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.lanviza.global.App
import com.lanviza.global.bean.isSuccess
import com.lanviza.library.bean.LogicException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.renladex.ServerSetting
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object OssManager {

    /**
     * Created on first access, then reused by every credential fetch.
     */
    private val serviceLazy = lazy { AuthApiClient() }

    /**
     * Built on each use, blocking the calling thread until the client exists, so that it follows
     * the one server setting (its storage under /oss/); unset, the app's own endpoint.
     */
    private val client: OSSClient get() = runBlocking {
        // The caller's thread waits in runBlocking while the client is built on the IO dispatcher;
        // buildUrl and uploadFile read the getter again on every call.
        withContext(Dispatchers.IO) {
            // configuration
            val conf = ClientConfiguration()
            // Timeouts are in milliseconds, so 30 * 1000 is 30 seconds.
            conf.connectionTimeout = 30 * 1000
            conf.socketTimeout = 30 * 1000
            conf.maxConcurrentRequest = 5
            conf.maxErrorRetry = 3
            conf.isCustomPathPrefixEnable = true

            // With the server property set to X, the endpoint becomes X/oss; a null or empty
            // property falls back to the fixed regional endpoint.
            OSSClient(
                App.instance,
                System.getProperty(ServerSetting.PROPERTY).let { if (it.isNullOrEmpty()) "https://oss-us-east-1.aliyuncs.com" else "$it/oss" },
                StsCredentialProvider(),
                conf
            )
        }
    }

    /**
     * The SDK calls this when it needs credentials; a missing user or empty gid throws a
     * ClientException before any network call.
     */
    private class StsCredentialProvider : OSSFederationCredentialProvider() {
        override fun getFederationToken(): OSSFederationToken? {
            val user = App.instance.user
            if (user?.gid.isNullOrEmpty()) {
                throw ClientException("user is not login")
            }
            // Blocks the SDK's calling thread until the token request returns.
            val resp = runBlocking {
                serviceLazy.value.userApi.getStsToken()
            }
            if (!resp.isSuccessful) {
                throw Exception(resp.message())
            }
            val body = resp.body()
            // A body that fails isSuccess throws LogicException, with code 9999 when the body is
            // null.
            if (!body.isSuccess()) {
                throw LogicException(body?.code ?: 9999, body?.error)
            }
            // 更新静态域名&静态资源
            body?.data?.url?.let {
                // A non-empty url from the token response replaces the in-memory base URL used by
                // buildUrl and is also saved to prefs.
                if (it.isNotEmpty()) {
                    BaseUrl.baseUrl = it
                    CommonPrefs.INSTANCE.save(StaticHostWriter(it))
                }
            }
            // Each field is null when the body, data or credentials are absent, and is passed on
            // as it is.
            return OSSFederationToken(
                body?.data?.credentials?.accessKeyId,
                body?.data?.credentials?.accessKeySecret,
                body?.data?.credentials?.securityToken,
                body?.data?.credentials?.expiration
            )
        }
    }

    /**
     * @param w 大于0时追加OSS缩放宽度参数
     * @param isDynamic true 时拼接基础域名，false 时生成签名链接
     */
    fun buildUrl(path: String?, w: Int = 0, isDynamic: Boolean = true): String? {
        // Null paths, empty paths and paths starting with a slash come back unchanged, as do http
        // or https URLs matched without regard to case.
        if (path.isNullOrEmpty() || path.startsWith("/")) {
            return path
        }
        if (path.startsWith("http://", true) || path.startsWith("https://", true)) {
            return path
        }
        var url = if (isDynamic) {
            BaseUrl.baseUrl + path
        } else {
            try {
                // The presigned link lasts 3600 seconds; any exception, including one while
                // building the client, gives an empty string, which also skips the resize step.
                client.presignConstrainedObjectURL("prod-global-static", path, 3600)
            } catch (e: Exception) {
                ""
            }
        }
        // Example: url a.jpg?sig with w 200 becomes a.jpg?sig&x-oss-process=image/resize,w_200; a
        // url without a query gets ? as the separator instead.
        if (w > 0 && url.isNotEmpty()) {
            url = "%s%sx-oss-process=image/resize,w_%d".format(
                url,
                if (url.contains("?")) {
                    "&"
                } else {
                    "?"
                },
                w
            )
        }
        return url
    }

    /**
     * Resumes with the object key (directory prefix plus dst), not a full URL; buildUrl can turn
     * that key into a link.
     */
    suspend fun uploadFile(target: UploadDir, dst: String, src:String, onProgress: ((Long, Long) -> Unit)? = null): String? {
        return suspendCancellableCoroutine {
            val object_dst = target + dst
            // Content URIs are parsed as they are; any other string is treated as a local file
            // path.
            val object_src = if (PictureMimeType.isContent(src)) Uri.parse(src) else Uri.fromFile(File(src))
            val put = PutObjectRequest("prod-global-static", object_dst, object_src)
            put.progressCallback = object : OSSProgressCallback<PutObjectRequest> {
                override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                    onProgress?.invoke(currentSize, totalSize)
                }
            }
            val task = client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    it.resume(object_dst)
                }

                override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    // A client error takes precedence over a service error; if neither is given,
                    // the coroutine fails with IllegalStateException.
                    if (clientExcepion != null) {
                        it.resumeWithException(clientExcepion)
                    } else if (serviceException != null) {
                        it.resumeWithException(serviceException)
                    } else {
                        it.resumeWithException(IllegalStateException("unknown"))
                    }
                }
            })
            // Cancelling the coroutine also cancels the SDK upload task.
            it.invokeOnCancellation {
                task.cancel()
            }
        }
    }

    enum class UploadDir(private val path: String, val description: String) {
        AVATAR("avatar/", "头像上传路径"),
        POST("post/", "社区帖子上传路径");

        /**
         * Lets target + dst join the directory prefix and the name, e.g. AVATAR + "u1/5.jpg" gives
         * "avatar/u1/5.jpg".
         */
        operator fun plus(name: String): String {
            return path + name
        }
    }

    /**
     * 上传头像
     * @param userId: String 上传者ID
     * @param filePath: String 本地文件路径
     * @return String 远程文件地址
     */
    suspend fun uploadAvatar(userId: String, filePath: String): String? {
        val path = ImageCompressor.instance.compress(filePath)
        // The name is userId/currentMillis.extension, with the extension taken from the compressed
        // file, e.g. u1/12345.jpg.
        val dstFileName = "%s/%s.%s".format(
            userId,
            System.currentTimeMillis(),
            path.substringAfterLast('.')
        )
        return uploadFile(UploadDir.AVATAR, dstFileName, path)
    }

    /**
     * 上传社区帖子
     * @param userId: String 上传者ID
     * @param filePath: String 本地文件路径
     * @return String 远程文件地址
     */
    suspend fun uploadPost(userId: String, filePath: String, onProgress: ((Long, Long) -> Unit)? = null): String? {
        val path = ImageCompressor.instance.compress(filePath)
        // Lowercase hex MD5 of userId, compressed path and current millis; if
        // NoSuchAlgorithmException is thrown, the hash is empty.
        var hash = try {
            val sb = StringBuilder()
            val src = userId + path + System.currentTimeMillis()
            val bytes = MessageDigest.getInstance("MD5").digest(src.toByteArray())
            for (b in bytes) {
                val tmp = String.format("%02x", b)
                sb.append(tmp)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        val suffix = path.substringAfterLast('.')
        // Only jpg, jpeg and png, in any letter case, get their pixel size added to the name.
        if (arrayOf("jpg", "jpeg", "png").contains(suffix.lowercase(Locale.ROOT))) {
            // for image
            val option = BitmapFactory.Options()
            // Reads only the image bounds into option, without decoding any pixels.
            option.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, option)
            // read orientation
            val exif = ExifInterface(path)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // For EXIF rotation of 90 or 270, width and height swap so the name gives the upright
            // size, e.g. a stored 4000x3000 image becomes hash_3000x4000.
            hash = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 ->
                    "%s_%dx%d".format(hash, option.outHeight, option.outWidth)
                else ->
                    "%s_%dx%d".format(hash, option.outWidth, option.outHeight)
            }

        }
        // The final key under post/ is userId/hash.suffix, with _WxH after the hash for images.
        val dstFileName = "%s/%s.%s".format(
            userId,
            hash,
            suffix
        )
        return uploadFile(UploadDir.POST, dstFileName, path, onProgress)
    }
}
