package remote

import allmail.ai.email.app.compose.bean.GenerateMessageBean
import allmail.ai.email.app.network.ApiResponse
import app.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The AI web API: write an email from a prompt, write a reply to an email, check spelling and
 * grammar. Each takes the request's fields as a JSON object and answers
 * {"ret":200,"msg":...,"data":{"answer":"..."}}. Paths are relative to the base URL.
 */
interface Api {
    @POST("api/ai/write_email")
    suspend fun writeEmail(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResult<ApiResponse<GenerateMessageBean>>

    @POST("api/ai/reply_email")
    suspend fun replyEmail(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResult<ApiResponse<GenerateMessageBean>>

    @POST("api/ai/check_grammar")
    suspend fun checkGrammar(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResult<ApiResponse<GenerateMessageBean>>
}
