/*
 * Checked exception whose message-only constructor rejects an empty message, while the other
 * constructors accept any message or none.
 */
package app.ads2;

import com.google.android.gms.common.internal.Preconditions;

public class AdsException extends Exception {
    public AdsException(String str) {
        super(str);
        Preconditions.checkNotEmpty(str, "Detail message must not be empty");
    }

    public AdsException() {
    }

    public AdsException(String str, Throwable th) {
        super(str, th);
    }
}
