package mail;

/**
 * A reference to one message: its account's uuid, its folder's local id and its server uid. As a
 * string (the "reference" extra) it is "#:" followed by the three, colon-separated.
 */
public final class Sync {
    public final String accountUuid;
    public final long folderId;
    public final String uid;

    public Sync(String accountUuid, long folderId, String uid) {
        this.accountUuid = accountUuid;
        this.folderId = folderId;
        this.uid = uid;
    }

    /** Reads a reference string; null when it is not one. */
    public static Sync parse(String reference) {
        // Null, or a string without the "#:" prefix, is not a reference.
        if (reference == null || !reference.startsWith("#:")) {
            return null;
        }
        // Limit 3, so the uid may contain colons, e.g. "#:acc:7:a:b" gives uid "a:b".
        String[] parts = reference.substring(2).split(":", 3);
        // Fewer than three fields gives null.
        if (parts.length < 3) {
            return null;
        }
        try {
            // A folder id that is not a whole number gives null instead of an exception.
            return new Sync(parts[0], Long.parseLong(parts[1]), parts[2]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String toReferenceString() {
        return "#:" + accountUuid + ":" + folderId + ":" + uid;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Sync)) {
            return false;
        }
        Sync o = (Sync) other;
        return folderId == o.folderId && accountUuid.equals(o.accountUuid) && uid.equals(o.uid);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, so equal references hash alike.
        return (accountUuid.hashCode() * 31 + Long.hashCode(folderId)) * 31 + uid.hashCode();
    }

    @Override
    public String toString() {
        return toReferenceString();
    }
}
