package app.push

import allmail.ai.email.app.network.PushRegistration
import app.config.Account2
import config.EmailSource
import app.log.Logger
import net.openid.appauth.AuthState

/**
 * Registers the account for push with its OAuth tokens. Returns without registering when the
 * source is neither GMAIL nor OUTLOOK, or when no AuthState is stored.
 */
suspend fun registerPushCoroutine(account: Account2) {
    val emailSource = EmailSource.fromEmail(account.email)
    val tokens = when (emailSource) {
        EmailSource.GMAIL -> {
            // A Google account keeps the tokens of its sign-in (app.click.LoginFragment), no expiry.
            Triple(account.token.orEmpty(), account.refreshToken.orEmpty(), 0L)
        }

        EmailSource.OUTLOOK -> {
            // Non-Google accounts keep their tokens in a serialized AppAuth state
            val authState = account.authState?.let { AuthState.jsonDeserialize(it) }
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
