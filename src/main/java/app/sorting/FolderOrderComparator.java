package app.sorting;

import app.pagecache.suspend.FolderEntry;

import java.util.Comparator;

import mail.MailFolder;

/**
 * Orders folders by their role as the drawer shows them: the inbox first, then the sent folder, then
 * the others (which FolderComparator then orders by name).
 */
public final class FolderOrderComparator implements Comparator<FolderEntry> {
    @Override
    public int compare(FolderEntry first, FolderEntry second) {
        // Folders of one role compare as 0, so a following comparator decides their order.
        return Integer.compare(MailFolder.fromName(first.serverId).ordinal(), MailFolder.fromName(second.serverId).ordinal());
    }
}
