package base

import android.content.Context

/**
 * The application context for code that has none at hand (the API client's header interceptor,
 * push registration). The application sets it when it starts.
 */
object AppGlobals {
    /**
     * Reading it before the application sets it throws UninitializedPropertyAccessException.
     */
    lateinit var app: Context
}
