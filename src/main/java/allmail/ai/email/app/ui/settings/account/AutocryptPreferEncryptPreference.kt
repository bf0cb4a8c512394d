package allmail.ai.email.app.ui.settings.account

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference

/** The account's "prefer encryption" preference that DorlelorPreferEncryptDialogFragment edits. */
class AutocryptPreferEncryptPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  Preference(context, attrs)
