package recipients;

import android.net.Uri;

import java.util.Objects;

/**
 * One recipient of the compose screen's address fields (a token of RecipientSelectView): its
 * address, how it is shown, and the contact it belongs to when one is known. Two recipients are
 * equal when their address and shown name match (the contact found for them does not count).
 */
public class Recipient {
    /** The shown name (null when none is known) and the label (the name, else the address). */
    public static final class Display {
        public final String name;
        public final String label;

        public Display(String name, String label) {
            this.name = name;
            this.label = label;
        }
    }

    public final String address;
    public final Display display;
    public Long contactId;
    public String lookupKey;
    public Uri photoUri;
    /**
     * The recipient's encryption state, numbered from 1 as the app's helpers number their values
     * (ParcelUtils.securityKind): 1 unknown, 2 no key, 3 a key not yet trusted, 4 a trusted key.
     */
    public int securityLevel = 1;

    public Recipient(String name, String address) {
        this.address = address;
        // A null or empty name makes the address the label, while name keeps the null or empty
        // value.
        this.display = new Display(name, name == null || name.isEmpty() ? address : name);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Recipient)) {
            return false;
        }
        Recipient other = (Recipient) obj;
        return Objects.equals(address, other.address) && Objects.equals(display.name, other.display.name);
    }

    @Override
    public int hashCode() {
        // Hashes the address only; recipients equal by address and name share it, so this agrees
        // with equals.
        return Objects.hashCode(address);
    }

    @Override
    public String toString() {
        // With a name, shown as the name followed by the address in angle brackets; otherwise the
        // address alone.
        return display.name == null || display.name.isEmpty() ? address : display.name + " <" + address + ">";
    }
}
