/*
 * Uploads the FCM token through refreshPushToken, then sets PushRegistration.shouldUploadFcmToken
 * to false on success and to true on failure.
 */
package app.push

import allmail.ai.email.app.network.PushRegistration
import allmail.ai.email.app.network.refreshPushToken
import app.log.Logger

suspend fun uploadTokenBlock(argument: MutableMap<*, *>) {
    val result = PushRegistration.userManager.refreshPushToken(argument)
    if (result.isSuccess) {
        PushRegistration.shouldUploadFcmToken = false
        Logger.info("sendFcmToken success")
        return
    }
    // A successful call has already returned above, so the exception is present here.
    result.exceptionOrNull()?.let {
        PushRegistration.shouldUploadFcmToken = true
        Logger.info("sendFcmToken failure", it)
    }
}
