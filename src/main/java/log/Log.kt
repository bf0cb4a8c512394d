package log

import timber.log.Timber

/** The app's logger, forwarding to Timber. */
object Log {
  @JvmField val logger: Logger = Logger()

  class Logger {
    // Timber fills message with args, and drops the line while no tree is planted.
    fun verbose(message: String, vararg args: Any?) = Timber.v(message, *args)
  }
}
