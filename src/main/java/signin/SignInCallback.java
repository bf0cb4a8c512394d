/*
 * Receives the sign-in service's replies and routes each to the call that created it: kind 0
 * handles zbd, kind 1 handles zbc and kind 2 handles zbb, while every other pairing falls through
 * to the zba base behaviour. Kind and call type must match, because each handler casts callback to
 * one concrete class and a mismatch throws ClassCastException.
 */
package signin;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zba;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

public final class SignInCallback extends zba {

    public final SignInApiMethod callback;

    /*
        0 - auth SignInImpl
        1 - auth RevokeAccessImpl
        2 - auth SignOutImpl
    */
    public final int kind;

    public SignInCallback(SignInApiMethod callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void zbb(Status status) throws RemoteException {
        switch (kind) {
            case 2:
                ((SignOutImpl) callback).setResult(status);
                break;
            // Kinds other than 2 defer to the base handler.
            default:
                super.zbb(status);
                break;
        }
    }

    @Override
    public void zbc(Status status) throws RemoteException {
        switch (kind) {
            case 1:
                ((RevokeAccessImpl) callback).setResult(status);
                break;
            default:
                super.zbc(status);
                break;
        }
    }

    @Override
    public void zbd(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        switch (kind) {
            case 0: {
                SignInImpl callback2 = (SignInImpl) callback;
                if (googleSignInAccount != null) {
                    // A non-null account is first passed through zbn.zbc(context).zbe with the
                    // call's options; a null account skips this step but the status is still
                    // delivered.
                    zbn.zbc(callback2.context).zbe(callback2.options, googleSignInAccount);
                }
                // A result is produced even when status reports failure, since GoogleSignInResult
                // carries the account and the status together.
                callback2.setResult(new GoogleSignInResult(googleSignInAccount, status));
                break;
            }
            default:
                super.zbd(googleSignInAccount, status);
                break;
        }
    }
}
