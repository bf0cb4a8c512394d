package injection

import android.support.v4.media.session.ServiceLocator
import androidx.fragment.app.Fragment
import app.config.MailboxSession
import app.sizes.SyncScheduler
import appscope.ApplicationScope
import conversations.AccountIdMapper

/** The message list's injected services by index: 9 accounts, 10 folder ids, 11 settings, 12 app scope. */
class LazyInit(val fragment: Fragment, val kind: Int) : () -> Any {
    /**
     * Only kinds 9 to 12 are accepted; any other kind throws.
     */
    override fun invoke(): Any = when (kind) {
        9 -> ServiceLocator.get(MailboxSession::class.java)
        // Uses the application context, so the mapper keeps no reference to the fragment's
        // activity; requireContext throws when the fragment is detached.
        10 -> AccountIdMapper(fragment.requireContext().applicationContext)
        11 -> SyncScheduler()
        12 -> ApplicationScope()
        else -> throw IllegalArgumentException("no service $kind")
    }
}
