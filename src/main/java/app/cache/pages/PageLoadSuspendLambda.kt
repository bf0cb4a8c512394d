package app.cache.pages

import kotlinx.coroutines.coroutineScope
import app.scope.PageState
import app.preference.PreferenceScreenHolder
import app.touch.DelegatedNode

// Runs the page loader for the given node and holder through coroutineScope.
internal suspend fun pageLoadSuspend(input: DelegatedNode, cache: PreferenceScreenHolder, pages: PageState): Unit {
    // A new loader is built on every call, so no loader state carries over between loads.
    val loader = BaseInterstitialAd(input, cache, pages, null)
    coroutineScope(loader)
}
