/*
 * Registers the user with signed parameters; on a 200 reply it stores the uid in PushRegistration
 * and MMKV, and on any other code or a failed call it schedules a retry on network.
 */
package app.push

import allmail.ai.email.app.network.ApiResponse
import allmail.ai.email.app.network.PushRegistration
import allmail.ai.email.app.network.registerUser
import com.tencent.mmkv.MMKV

suspend fun fcmTokenFetchBlock() {
    val argument = ApiLazyHolder.signedParams()
    val uid = argument["uid"] as String
    val userManagerRegister = PushRegistration.userManager.registerUser(argument)
    userManagerRegister.onSuccess {
        if ((it as ApiResponse).ret == 200) {
            PushRegistration.uid = uid
            MMKV.defaultMMKV().encode("pref_firebase_installations_id", PushRegistration.uid)
        } else {
            PushRegistration.retryRegisterOnNetwork()
        }
    }
    // The onSuccess block never runs for a failed call, so failures get their retry here.
    if (userManagerRegister.exceptionOrNull() != null) {
        PushRegistration.retryRegisterOnNetwork()
    }
}
