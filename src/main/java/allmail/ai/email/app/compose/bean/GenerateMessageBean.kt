/*
 * Holds the answer text read from JSON, empty when absent.
 */
package allmail.ai.email.app.compose.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateMessageBean(
    val answer: String = ""
)
