package functions;

import android.accounts.Account;

import kotlin.jvm.functions.Function1;

/** Functions over device accounts: 7 keeps those named by an address, 8 gives the name. */
public final class AccountFunctions implements Function1<Object, Object> {
    public final int kind;

    public AccountFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A value that isn't an Account throws ClassCastException here.
        Account account = (Account) value;
        if (kind == 7) {
            // Any name containing '@' counts as an address; a null name gives false.
            return account.name != null && account.name.contains("@");
        }
        // Every kind other than 7 returns the name, which may be null.
        return account.name;
    }
}
