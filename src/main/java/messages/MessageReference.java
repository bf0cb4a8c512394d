package messages;

import allmail.ai.email.app.activity.CreateMessageActivity;

/** A message as the compose screen's "message_reference" names it: account, folder and uid. */
public final class MessageReference {
    public final String accountUuid;
    public final String folderServerId;
    public final String uid;

    public MessageReference(String accountUuid, String folderServerId, String uid) {
        this.accountUuid = accountUuid;
        this.folderServerId = folderServerId;
        this.uid = uid;
    }

    /** "accountId:folderServerId:uid", as CreateMessageActivity reads it. */
    public String toIdentityString() {
        // This uses CreateMessageActivity.reference, so this string and the one the compose screen
        // reads share one format.
        return CreateMessageActivity.reference(accountUuid, folderServerId, uid);
    }

    /** The identity string, as the folder chooser's "messageReference" extra carries it. */
    public String serialize() {
        // This returns the same string as toIdentityString(), so a change to one changes both.
        return toIdentityString();
    }
}
