package app.oauth

import com.google.api.client.auth.oauth2.TokenResponse

/**
 * OAuthClient.fetchToken (Java: Kotlin sees its answer as Any?) as a kotlin.Result: the token
 * endpoint's answer for a sign-in's code, or the failure.
 */
suspend fun OAuthClient.fetchTokenResult(authCode: String): Result<TokenResponse> = runCatching {
    // valueOf throws on failure, and runCatching turns that back into Result.failure.
    OAuthClient.valueOf(fetchToken(authCode)) as TokenResponse
}
