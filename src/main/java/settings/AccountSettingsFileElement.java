package settings;

import java.util.List;
import values.SettingsMap;

/** One account element of a settings file. */
public final class AccountSettingsFileElement {
    /**
     * All fields start null until they are assigned.
     */
    public String uuid;
    public String name;
    public ServerElement incomingServerSettings;
    public ServerElement outgoingServerSettings;
    public SettingsMap settings;
    public List<IdentityElement> identities;
    public List<FolderElement> folders;
}
