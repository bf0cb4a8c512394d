package conversations

import android.content.Context
import app.config.Account2
import app.db.LocalStore

/** An account's default folder: the local store id of its INBOX (-1 before the first sync). */
class AccountIdMapper(val context: Context) {
    fun idFor(account: Account2): Long {
        val store = LocalStore(context, account.uuid)
        try {
            // A missing INBOX, as before the first sync, gives -1; finally closes the store either
            // way.
            return store.getFolderId("INBOX") ?: -1L
        } finally {
            store.close()
        }
    }
}
