/*
 * A body for message/rfc822 content that accepts only 7bit or 8bit as its transfer encoding. Any
 * other value is rejected with an ApiException, which is rethrown unchecked.
 */
package app.effects;

import app.mail.message.ApiException;

import app.mail.message.MailBody;

public final class Rfc822Body extends BasicBody implements MailBody {
    public Rfc822Body(String encoding) {
        super(encoding);
    }

    @Override
    public final void setEncoding(String str) {
        try {
            // The comparison ignores case, and a null argument fails both tests, so "8BIT" is
            // accepted while null or "base64" is rejected.
            if (!"7bit".equalsIgnoreCase(str) && !"8bit".equalsIgnoreCase(str)) {
                throw new ApiException("Incompatible content-transfer-encoding for a message/rfc822 body");
            }
            this.encoding = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
