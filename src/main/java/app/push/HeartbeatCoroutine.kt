/*
 * Sends a heartbeat with the given parameters and logs the outcome; a failure is only logged, with
 * no retry and no state change.
 */
package app.push

import allmail.ai.email.app.network.PushRegistration
import allmail.ai.email.app.network.heartbeat
import app.log.Logger

suspend fun heartbeatCoroutine(argument: MutableMap<*, *>) {
    val result = PushRegistration.userManager.heartbeat(argument)
    if (result.isSuccess) {
        Logger.info("heartbeat success")
        return
    }
    result.exceptionOrNull()?.let {
        Logger.info("heartbeat failure", it)
    }
}
