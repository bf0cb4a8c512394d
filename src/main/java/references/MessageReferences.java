package references;

import allmail.ai.email.app.activity.CreateMessageActivity;

import messages.MessageReference;

/** Reads a message reference from its identity string. */
public final class MessageReferences {
    private MessageReferences() {
    }

    /** Null when the string is not "accountId:folderServerId:uid". */
    public static MessageReference parse(String identity) {
        // A null identity returns null without calling the parser; a failed parse also gives null.
        String[] parts = identity == null ? null : CreateMessageActivity.parseReference(identity);
        // The parts are read as account id, folder server id and uid, in that order.
        return parts == null ? null : new MessageReference(parts[0], parts[1], parts[2]);
    }
}
