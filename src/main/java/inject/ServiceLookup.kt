package inject

import android.support.v4.media.session.ServiceLocator
import app.config.MailboxSession
import mail.Clock

/** The search screen's lazily looked-up services: 13 the clock, 14 the account manager. */
class ServiceLookup(val owner: Any?, val kind: Int) : () -> Any? {
    /**
     * Any kind but 13 or 14 throws; kind 13 builds a new Clock on each call.
     */
    override fun invoke(): Any? = when (kind) {
        13 -> Clock()
        14 -> ServiceLocator.get(MailboxSession::class.java)
        else -> throw IllegalArgumentException("No service $kind")
    }
}
