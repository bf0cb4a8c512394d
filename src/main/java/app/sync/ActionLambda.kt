/*
 * Implements eight suspend-lambda bodies in one class, chosen by kind, that build the account,
 * status, message and changelog flows and forward them to a collector. Each invoke builds a fresh
 * instance that carries the collector handler and the input, then runs invokeSuspend on it, so a
 * template instance can be invoked many times without sharing progress. invokeSuspend is a
 * resumable state machine. State 0 runs the body up to a suspending emit or call, and a later
 * resume only rethrows a failure and finishes. Kind 1 combines one flow per account and hands each
 * combined array to a kind-0 instance, which pairs the values with the accounts by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.sync

import android.support.v4.media.session.B88bbB888BB_2

import app.config.Account2
import app.sizes.Event
import app.message.MessageRequest
import app.message.MessageTask
import changelog.ChangelogPrefs
import app.pagecache.suspend.FlowFactory
import app.pagecache.suspend.PendingItem
import app.pagecache.suspend.RequestSpec
import app.source.EmailSource
import app.status.StatusFlow
import app.status.StatusHost
import accounts.AccountSummary

import b88Bbb8Bb8BB8.B8BB8bb_2
import b88Bbb8Bb8BB8.b888BBbb8b_2
import b88Bbb8Bb8BB8.b88bbbBB_2
import b88Bbb8Bb8BB8.b8bBb88BB_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.internal.combineInternal

import b8Bb8B8bB8.B8b8b8bb8B_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


import Bbb8B888Bb8b.B88b8bB8bBbb_2

import bBB88b8bBb.b8BBbbBb8bB8_2

/**
 * Several three-argument suspend lambdas merged into one class; [kind] picks the body that runs.
 */
