/*
 * Builds the display data for one folder of an account. It works out the folder's role by
 * comparing the folder id with each of the account's special folder ids, formats a display name
 * from the id, name, role and local-only flag, and records whether syncing is on. The selected
 * flag starts false and is left for callers to set.
 */
package app.message.diff;

import app.config.Account2;
import app.pagecache.suspend.ApplicationSettings;
import app.pagecache.suspend.FolderDescriptor;
import app.pagecache.suspend.FolderInfo;

import folders.FolderNameFormatter;

public final class FolderItem {
    /**
     * Holds the FolderInfo passed in, not the Account2.
     */
    public final FolderInfo account;
    public final String displayName;
    public final long folderId;
    public boolean selected;
    public boolean syncEnabled;

    public FolderItem(FolderNameFormatter folderNameFormatter, FolderInfo folderInfo, Account2 account2) {
        ApplicationSettings applicationSettings;
        this.account = folderInfo;
        this.folderId = folderInfo.id;
        String str = folderInfo.name;
        long id = folderInfo.id;
        // Roles are checked in the order inbox, outbox, archive, drafts, sent, spam, trash, and
        // the first match wins; a null id never matches. For example, if drafts and sent both have
        // id 7, folder 7 becomes DRAFTS, and a folder matching none of them is REGULAR.
        Long inboxId = account2.getInboxFolderId();
        if (inboxId != null && id == inboxId.longValue()) {
            applicationSettings = ApplicationSettings.INBOX;
        } else {
            Long outboxId = account2.getOutboxFolderId();
            if (outboxId != null && id == outboxId.longValue()) {
                applicationSettings = ApplicationSettings.OUTBOX;
            } else {
                Long archiveId = account2.getArchiveFolderId();
                if (archiveId != null && id == archiveId.longValue()) {
                    applicationSettings = ApplicationSettings.ARCHIVE;
                } else {
                    Long draftsId = account2.getDraftsFolderId();
                    if (draftsId != null && id == draftsId.longValue()) {
                        applicationSettings = ApplicationSettings.DRAFTS;
                    } else {
                        Long sentId = account2.getSentFolderId();
                        if (sentId != null && id == sentId.longValue()) {
                            applicationSettings = ApplicationSettings.SENT;
                        } else {
                            Long spamId = account2.getSpamFolderId();
                            if (spamId != null && id == spamId.longValue()) {
                                applicationSettings = ApplicationSettings.SPAM;
                            } else {
                                Long trashId = account2.getTrashFolderId();
                                applicationSettings = trashId != null && id == trashId.longValue() ? ApplicationSettings.TRASH : ApplicationSettings.REGULAR;
                            }
                        }
                    }
                }
            }
        }
        this.displayName = folderNameFormatter.format(new FolderDescriptor(this.folderId, str, applicationSettings, folderInfo.localOnly));
        // Any sync mode other than 2 counts as enabled.
        this.syncEnabled = folderInfo.syncMode != 2;
    }
}
