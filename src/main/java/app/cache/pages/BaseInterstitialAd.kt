package app.cache.pages

import app.preference.PreferenceScreenHolder
import app.scope.PageState
import app.touch.DelegatedNode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The page loader that pageLoadSuspend runs in a coroutine scope, made from the node, the holder
 * and the pages. What it loads is in no file of the first commit (and nothing calls pageLoadSuspend),
 * so it holds them and does no more.
 */
class BaseInterstitialAd(
    @JvmField val node: DelegatedNode,
    @JvmField val holder: PreferenceScreenHolder,
    @JvmField val pages: PageState,
    @JvmField val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns at once without suspending. The scope and the held fields are not read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
