/*
 * Assembles a STANDARD-mode HandlerBlock from slots and callbacks built over one
 * PreferenceScreenHolder, then passes it with the node to a single external call.
 */
package app.cache.pages

import app.callbacks.Callback
import kotlinx.coroutines.CoroutineScope
import app.handlers.HandlerBlock
import app.handlers.HandlerDefaults
import app.handlers.HandlerMode
import app.preference.PreferenceScreenHolder
import app.touch.DelegatedNode
import ui.drawer.SyncSlot

// Builds the handler block from the holder's callbacks and hands it to the node.
internal suspend fun CoroutineScope.pageSyncSuspend(input: DelegatedNode, cache: PreferenceScreenHolder): Unit {
    // Each object below takes the same holder, with second arguments 0, 0, 1 and 2.
    val pageSlot = PageSlot(cache, 0)
    val firstCallback = PageCallback(cache, 0)
    val secondCallback = PageCallback(cache, 1)
    val syncSlot = SyncSlot(cache, 2)
    val threshold = HandlerDefaults.threshold
    // The page slot is wrapped again in a SyncSlot with 10, and the first callback in a Callback
    // with 1, while the second callback goes in unwrapped ahead of it.
    com.facebook.appevents.b8BbB8B8b_2.Bb(input, HandlerBlock(HandlerMode.STANDARD, null, SyncSlot(pageSlot, 10), syncSlot, secondCallback, Callback(firstCallback, 1), null))
}
