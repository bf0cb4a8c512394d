package app.sync

import android.support.v4.media.session.B88bbB888BB_2

import app.config.Account2

import app.store.work.B8b8B8bBB88b_2
import app.store.work.bBB8b8bbBb_2

import b8Bb8B8bB8.BBB88bbbb8B8B_2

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
     * 0 before the send, 1 while the send may be suspended.
     */
    @JvmField var label = 0

    /**
     * Copies the captured fields, so each invocation gets its own label.
     */
    override fun create(value: Any?, completion: b8BBbbBb8bB8_2?): b8BBbbBb8bB8_2 {
        return SendItemLambda(channel, owner, request, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as BB8888888.BbB8bBB_2?, p2 as b8BBbbBb8bB8_2?) as SendItemLambda)
            .invokeSuspend(BBB88bbbb8B8B_2.B88b8bB8bBbb)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = B88b8bB8bBbb_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                B88bbB888BB_2.bb(result)
                // owner must be non-null, otherwise this throws NullPointerException before
                // anything is sent.
                val task = owner!!.owner.taskFor(request)
                // Set before sending, so a resume after a suspended send goes to the finishing
                // branch.
                label = 1
                if ((channel as B8b8B8bBB88b_2).BbbbbBb.BB8Bb8bBbB88(this, task) === suspended) return suspended
                return BBB88bbbb8B8B_2.B88b8bB8bBbb
            }
            else -> {
                // Only label 1 is a valid resume point. The send has completed by then.
                if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                B88bbB888BB_2.bb(result)
                return BBB88bbbb8B8B_2.B88b8bB8bBbb
            }
        }
    }
}
