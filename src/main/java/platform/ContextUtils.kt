package platform

import android.content.Context

/** Context helpers. */
object ContextUtils {
    /** The application's context for a context. */
    @JvmStatic
    fun context(context: Context): Context = context.applicationContext ?: context
}
