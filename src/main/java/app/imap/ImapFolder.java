package app.imap;

import allmail.ai.email.app.mail.Flag;

import jakarta.mail.Flags;
import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.UIDFolder;

import java.util.List;
import java.util.Set;

import app.errors.MailException;

/** One folder of an IMAP store: opened in a mode, its messages by UID, their flags. */
public class ImapFolder {
    public final Folder folder;
    /** The mode the folder really opened in; null while closed. */
    public OpenMode mode;

    public ImapFolder(Folder folder) {
        this.folder = folder;
    }

    public boolean exists() throws MailException {
        try {
            return folder.exists();
        } catch (MessagingException e) {
            throw new MailException("Cannot check " + folder.getFullName(), e);
        }
    }

    public void open(OpenMode openMode) throws MailException {
        try {
            // This only asks for a mode; the server may still grant read-only.
            folder.open(openMode == OpenMode.READ_WRITE ? Folder.READ_WRITE : Folder.READ_ONLY);
            // Record the mode actually granted, so callers can check it before writing.
            mode = folder.getMode() == Folder.READ_WRITE ? OpenMode.READ_WRITE : OpenMode.READ_ONLY;
        } catch (MessagingException e) {
            throw new MailException("Cannot open " + folder.getFullName(), e);
        }
    }

    public Message getMessage(String uid) throws MailException {
        try {
            // The uid must be a decimal number, or NumberFormatException escapes instead of
            // MailException. The cast needs a folder that supports UIDs. An unknown UID returns
            // null, not an exception.
            return ((UIDFolder) folder).getMessageByUID(Long.parseLong(uid));
        } catch (MessagingException e) {
            throw new MailException("Cannot get message " + uid, e);
        }
    }

    /** Sets or clears the flags on the messages: the IMAP system flags as such, the others as keywords. */
    public void setFlags(List messages, Set<Flag> flags, boolean value) throws MailException {
        Flags imapFlags = new Flags();
        for (Flag flag : flags) {
            // A flag not listed here is dropped and never sent.
            switch (flag) {
                case DELETED: imapFlags.add(Flags.Flag.DELETED); break;
                case SEEN: imapFlags.add(Flags.Flag.SEEN); break;
                case ANSWERED: imapFlags.add(Flags.Flag.ANSWERED); break;
                case FLAGGED: imapFlags.add(Flags.Flag.FLAGGED); break;
                case DRAFT: imapFlags.add(Flags.Flag.DRAFT); break;
                case RECENT: imapFlags.add(Flags.Flag.RECENT); break;
                // FORWARDED has no IMAP system flag, so it goes as the "$Forwarded" keyword.
                case FORWARDED: imapFlags.add("$Forwarded"); break;
                default: break;
            }
        }
        // Null entries are skipped, so the array is cut down to count before it is sent. For
        // example, with 3 messages and one null, count is 2.
        Message[] array = new Message[messages.size()];
        int count = 0;
        for (Object message : messages) {
            if (message != null) {
                array[count++] = (Message) message;
            }
        }
        try {
            folder.setFlags(java.util.Arrays.copyOf(array, count), imapFlags, value);
        } catch (MessagingException e) {
            throw new MailException("Cannot set flags in " + folder.getFullName(), e);
        }
    }

    public void close() {
        // Cleared first, so the folder reads as closed even if closing throws.
        mode = null;
        try {
            if (folder.isOpen()) {
                // Passing false keeps deleted messages; closing never expunges.
                folder.close(false);
            }
        } catch (MessagingException e) {
            // The connection is gone; the folder is closed either way.
        }
    }
}
