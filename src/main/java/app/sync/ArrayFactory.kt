package app.sync

import accounts.AccountSummary

/**
 * The array maker that combining [flows] hands each round of values into. Kind 0: the accounts'
 * counts ([AccountSummary], what each account's count flow sends), one empty slot per flow, as
 * kotlinx.coroutines' `combine` makes it for that element type.
 */
class ArrayFactory(private val flows: Array<*>, private val kind: Int) : () -> Array<Any?>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Array<Any?>? = when (kind) {
        // An AccountSummary array keeps combine's element type; 3 flows give 3 null slots.
        0 -> arrayOfNulls<AccountSummary>(flows.size) as Array<Any?>
        else -> throw IllegalArgumentException("no array of kind $kind")
    }
}
