package mail;

/** One mail account of the account list: its id, address and whether it is in use. */
public final class Account {
    public final String uuid;
    public final String email;
    public boolean active;

    public Account(String uuid, String email, boolean active) {
        this.uuid = uuid;
        this.email = email;
        this.active = active;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getEmail() {
        return this.email;
    }

    public boolean isActive() {
        return this.active;
    }
}
