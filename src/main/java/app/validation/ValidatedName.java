/*
 * An exception whose message is the given contact name. The two-argument form also requires its
 * first string to be non-empty: Preconditions.checkNotEmpty throws IllegalArgumentException from
 * the constructor if it is null or empty.
 */
package app.validation;

import app.ads2.AdsException;

import com.google.android.gms.common.internal.Preconditions;

public class ValidatedName extends AdsException {


    public ValidatedName(String str, String contactName) {
        super(contactName);
        Preconditions.checkNotEmpty(str);

    }

    public ValidatedName(String contactName) {
        super(contactName);
    }

}
