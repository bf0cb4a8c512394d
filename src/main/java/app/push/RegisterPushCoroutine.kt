package app.push

import allmail.ai.email.app.network.PushRegistration
import app.config.Account
import app.config.EmailSource
import app.oauth.OAuthClient
import app.oauth.OAuthProvider
import app.log.Logger
import app.util.fromEmail
import net.openid.appauth.AuthState

/**
 * Registers the account for push with its OAuth tokens. Returns without registering when the
 * source is neither GOOGLE nor OTHER, or when no AuthState is stored.
 */
suspend fun registerPushCoroutine(account: Account) {
    val emailSource = EmailSource.fromEmail(account.email)
    val tokens = when (emailSource) {
        EmailSource.GOOGLE -> {
            val credential = OAuthClient.clock[OAuthProvider.GOOGLE].credentialStore.loadCredential(account.email)
            Triple(credential.accessToken, credential.refreshToken, credential.expirationTimeMilliseconds)
        }

        EmailSource.OTHER -> {
            // Non-Google accounts keep their tokens in a serialized AppAuth state
            val authState = account.authStateJson?.let { AuthState.jsonDeserialize(it) }
            if (authState == null) {
                Logger.info("registerPush: authState is null")
                return
            }
            // Missing tokens are sent as empty strings and a missing expiry as 0L, instead of
            // stopping.
            Triple(
                authState.accessToken.orEmpty(), authState.refreshToken.orEmpty(), authState.accessTokenExpirationTime?.toLong() ?: 0L
            )
        }

        else -> {
            Logger.info("registerPush: unsupported email: ${account.email}")
            return
        }
    }
    PushRegistration.registerPush(account.email, emailSource, tokens.first, tokens.second, tokens.third)
}
