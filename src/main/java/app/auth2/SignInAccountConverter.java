/*
 * Unwraps a Google sign-in result into the account it carries, so generic pending-result utilities
 * can hand callers the GoogleSignInAccount instead of the raw result.
 */
package app.auth2;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

/*
 * Converts the GoogleSignInResult to its GoogleSignInAccount.
 */
public final class SignInAccountConverter implements PendingResultUtil.ResultConverter {

    @Override
    public final Object convert(Result result) {
        // The cast requires every result passed in to be a GoogleSignInResult; any other Result
        // type throws ClassCastException.
        GoogleSignInResult signInResult = ((GoogleSignInResult) result);
        return signInResult.getSignInAccount();
    }
}
