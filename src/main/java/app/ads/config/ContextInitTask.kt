package app.ads.config

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The ad SDK start's first step (OxSdkInitializer.initialize), run on the main thread: the SDK's
 * context becomes the application's (the one its OxInitProvider or the app's start gave it). The
 * constructor's arguments are the suspend block's arity and its caller's continuation.
 */
class ContextInitTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdSdkConfig.context = AdSdkConfig.getAppContext()
    }
}
