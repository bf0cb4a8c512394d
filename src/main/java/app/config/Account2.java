package app.config;

import java.util.ArrayList;
import java.util.List;
import mail.Account;
import account.FolderMode;
import android.content.Context;
import android.database.DatabaseUtils;
import app.db.LocalStore;
import org.koin.java.KoinJavaComponent;

/**
 * The app's account, as its screens, sync and backends name it: mail.Account under the name
 * app.config uses, so that one object serves both (MailboxSession hands out these).
 */
public class Account2 extends Account {
    /** The account's uuid under the name the drawer reads; its picture's address (none for a mail account). */
    public final String id = uuid;
    /** The uuid under the name the backend cache (app.backend.registry.ThemeManager) keys by. */
    public final String accountId = uuid;
    /**
     * AccountStore does not write this, so it is null on every account read back from it.
     */
    public String avatarUrl;
    /** Which folders are pushed; NONE when push failed as unsupported (LambdaDispatcher kind 3). */
    public FolderMode folderPushMode = FolderMode.FIRST_CLASS;

    public void setFolderPushMode(FolderMode folderPushMode) {
        // This is not written by AccountStore either, so a reload resets it to FIRST_CLASS.
        this.folderPushMode = folderPushMode;
    }

    /**
     * The super constructor sets uuid before the field initializers run, so id and accountId copy
     * it; a later change to uuid does not reach them.
     */
    public Account2(String accountId, String email) {
        super(accountId, email);
    }

    /** The account's number in the account store (its sort order); its notification ids are counted from it. */
    public int getSlot() {
        // Same value as stateIndex; AccountStore assigns it when the account is first saved.
        return sortOrder;
    }

    /** The OAuth client the tokens were issued to, and the tokens; null for a password account. */
    public String clientId;
    public String token;
    public String refreshToken;
    /** The password the user gave; the server settings carry the one the backends use. */
    public String password;
    /** The provider its servers belong to (provider.ProviderConfig's names). */
    public String providerType;

    /**
     * clientId, password and providerType are not written by AccountStore; they last only as long
     * as this object.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    /** Signed in: the account is in use and holds its incoming server settings. */
    public boolean isLoggedIn() {
        // Both conditions are needed: an inactive account, or one without incoming settings,
        // counts as signed out.
        return active && incomingSettings != null;
    }

    /** The addresses the account sends as, in the user's order; the first is the default. */
    public List<Identity> identities = new ArrayList<>();

    /**
     * The identities as a live list (changes to it are the account's); an account with none gets
     * one from its name and address.
     */
    public synchronized List<Identity> getIdentities() {
        // After this call the list is never empty.
        if (identities.isEmpty()) {
            // The default identity is stored with the account the next time the account is saved.
            identities.add(new Identity(null, name, email, false, null, null));
        }
        return identities;
    }

    public Identity getIdentity(int index) {
        // Throws IndexOutOfBoundsException for an index past the list; index 0 always exists.
        return getIdentities().get(index);
    }

    /** Whether the signature goes above a reply's quoted text (below it by default). */
    public boolean signatureBeforeQuotedText;

    public boolean isSignatureBeforeQuotedText() {
        return signatureBeforeQuotedText;
    }

    public synchronized void saveIdentities(List<Identity> list) {
        // Copies the list, so later changes to the caller's list do not reach the account.
        identities = new ArrayList<>(list);
    }

    /** How a new-mail notification of this account vibrates (set on its settings screen). */
    public NotificationVibration vibration = NotificationVibration.DEFAULT_VIBRATION;

    /** Folders are read from the account's local store where they are shown; nothing to load here. */
    public void loadFolders() {
    }

    /** The account's selection mode; ResetSelectionsCoroutine sets every account's back to NONE. */
    public SelectionMode selectionMode = SelectionMode.NONE;

    public void setSelectionMode(SelectionMode selectionMode) {
        // Not written by AccountStore, so a reload resets it to NONE.
        this.selectionMode = selectionMode;
    }

    /** The account's special folders by local folder id (null when it has none). */
    public Long inboxFolderId;
    /**
     * AccountStore keeps only the archive and spam ids; the others start as null on every load.
     */
    public Long outboxFolderId;
    public Long archiveFolderId;
    public Long draftsFolderId;
    public Long sentFolderId;
    public Long spamFolderId;
    public Long trashFolderId;

    public Long getInboxFolderId() {
        return inboxFolderId;
    }

    public Long getOutboxFolderId() {
        return outboxFolderId;
    }

    public Long getArchiveFolderId() {
        return archiveFolderId;
    }

    public Long getDraftsFolderId() {
        return draftsFolderId;
    }

    public Long getSentFolderId() {
        return sentFolderId;
    }

    public Long getSpamFolderId() {
        return spamFolderId;
    }

    public Long getTrashFolderId() {
        return trashFolderId;
    }

    /** Read from the name: the index the account already keeps, its sort order (app.pagecache.suspend.StateMachineStep). */
    public int stateIndex() {
        return sortOrder;
    }

    /** Read from the name: the address that receives the account's mail. */
    public String receiver() {
        return email;
    }

    /** Read from the name: the number of messages (not deleted) in the account's local store. */
    public long count() {
        // Opens its own store on each call and closes it in finally, even when the query throws.
        LocalStore store = new LocalStore(KoinJavaComponent.get(Context.class), uuid);
        try {
            return (Long) store.execute(db -> DatabaseUtils.queryNumEntries(db, "messages", "deleted = 0"));
        } finally {
            store.close();
        }
    }

    /** Read from the name: the size in bytes of the account's local store (its database file). */
    public long size() {
        // File.length is 0 while the file does not exist; only the main database file is counted.
        return ((Context) KoinJavaComponent.get(Context.class)).getDatabasePath(uuid + ".db").length();
    }
}
