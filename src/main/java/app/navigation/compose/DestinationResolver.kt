/*
 * Resolves navigation enter or exit transitions for a back-stack change by scanning the sequence
 * b888BBbb8b_2.BbB8bBB yields for a destination and taking the first non-null transition that a
 * ComposeNavigator.Destination element supplies. Each of the four branches pairs one transition
 * property with one default resolver, and the pop flags are read again on every call.
 */
package app.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.facebook.appevents.b888BBbb8b_2
import app.ads2.StateHelper
import state.BooleanState

// Variant 0 resolves the enter transition of the target entry, any other variant the exit
// transition of the initial entry. The destination hierarchy is searched first; the given
// defaults apply when no destination defines a transition.
class DestinationResolver(
    val stateFlow: ComposeNavigator,
    val primaryResolver: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?, // default on the pop path
    val fallbackResolver: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?, // default otherwise
    val navigationContext: BooleanState, // also selects the pop path when set
    val variant: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(navBackStackEntry: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if the target destination is not a
                // ComposeNavigator.Destination.
                val destination = navBackStackEntry.targetState.destination as ComposeNavigator.Destination
                // The non-pop branch needs both flags unset; isPop false with navigationContext
                // set still takes the pop branch.
                if (!stateFlow.isPop.value && !StateHelper.isSet(navigationContext)) {
                    // Elements that are not a Destination, or whose transition is null or returns
                    // null, are skipped; the default resolver returns Any?, which is cast to
                    // EnterTransition?, so any other type there throws.
                    return b888BBbb8b_2.BbB8bBB(destination)
                        .firstNotNullOfOrNull {
                            if (it is ComposeNavigator.Destination) it.enterTransition?.invoke(navBackStackEntry) else null
                        } ?: fallbackResolver(navBackStackEntry) as EnterTransition?
                }
                return b888BBbb8b_2.BbB8bBB(destination)
                    .firstNotNullOfOrNull {
                        if (it is ComposeNavigator.Destination) it.popEnterTransition?.invoke(navBackStackEntry) else null
                    } ?: primaryResolver(navBackStackEntry) as EnterTransition?
            }
            else -> {
                // Exit transitions come from the outgoing entry's destination, not the target's.
                val destination = navBackStackEntry.initialState.destination as ComposeNavigator.Destination
                if (!stateFlow.isPop.value && !StateHelper.isSet(navigationContext)) {
                    return b888BBbb8b_2.BbB8bBB(destination)
                        .firstNotNullOfOrNull {
                            if (it is ComposeNavigator.Destination) it.exitTransition?.invoke(navBackStackEntry) else null
                        } ?: fallbackResolver(navBackStackEntry) as ExitTransition?
                }
                return b888BBbb8b_2.BbB8bBB(destination)
                    .firstNotNullOfOrNull {
                        if (it is ComposeNavigator.Destination) it.popExitTransition?.invoke(navBackStackEntry) else null
                    } ?: primaryResolver(navBackStackEntry) as ExitTransition?
            }
        }
    }
}
