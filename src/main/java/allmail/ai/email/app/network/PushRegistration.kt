/*
 * Registers and cancels server-side mail push for Gmail and Outlook addresses on this device, and
 * uploads the device's FCM token. registerPush sends the account's tokens with the stored
 * installation id and keeps the server's answer per address. Based on the watch and subscription
 * status in that answer, it either starts an FCM token fetch or saves a flag saying a token upload
 * is still pending. Token upload, unregistering and network retries run on one IO scope, where
 * SupervisorJob stops one failed launch from cancelling the others. Both retry counters are shared
 * by every address.
 */
package allmail.ai.email.app.network

import android.content.Context
import android.net.ConnectivityManager
import base.AppGlobals
import callback.FcmTokenCallback
import session.FolderSession
import com.tencent.mmkv.MMKV
import config.EmailSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.log.Logger as Logger2
import app.push.fcmTokenFetchBlock
import app.push.unregisterPushCoroutine
import app.push.uploadTokenBlock
import remote.requestParams
import app.push.ApiLazyHolder
import retrofit2.Retrofit

//
//  方法：
//      1. 注册/续期推送：registerPush
//      2. 获取FCM Token：fetchFcmToken
//      3. 发送FCM Token：sendFcmToken
//      4. 取消邮箱推送：unregisterPush
//      5. 记录上传信息的开关：setShouldUploadFcmToken
//      6. 网络可用时重试：retryRegisterOnNetwork
object PushRegistration {

    /**
     * 重试次数
     */
    @Volatile
    private var tokenRetryCount: Int = 0

    /**
     * Counts the token fetches started by retryRegisterOnNetwork, which does nothing once this
     * reaches 3.
     */
    @Volatile
    private var networkRetryCount: Int = 0

    /**
     * Built once, when the object first initialises, from the lazily created secondary Retrofit
     * instance.
     */
    val userManager: UserManager = (ApiLazyHolder.`secondary$delegate`.value as Retrofit).create(UserManager::class.java)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Read once from MMKV at initialisation. While it is null, sendFcmToken and unregisterPush log
     * and return without sending anything.
     */
    var uid: String? = MMKV.defaultMMKV().decodeString("pref_firebase_installations_id", null)

    /**
     * 是否需要上传fcm token，持久化在MMKV中
     */
    @set:JvmName("putShouldUploadFcmToken")
    var shouldUploadFcmToken = MMKV.defaultMMKV().getBoolean("should_upload_fcm_token", false)

    /** The server's last answer to each address's registration (shown by PushingInfosActivity). */
    val registrations: MutableMap<String, UserManager.TokenBean> = java.util.concurrent.ConcurrentHashMap()

