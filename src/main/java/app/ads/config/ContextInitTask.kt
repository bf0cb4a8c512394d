package app.ads.config

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The ad SDK start's first step (OxSdkInitializer.initialize), run on the main thread: the SDK's
 * context becomes the application's (the one its OxInitProvider or the app's start gave it), and
 * the app's ad_sdk_config (res/raw) is loaded into AdSdkConfig before the later steps read it; a
 * config that loadConfig refuses throws out of the start. The constructor's arguments are the
 * suspend block's arity and its caller's continuation.
 */
class ContextInitTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set first, since the lookups below read this context.
        AdSdkConfig.context = AdSdkConfig.getAppContext()
        val resources = AdSdkConfig.context.resources
        // A missing ad_sdk_config gives id 0, and opening that throws NotFoundException.
        val id = resources.getIdentifier("ad_sdk_config", "raw", AdSdkConfig.context.packageName)
        // The stream is closed once read, before loadConfig sees the text.
        AdSdkConfig.loadConfig(resources.openRawResource(id).bufferedReader().use { it.readText() })
    }
}
