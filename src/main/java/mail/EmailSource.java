package mail;

/** One e-mail address with its display name, as a contact is looked up or created from it. */
public final class EmailSource {
    public final String address;
    public final String name;

    public EmailSource(String address, String name) {
        this.address = address;
        this.name = name;
    }

    @Override
    public String toString() {
        // Only a null name gives the bare address; an empty name still gives " <address>".
        return name == null ? address : name + " <" + address + ">";
    }
}
