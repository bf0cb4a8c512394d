package prefs

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/** A preferences file per account ("" is the app-wide one). */
class PrefsStore(val preferences: SharedPreferences) {
    companion object {
        @JvmStatic
        fun forAccount(accountId: String): PrefsStore =
            PrefsStore(AppContextHolder.context.getSharedPreferences("prefs_$accountId", Context.MODE_PRIVATE))

        @JvmStatic
        fun global(): PrefsStore = forAccount("")
    }
}
