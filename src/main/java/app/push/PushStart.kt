package app.push

import allmail.ai.email.app.network.PushRegistration
import app.config.Account2
import app.config.MailboxSession
import config.EmailSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import remote.requestParams

/**
 * Joins push registration to the app's accounts, once the device has its push token: the device
 * is registered (its uid) if it has none, each account's push is registered (renewed) and its
 * heartbeat sent. Afterwards an account that is added is registered, and one that is removed (the
 * user logs out of it) is unregistered. While the device has no id, its registration is retried
 * when the network comes back (PushRegistration.retryRegisterOnNetwork).
 */
object PushStart {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val known = HashSet<String>()
    private var session: MailboxSession? = null

    @JvmStatic
    @Synchronized
    fun start(session: MailboxSession): Job {
        // Setup runs once per session object; a second call with the same session only relaunches
        // registration.
        if (this.session !== session) {
            this.session = session
            // known is also read by accountsChanged on the session listener's thread, so it has
            // its own lock.
            synchronized(known) {
                known.clear()
                accounts(session).mapTo(known) { it.email }
            }
            session.addListener { accountsChanged(session) }
            // The tracker the app's Koin module (app/di2/ModuleDefinitions.kt) picks by platform level.
            val network = org.koin.core.context.GlobalContext.get().get<NetworkTracker>()
            network.onlineListeners.add(Runnable { if (PushRegistration.uid == null) PushRegistration.retryRegisterOnNetwork() })
            network.start()
        }
        return scope.launch {
            // The token comes first, because heartbeat sends nothing while there is no uid.
            if (PushRegistration.uid == null) fcmTokenFetchBlock()
            for (account in accounts(session)) {
                registerPushCoroutine(account)
                heartbeat(account.email)
            }
        }
    }

    /**
     * Accounts that are not Account2 are ignored throughout.
     */
    private fun accounts(session: MailboxSession): List<Account2> = session.accounts.filterIsInstance<Account2>()

    private fun accountsChanged(session: MailboxSession) {
        val now = accounts(session)
        val added: List<Account2>
        val removed: List<String>
        // The diff and the new snapshot are taken under one lock, so two quick changes never
        // handle the same email twice.
        synchronized(known) {
            added = now.filter { it.email !in known }
            removed = known.filter { email -> now.none { it.email == email } }
            known.clear()
            now.mapTo(known) { it.email }
        }
        // Network calls run outside the lock.
        removed.forEach { PushRegistration.unregisterPush(it) }
        added.forEach { scope.launch { registerPushCoroutine(it) } }
    }

    /** Sends one heartbeat for the account's push, with the fields of its registration. */
    suspend fun heartbeat(email: String) {
        val deviceId = PushRegistration.uid ?: return
        // Only Gmail and Outlook addresses get a heartbeat; any other source returns without
        // sending.
        val source = when (EmailSource.fromEmail(email)) {
            EmailSource.GMAIL -> "gmail"
            EmailSource.OUTLOOK -> "outlook"
            else -> return
        }
        heartbeatCoroutine(
            requestParams(mapOf("app_id" to "YOUR_APP_ID", "device_id" to deviceId, "gmail" to email, "email_source" to source))
        )
    }
}
