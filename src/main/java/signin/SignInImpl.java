/*
 * Sign-in call: when executed it hands a kind-0 SignInCallback and the stored options to the
 * service's zbe method, and the callback's zbd handler completes it with a GoogleSignInResult. The
 * context and options are kept here because that handler reads them back when an account arrives.
 */
package signin;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInImpl extends SignInApiMethod {

    public final Context context;

    public final GoogleSignInOptions options;

    public SignInImpl(GoogleApiClient googleApiClient, Context context, GoogleSignInOptions options) {
        super(googleApiClient);
        this.context = context;
        this.options = options;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failure yields a result with no account, the same shape zbd builds when the service
        // returns a null account.
        return new GoogleSignInResult(null, status);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zbs) ((zbe) anyClient).getService()).zbe(new SignInCallback(this, 0), options);
    }
}
