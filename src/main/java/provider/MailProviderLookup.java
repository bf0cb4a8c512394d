package provider;

import java.util.Locale;

import mail.MailProvider;

/** Tells the provider of a mail address from its domain: gmail.com is GOOGLE, outlook.com OUTLOOK. */
public final class MailProviderLookup {
    private MailProviderLookup() {
    }

    public static MailProvider detect(String email) {
        if (email == null) {
            return MailProvider.OTHER;
        }
        // The domain is what follows the last @; with no @ the whole text is read as the domain.
        int at = email.lastIndexOf('@');
        String domain = (at >= 0 ? email.substring(at + 1) : email).trim().toLowerCase(Locale.ROOT);
        switch (domain) {
            case "gmail.com":
            case "googlemail.com":
                return MailProvider.GOOGLE;
            case "outlook.com":
            case "hotmail.com":
            case "live.com":
            case "msn.com":
                return MailProvider.OUTLOOK;
            case "yahoo.com":
            case "ymail.com":
                return MailProvider.YAHOO;
            // Only exact domains match, so mail.gmail.com gives OTHER.
            default:
                return MailProvider.OTHER;
        }
    }
}
