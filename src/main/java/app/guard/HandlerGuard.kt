package app.guard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** The Facebook SDK's crash shield (facebook-core's CrashShieldHandler): skips code that crashed before. */
object HandlerGuard {
    /**
     * Both members forward straight to CrashShieldHandler; this object keeps no state of its own.
     */
    @JvmStatic
    fun isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handle(e: Throwable, o: Any) = CrashShieldHandler.handleThrowable(e, o)
}
