package app.eventlog

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import javax.net.ssl.HttpsURLConnection

/** Opens and closes network.events.EventTask's event post. */
object AppLog {
    /** Makes [connection] a JSON POST; false (nothing is sent) when [postUrl] is blank. */
    @JvmStatic
    fun prepareConnection(connection: HttpsURLConnection, postUrl: String): Boolean {
        // A blank URL, empty or only spaces, leaves the connection untouched and nothing is sent.
        if (postUrl.isBlank()) return false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // 15 s each to connect and read, so a stalled post ends instead of hanging.
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        connection.setRequestProperty("Content-Type", "application/json")
        return true
    }

    @JvmStatic
    fun closeConnection(input: BufferedInputStream?, output: BufferedOutputStream?, connection: HttpsURLConnection?) {
        // Each close swallows its own failure so the next close and the disconnect still run.
        try { input?.close() } catch (e: Exception) { }
        try { output?.close() } catch (e: Exception) { }
        connection?.disconnect()
    }
}
