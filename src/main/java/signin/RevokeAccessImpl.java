/*
 * Revoke-access call: when executed it asks the sign-in service's zbd method to act, passing a
 * kind-1 SignInCallback and the client's zba() value, and that callback's zbc handler completes it
 * with the returned Status.
 */
package signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.auth.api.signin.internal.zbs;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class RevokeAccessImpl extends SignInApiMethod {

    public RevokeAccessImpl(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Failure reuses the Status itself, since Status implements Result.
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        zbe zbe = (zbe) anyClient;
        ((zbs) zbe.getService()).zbd(new SignInCallback(this, 1), zbe.zba());
    }
}
