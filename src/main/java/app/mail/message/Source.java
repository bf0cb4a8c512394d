/*
 * Base for a mail message whose addresses, body, subject and draft state come from abstract
 * getters, while its flags, sent date and message ID are kept as fields. getSize works out the
 * byte size by serializing the message through writeTo into a stream that only counts bytes.
 * isSentBefore checks the message date against a cutoff.
 */
package app.mail.message;

import app.core.Logger2;
import app.stream.CountingOutputStream;
import app.stream.MessageOutputStream;

import allmail.ai.email.app.mail.Flag;

import jakarta.mail.Address;
import jakarta.mail.Message.RecipientType;

import java.io.IOException;
import java.util.Date;
import java.util.EnumSet;

public abstract class Source implements MessagePart, MessageBody {
    public EnumSet flags;
    public Date sentDate;
    public String messageId;

    public abstract Address[] getParts();

    public abstract Address[] getInlineParts();

    public abstract String getBody();

    public abstract Address[] getPartsFor(final RecipientType type);

    public abstract String getSubject();

    /**
     * Adds the flag when value is true and removes it otherwise; flags must be assigned before the
     * first call.
     */
    public void setFlag(final Flag flag, final boolean value) {
        if (value) {
            this.flags.add(flag);
        } else {
            this.flags.remove(flag);
        }
    }

    public abstract boolean isDraft();

    public final long getSize() {
        try {
            // The message is written in full but only counted, so the result equals the serialized
            // length; flush runs before reading count so that buffered bytes are included.
            try (final CountingOutputStream counter = new CountingOutputStream(0)) {
                final MessageOutputStream outputStream = new MessageOutputStream(counter);
                this.writeTo(outputStream);
                outputStream.flush();
                return counter.count;
            }
        } catch (final IOException | ApiException e) {
            Logger2.logThrowableWarning(e,"Failed to calculate a message size");
            return 0L;
        }
    }

    public void setMessageId(final String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public final boolean isSentBefore(final Date date) {
        if (date == null) {
            return false;
        }

        // getSentDate is preferred and the sentDate field is the fallback when it returns null; a
        // null cutoff or no date at all gives false.
        final Date sentDateLocal = this.getSentDate();
        final Date actualDate = sentDateLocal == null ? this.sentDate : sentDateLocal;
        return actualDate != null && actualDate.before(date);
    }

    public abstract Date getSentDate();
}
