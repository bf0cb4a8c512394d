package app.message.registry

import allmail.ai.email.app.mail.Flag

/** Gives the flag dispatcher of an account. */
interface MessageRegistry {
    fun getDispatcher(account: String): FlagDispatcher
}

/** Sets flags on messages in batches; batchDepth counts open batches. */
abstract class FlagDispatcher {
    @JvmField var batchDepth: Int = 0
    /**
     * Only counts up: this class has no matching call that lowers it.
     */
    fun begin() { batchDepth++ }
    abstract fun updateFlags(refs: List<CancelFunctionReference>, flags: Set<Flag>, value: Boolean)
}

/** One message, by id, within a dispatcher's batch. */
class CancelFunctionReference(@JvmField val messageId: String, @JvmField val dispatcher: FlagDispatcher)