    /**
     * 触发注册/续期推送
     * @param [email] 邮箱
     * @param [emailSource] 邮箱类型
     * @param [accessToken] accessToken
     * @param [refreshToken] refreshToken
     * @param [expireAt] expireAt
     */
    suspend fun registerPush(
        email: String,
        emailSource: EmailSource,
        accessToken: String,
        refreshToken: String,
        expireAt: Long,
    ) {
        // A source other than GMAIL or OUTLOOK throws IllegalStateException before any request is
        // made. expire_at converts milliseconds to seconds, e.g. 90_500 becomes 90. A null uid is
        // sent as an empty device id.
        val map = requestParams(
            mapOf(
                "app_id" to "YOUR_APP_ID",
                "device_id" to (uid ?: ""),
                "gmail" to email,
                "email_source" to when (emailSource) {
                    EmailSource.GMAIL -> "gmail"
                    EmailSource.OUTLOOK -> "outlook"
                    else -> error("Unsupported email source.")
                },
                "access_token" to accessToken,
                "refresh_token" to refreshToken,
                "expire_at" to expireAt / 1000,
                "use_for" to 1,
            )
        )

        val result = userManager.register(map)

        //收到后端返回
        if (result.isSuccess) {
            val resp = result.data
            val data = resp?.data
            data?.let { registrations[email] = it }
            // An active watch with a positive expiry triggers a token fetch and clears the pending
            // flag. A subscription alone sets the flag. Null data, or any other status, clears the
            // flag and logs the response.
            if (data?.watchStatus == 1 && data.watchExpired > 0) {
                //fcm token重新上传
                fetchFcmToken()
                setShouldUploadFcmToken(false)
                Logger2.info("registerPush success")
            } else if (data?.subStatus == 1) {
                //标记需要上传fcm token
                setShouldUploadFcmToken(true)
            } else {
                setShouldUploadFcmToken(false)
                Logger2.info("registerPush failure $resp")
            }
            // A success resets the counter, so a later failure again gets up to three retries.
            tokenRetryCount = 0
        }

        //失败重试
        val ex = result.exceptionOrNull()
        if (ex != null) {
            Logger2.error(ex, "registerPush failure")
            // Retries by recursion. Starting from 0, one failing address is tried at most four
            // times in total. Because only a success resets the counter, calls that fail after
            // that make no further retries.
            if (tokenRetryCount < 3) {
                tokenRetryCount++
                registerPush(email, emailSource, accessToken, refreshToken, expireAt)
            }
        }
    }

    /**
     * 通过fcm获取token回调
     */
    fun fetchFcmToken() {
        // Returns at once. The token arrives later through the FcmTokenCallback listener.
        FolderSession.getInstance().client.token.addOnCompleteListener(FcmTokenCallback(18))
    }

    fun sendFcmToken(fcmToken: String) {
        val deviceId = uid
        if (deviceId == null) {
            Logger2.info("sendFcmToken: uid is null")
            return
        }
        val map = requestParams(
            mapOf(
                "app_id" to "YOUR_APP_ID",
                "device_id" to deviceId,
                "push_token" to fcmToken,
            )
        )
        // Fire-and-forget: the caller neither waits for the upload nor sees its errors.
        scope.launch { uploadTokenBlock(map) }
    }

    /**
     * 卸载指定邮箱的推送
     * @param [email] 邮箱地址
     */
    fun unregisterPush(email: String) {
        if (uid == null) {
            Logger2.info("unregisterPush: uid is null")
            return
        }

        // Returning here for OTHER keeps the error branch in the when below from being reached.
        val emailType = EmailSource.fromEmail(email)
        if (emailType == EmailSource.OTHER) {
            Logger2.info("unregisterPush: unsupported email: $email")
            return
        }

        val map = requestParams(
            mapOf(
                "app_id" to "YOUR_APP_ID",
                "device_id" to (uid ?: ""),
                "gmail" to email,
                "email_source" to when (emailType) {
                    EmailSource.GMAIL -> "gmail"
                    EmailSource.OUTLOOK -> "outlook"
                    else -> error("Unsupported email source.")
                },
            )
        )
        scope.launch { unregisterPushCoroutine(map) }
    }

    /**
     * 设置是否上传fcm token的开关并持久化
     * @param shouldUpload 是否上传
     */
    fun setShouldUploadFcmToken(shouldUpload: Boolean) {
        // Updates memory and MMKV together, so the value survives a restart and is read back at
        // initialisation.
        shouldUploadFcmToken = shouldUpload
        MMKV.defaultMMKV().encode("should_upload_fcm_token", shouldUploadFcmToken)
    }

    /**
     * 网络可用时重试，最多3次
     */
    fun retryRegisterOnNetwork() {
        if (networkRetryCount >= 3) return
        val connectivityManager = AppGlobals.app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connectivityManager?.activeNetworkInfo
        // Skips the attempt, without using up a retry, unless the active network is both available
        // and connected.
        if (networkInfo?.isAvailable != true || !networkInfo.isConnected) return
        networkRetryCount++
        scope.launch { fcmTokenFetchBlock() }
    }
}