class ActionLambda(
    completion: b8BBbbBb8bB8_2?,
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : BBBbBb8B8.bBBbbBBB8B888_2(3, completion), bbBB8b88b.b8_2 {

    /**
     * The collector the body emits into. For kinds 4 and 5 it is kept in this field across the
     * suspending call and cleared before the final emit.
     */
    @JvmField var handler: B8BB8bb_2? = null
    /**
     * Holds invoke's second argument, and its expected type depends on kind: an Array for kinds 0
     * and 5, a list of accounts for kind 1, a RequestSpec for kind 2.
     */
    @JvmField var input: Any? = null
    /**
     * The resume point: 0 before the first run, 1 after the first suspending step, and 2 after the
     * emit in kinds 4 and 5. Any other value makes invokeSuspend throw.
     */
    @JvmField var state = 0

    /**
     * Builds a kind-4 instance; the secondary constructor is the only way kind 4 is created in
     * invoke.
     */
    constructor(captured: b88bbbBB_2?, completion: b8BBbbBb8bB8_2?) : this(completion, captured, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val handler = p1 as B8BB8bb_2?
        val builder: ActionLambda = when (kind) {
            0 -> ActionLambda(p3 as b8BBbbBb8bB8_2?, captured, 0).apply {
                this.handler = handler
                input = p2 as Array<Any?>?
            }
            1 -> ActionLambda(p3 as b8BBbbBb8bB8_2?, captured, 1).apply {
                this.handler = handler
                input = p2
            }
            2 -> ActionLambda(p3 as b8BBbbBb8bB8_2?, captured, 2).apply {
                this.handler = handler
                input = p2
            }
            3 -> ActionLambda(p3 as b8BBbbBb8bB8_2?, captured, 3).apply {
                this.handler = handler
                input = p2
            }
            4 -> ActionLambda(captured as b88bbbBB_2?, p3 as b8BBbbBb8bB8_2?).apply {
                this.handler = handler
                input = p2
            }
            5 -> ActionLambda(p3 as b8BBbbBb8bB8_2?, captured, 5).apply {
                this.handler = handler
                input = p2 as Array<Any?>?
            }
            6 -> ActionLambda(p3 as b8BBbbBb8bB8_2?, captured, 6).apply {
                this.handler = handler
                input = p2
            }
            else -> ActionLambda(p3 as b8BBbbBb8bB8_2?, captured, 7).apply {
                this.handler = handler
                input = p2
            }
        }
        // A successful Unit result enters the copy's state-0 path.
        return builder.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = B88b8bB8bBbb_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // A nonzero state means a resume after the emit suspended: a failed result is
                // rethrown, otherwise the body is done.
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow(); return Unit
                }
                result.getOrThrow()
                val handler = handler
                val specs = input as Array<AccountSummary>
                val params = ArrayList<AccountSummary>(specs.size)
                var index = 0
                for (spec in specs) {
                    // Pairs each combined value's inboxCount with the account at the same index in
                    // captured, so captured needs at least as many accounts as the array has
                    // entries. For example, accounts [A, B] and values [x, y] give
                    // [AccountSummary(A, x.inboxCount), AccountSummary(B, y.inboxCount)].
                    params.add(AccountSummary((captured as List<Account2>)[index], spec.inboxCount))
                    index++
                }
                // State is set before the emit so that a resume after suspension takes the
                // finishing path.
                state = 1
                if (handler!!::emit.startCoroutineUninterceptedOrReturn(params, this) === suspended) return suspended
                return Unit
            }
            1 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow(); return Unit
                }
                result.getOrThrow()
                val handler = handler
                val accounts = input as List<Account2>
                // One flow per account, in list order. That order is what lets kind 0 match values
                // back to accounts by index.
                val flows = ArrayList<Any?>(accounts.collectionSizeOrDefault(10))
                for (account in accounts) {
                    // Each account's flow is produced by syncAccount with this producer scope and
                    // runs on Dispatchers.IO.
                    flows.add(
                        callbackFlow<Any?> { syncAccount(this, account, captured as SyncHost) }.flowOn(
                            Dispatchers.IO,
                        ),
                    )
                }
                val flowArray = (flows.toList() as Collection<b888BBbb8b_2>).toTypedArray()
                state = 1
                // When the handler is a b8bBb88BB_2, its e is thrown before any combining starts.
                if (handler is b8bBb88BB_2) throw handler.e
                // Combines the per-account flows; the kind-0 lambda turns each combined array into a list.
                val combined = suspend {
                    // The kind-0 lambda captures the same accounts list and receives each combined
                    // array, with one slot per flow in flowArray.
                    handler!!.combineInternal(
                    flowArray,
                    ArrayFactory(flowArray, 0),
                    ActionLambda(null, accounts, 0) as suspend B8BB8bb_2.(Array<Any?>) -> Unit,
                    )
                }.startCoroutineUninterceptedOrReturn(this)
                if (combined === suspended) return suspended
                return Unit
            }
            2 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow(); return Unit
                }
                result.getOrThrow()
                val handler = handler
                val request = input as RequestSpec
                val account = request.account
                val adapter = captured as FlowFactory
                // The flow for the request's account and option comes from the captured
                // FlowFactory and is forwarded whole with emitAll.
                val flow = adapter.flowFor(account, request.option)
                state = 1
                if (suspend { handler!!.emitAll(flow) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                return Unit
            }
            3 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow(); return Unit
                }
                result.getOrThrow()
                val handler = handler
                val source = input as Account2?
                val flow: b888BBbb8b_2 = if (source == null) {
                    // Without an account, a single value built from 0 and an empty list is emitted
                    // instead of observing the repository.
                    val empty = B8b8b8bb8B_2(Integer(0), emptyList<Any?>())
                    flowOf(empty)
                } else {
                    // Observes the captured host's repository for this account and wraps the
                    // result in StatusFlow together with 0 and the account.
                    val observed = (captured as StatusHost).repository.observe(source)
                    StatusFlow(0, observed, source)
                }
                state = 1
                if (suspend { handler!!.emitAll(flow) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                return Unit
            }
            4 -> {
                val wrapper: B8BB8bb_2?
                var value: Any? = result.getOrNull()
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow(); return Unit
                    }
                    wrapper = handler
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    wrapper = handler
                    val item = input
                    // The collector is stored in the field before suspending, because the state-1
                    // path reads it back from there.
                    handler = wrapper
                    state = 1
                    // Applies the captured one-argument suspend function to the input. If it
                    // suspends, the next resume arrives with state 1.
                    value = (captured as bbBB8b88b.b8BBbbBb8bB8_2).invoke(item, this)
                    if (value === suspended) return suspended
                }
                // Once the value is in hand, the field is cleared and the emit runs with state 2,
                // so a resume after it only finishes.
                handler = null
                state = 2
                if (wrapper!!::emit.startCoroutineUninterceptedOrReturn(value, this) === suspended) return suspended
                return Unit
            }
            5 -> {
                val wrapper: B8BB8bb_2?
                var value: Any? = result.getOrNull()
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result.getOrThrow(); return Unit
                    }
                    wrapper = handler
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    wrapper = handler
                    val args = input as Array<Any?>
                    // The input array needs at least three elements, and only the first three are
                    // passed to the captured function.
                    val a0 = args[0]
                    val a1 = args[1]
                    val a2 = args[2]
                    handler = wrapper
                    state = 1
                    value = (captured as bbBB8b88b.b888BBbb8b_2).invoke(a0, a1, a2, this)
                    if (value === suspended) return suspended
                }
                handler = null
                state = 2
                if (wrapper!!::emit.startCoroutineUninterceptedOrReturn(value, this) === suspended) return suspended
                return Unit
            }
            6 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow(); return Unit
                }
                result.getOrThrow()
                val handler = handler
                val command = input as MessageRequest
                val account = command.account
                // Works like kind 2, but the factory comes from the captured MessageTask and the
                // input is a MessageRequest.
                val adapter = (captured as MessageTask).factory
                val flow = adapter.flowFor(account, command.option)
                state = 1
                if (suspend { handler!!.emitAll(flow) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                return Unit
            }
            else -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow(); return Unit
                }
                result.getOrThrow()
                val handler = handler
                val settings = input as ChangelogPrefs
                val saved = settings.savedVersion
                val current = settings.lastVersion
                // The picker's updates are used only when savedVersion is below lastVersion and
                // count differs from lastVersion. With saved 3 and last 5, count 4 takes this
                // path, while count 5 or saved 5 yields a single false.
                val flow: b888BBbb8b_2 = if (saved < current && settings.count != current) {
                    val picker = (captured as EmailSource).event as Event
                    // init runs on the picker before its source is read.
                    picker.init()
                    val updates = picker.source.distinctUntilChanged()
                    // Repeated values are dropped both before and after PendingItem with 5 wraps
                    // the updates.
                    PendingItem(updates, 5).distinctUntilChanged()
                } else {
                    flowOf(java.lang.Boolean.FALSE)
                }
                state = 1
                if (suspend { handler!!.emitAll(flow) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                return Unit
            }
        }
    }
}
