/*
 * Message item subtype used for ad entries; it adds no state and passes every argument unchanged
 * to MessageItem.
 */
package app.ads.list;

import app.config.Account2;
import app.mail.Recipient;

public final class AdConfig extends MessageItem {

    /**
     * Shared placeholder instance built from an account with two empty strings, null text fields,
     * zeros and false flags.
     */
    public static final AdConfig EMPTY = new AdConfig(new Account2("", ""), null, 0, 0, 0, "", null, "", false, false, false, false, false, 0, 0, "", 0, 0);

    public AdConfig(Account2 account, String str, int i, long j, long k, CharSequence charsequence, Recipient recipient, String s, boolean flag, boolean flag1, boolean flag2, boolean flag3, 
            boolean flag4, long l, long l1, String s1, long l2, long l3) {
        super(account, str, i, j, k, charsequence, recipient, s, flag, flag1, flag2, flag3, flag4, l, l1, s1, l2, l3);
    }
}
