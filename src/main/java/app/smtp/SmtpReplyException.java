/*
 * Exception for a negative SMTP reply, keeping the numeric reply code.
 */
package app.smtp;

import app.mail.message.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class SmtpReplyException extends ApiException {

    public final int replyCode;

    public SmtpReplyException(int replyCode, String message) {
        // An empty message becomes, for example, "Negative SMTP reply: 550". The flag passed to
        // ApiException is true only for codes 500 to 599.
        super(message.length() == 0 ? Intrinsics.stringPlus("Negative SMTP reply: ", replyCode) : message, 500 <= replyCode && replyCode < 600);
        this.replyCode = replyCode;
    }
}
