package app.cache.pages

import kotlinx.coroutines.CoroutineScope
import app.preference.PreferenceScreenHolder
import app.touch.DelegatedNode

// Hands a ClearPagesLoader for the holder to the node.
internal suspend fun CoroutineScope.clearPagesSuspend(input: DelegatedNode, cache: PreferenceScreenHolder): Unit {
    // Each call hands the node a new ClearPagesLoader for this holder.
    com.facebook.appevents.b8BbB8B8b_2.Bb(input, ClearPagesLoader(cache, null))
}
