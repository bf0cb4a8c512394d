package app.mail;

import java.util.Objects;

/** One address of a message's sender or recipient lists: the address and its display name. */
public final class Recipient {
    public final String address;
    public final String name;

    public Recipient(String address, String name) {
        this.address = address;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Recipient && Objects.equals(address, ((Recipient) o).address)
                && Objects.equals(name, ((Recipient) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, name);
    }
}
