/*
 * Wraps a status code, an optional message and an optional typed payload.
 */
package allmail.ai.email.app.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
  val ret: Int = 0,           
  val msg: String? = null,
  val data: T? = null         
)
