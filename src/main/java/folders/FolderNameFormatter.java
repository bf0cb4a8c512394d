package folders;

import android.content.res.Resources;

import app.pagecache.suspend.FolderDescriptor;
import app.resid.StringResourceIds;

/** A folder's shown name: the inbox and the local outbox by their role's name, other folders by their own. */
public class FolderNameFormatter {
    public final Resources resources;

    public FolderNameFormatter(Resources resources) {
        this.resources = resources;
    }

    public String format(FolderDescriptor folder) {
        // The inbox always shows the localized name, whatever the server calls it.
        switch (folder.type) {
            case INBOX:
                return resources.getString(StringResourceIds.special_mailbox_name_inbox);
            case OUTBOX:
                // Only a local-only outbox gets the localized name; a server outbox keeps its own.
                return folder.localOnly ? resources.getString(StringResourceIds.special_mailbox_name_outbox) : folder.name;
            default:
                return folder.name;
        }
    }
}
