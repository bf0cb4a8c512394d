/*
 * Turns a Google account into a Firebase sign-in. A successful token fetch leads to
 * signInWithCredential, and a failed one leads to analytics logging and an error message.
 */
package app.click

import app.common.Analytics
import app.oauth.fetchTokenResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import credential.GoogleAuthCredential

// Fetches a Google access token and signs in to Firebase with it.
suspend fun LoginFragment.exchangeToken(googleAccount: String, signInAccount: GoogleSignInAccount) {
    val fetchResult = authProvider.fetchTokenResult(googleAccount)

    fetchResult.onSuccess { token ->
        val oauthToken = token.accessToken
        val email = signInAccount.email

        // Because onSuccess is inline, this return ends the whole function, and only the loading
        // indicator is hidden.
        if (oauthToken.isNullOrEmpty()) {
            hideLoading()
            return
        }

        val credential = GoogleAuthCredential(null, oauthToken)

        // CallbackAdapter handles completion and receives the email plus both forms of the token.
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(CallbackAdapter(this@exchangeToken, email, token, oauthToken))
    }

    fetchResult.onFailure { error ->
        Analytics.logEventWithApplication(null, "fail_google")
        showLoginError()
        Analytics.recordException("auth_google_exception", error)
    }
}
