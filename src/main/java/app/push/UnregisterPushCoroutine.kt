/*
 * Calls logout with the given parameters to unregister push and logs the result; a failure is
 * logged with its exception and not retried.
 */
package app.push

import allmail.ai.email.app.network.PushRegistration
import allmail.ai.email.app.network.logout
import app.log.Logger

suspend fun unregisterPushCoroutine(argument: MutableMap<*, *>) {
    val result = PushRegistration.userManager.logout(argument)
    if (result.isSuccess) {
        Logger.info("unregisterPush success")
        return
    }
    result.exceptionOrNull()?.let {
        Logger.info("unregisterPush failure", it)
    }
}
