package app.logging.file

import android.net.Uri
import app.core.ResolverContext

/**
 * Writes the app's log (the device log, `logcat -d`, which the app's loggers write to) to [logUri],
 * replacing what the document held. Blocking: [WriteLogTask] calls it on the context's dispatcher.
 */
fun writeLog(context: ResolverContext, logUri: Uri) {
    // Mode "wt" truncates, so a longer earlier document leaves no trailing bytes. A null stream
    // fails with an error.
    val outputStream = context.resolver.openOutputStream(logUri, "wt")
        ?: error("Error opening contentUri for writing")
    outputStream.use {
        // use closes both streams, even when the copy throws.
        context.marker.exec("logcat -d").use { inputStream ->
            inputStream.copyTo(outputStream)
        }
    }
}
