/*
 * Runs one suspend step: it asks the owner's provider for the request built from one account and
 * sends it into a channel. invoke copies the lambda with a new completion through create and
 * starts the copy, so each call has its own label. The label moves from 0 to 1 before the send, so
 * a resume after a suspended send only rethrows a failure and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.sync

import android.support.v4.media.session.B88bbB888BB_2

import app.config.Account2

import app.store.work.bBB8b8bbBb_2

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import bBB88b8bBb.b8BBbbBb8bB8_2

import Bbb8B888Bb8b.B88b8bB8bBbb_2

/**
 * Looks up the task for one account and sends it to the producer's channel.
 */
class SendItemLambda(
    @JvmField val channel: bBB8b8bbBb_2?,
    @JvmField val owner: SyncHost?,
    @JvmField val request: Account2?,
    completion: b8BBbbBb8bB8_2?,
) : BBBbBb8B8.bBBbbBBB8B888_2(2, completion), bbBB8b88b.b8BBbbBb8bB8_2 {

    /**
     * 0 before the first run and 1 once the send has started. Any other value on resume is
     * rejected.
     */
    @JvmField var label = 0

    /**
     * The value argument is ignored; the copy keeps the same channel, owner and request.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return SendItemLambda(channel, owner, request, completion as b8BBbbBb8bB8_2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as BB8888888.BbB8bBB_2?, p2 as b8BBbbBb8bB8_2) as SendItemLambda)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = B88b8bB8bBbb_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // owner and request must be non-null. If createRequest throws, label is still 0.
                val task = owner!!.provider.createRequest(request!!)
                label = 1
                if (channel!!::send.startCoroutineUninterceptedOrReturn(task, this) === suspended) return suspended
                return Unit
            }
            else -> {
                if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                return Unit
            }
        }
    }
}
