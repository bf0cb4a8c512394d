package listpost;

import android.net.Uri;

import jakarta.mail.Address;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

import java.util.ArrayList;
import java.util.List;

/** A mailto: link (RFC 6068) read for its To addresses: those before '?' and those of "to" fields. */
public final class MailToUri {
    public final Address[] to;

    private MailToUri(Address[] to) {
        this.to = to;
    }

    public static MailToUri parse(Uri uri) {
        List<Address> to = new ArrayList<>();
        String part = uri.getEncodedSchemeSpecificPart();
        if (part != null) {
            int end = part.indexOf('?');
            add(to, Uri.decode(end < 0 ? part : part.substring(0, end)));
            if (end >= 0) {
                for (String field : part.substring(end + 1).split("&")) {
                    // The field name matches in any case, so "To=" counts too.
                    if (field.regionMatches(true, 0, "to=", 0, 3)) {
                        add(to, Uri.decode(field.substring(3)));
                    }
                }
            }
        }
        return new MailToUri(to.toArray(new Address[0]));
    }

    private static void add(List<Address> to, String list) {
        if (list == null || list.trim().isEmpty()) {
            return;
        }
        try {
            // Lenient parsing. A list that fails adds none of its addresses, though earlier lists
            // keep theirs.
            for (InternetAddress address : InternetAddress.parse(list, false)) {
                to.add(address);
            }
        } catch (AddressException e) {
            // a list that does not parse gives no address
        }
    }
}
