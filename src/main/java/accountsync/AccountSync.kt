package accountsync

import androidx.lifecycle.MutableLiveData

/**
 * The drawer's folder store: the selected account's folders (a mailbox.MailboxSnapshot), which a
 * folder load puts here and the message list's drawer observes.
 */
class AccountSync {
    /**
     * Null until the first folder load posts a snapshot.
     */
    val liveData = MutableLiveData<Any?>()
}
