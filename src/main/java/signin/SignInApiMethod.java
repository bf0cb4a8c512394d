/*
 * Shared base binding each sign-in call to Auth.GOOGLE_SIGN_IN_API and giving SignInCallback a
 * public setResult that casts any object to Result, throwing ClassCastException otherwise.
 */
package signin;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class SignInApiMethod extends BaseImplementation.ApiMethodImpl {

    public SignInApiMethod(GoogleApiClient client) {
        super(Auth.GOOGLE_SIGN_IN_API, client);
    }

    @Override
    public final void setResult(Object result) {
        super.setResult((Result) result);
    }
}
