/*
 * Adapts values for a downstream collector. The mode fixed at construction picks one mapping, the
 * value is cast to the type that mapping expects, and the result goes to the delegate. A value of
 * another type makes the cast throw.
 */
package app.pagecache.suspend

import app.config.Account2
import app.scope.PageState
import kotlinx.coroutines.flow.FlowCollector

class StateMachineStep(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    // Maps each value according to mode and forwards the result to the delegate
    override suspend fun emit(value: Any?) = when (mode) {

        0 -> {
            val account = value as Account2
            // Sends the account together with its state index, so the delegate gets both in one
            // value.
            delegate.emit(Pair(account, account.stateIndex()))
        }

        1 -> {
            val account = value as Account2
            val wrapper = account.receiver()
            delegate.emit(wrapper)
        }

        2 -> {
            val account = (value as PageState).scopeRef
            delegate.emit(account)
        }

        3 -> {
            val account = value as Account2
            val count = account.count()
            delegate.emit(count)
        }

        4 -> {
            val account = value as Account2
            val size = account.size()
            delegate.emit(size)
        }

        5 -> {
            val action = (value as PageState).flag
            delegate.emit(action)
        }

        else -> {
            // Any mode other than 0 to 5, negatives included, forwards the flag just as mode 5
            // does.
            val action = (value as PageState).flag
            delegate.emit(action)
        }
    }
}
