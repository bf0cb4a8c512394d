package app.mail;

/** A message list row's shown address (its sender's): an {@link Address} under the name the list's items use. */
public final class Recipient extends Address {
    public Recipient(String address, String name) {
        // name becomes the personal part, shown before the address.
        super(address, name);
    }
}
