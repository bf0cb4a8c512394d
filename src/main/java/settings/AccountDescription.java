package settings;

/** An account of a settings file, or as imported: its name and uuid. */
public final class AccountDescription {
    /**
     * The name and uuid are set once and never change.
     */
    public final String mDescription;
    public final String mUuid;

    public AccountDescription(String description, String uuid) {
        this.mDescription = description;
        this.mUuid = uuid;
    }
}
