package app.status

import app.config.Account2
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value of [upstream] mapped by [kind]: kind 0 pairs an account's folders with the account's
 * number ([Account2.sortOrder], as the drawer's folder snapshot carries it).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StatusFlow(private val kind: Int, private val upstream: Flow<*>, private val account: Account2) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // An unknown kind throws only when the first upstream value arrives, not when the flow is
        // built.
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    // For an account numbered 3, each folders value is emitted as (3, folders).
                    0 -> Pair(account.sortOrder, value)
                    else -> throw IllegalArgumentException("no status flow of kind $kind")
                }
            )
        }
    }
}
