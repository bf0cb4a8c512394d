/*
 * A mail body that can report its content transfer encoding.
 */
package app.effects;

import app.mail.message.MailBody;

public interface EncodedBody extends MailBody {
    String getEncoding();
}
