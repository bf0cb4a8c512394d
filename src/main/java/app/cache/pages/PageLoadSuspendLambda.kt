package app.cache.pages

import app.coroutine.CoroutineBuilders
import app.pages.PageState
import app.touch.DelegatedNode

// Runs the page loader for the given node and holder through CoroutineBuilders.runInScope.
internal suspend fun pageLoadSuspend(input: DelegatedNode, cache: PreferenceScreenHolder, pages: PageState): Unit {
    // A new loader is built on every call, so no loader state carries over between loads.
    val loader = BaseInterstitialAd(input, cache, pages, null)
    CoroutineBuilders.runInScope(loader)
}
