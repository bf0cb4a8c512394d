package provider;

import mail.MailProvider;

/** The mail provider of an address, as the drawer's header names it. */
public final class MailProviderCompanion {
    private MailProviderCompanion() {
    }

    public static MailProvider fromEmail(String email) {
        // The rules are MailProviderLookup's: null or unknown domains give OTHER.
        return MailProviderLookup.detect(email);
    }
}
