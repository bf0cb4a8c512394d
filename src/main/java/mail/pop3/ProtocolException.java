/*
 * Protocol-level failure that passes its message and flag straight to ApiException.
 */
package mail.pop3;

import app.mail.message.ApiException;

public final class ProtocolException extends ApiException {
    private static final long serialVersionUID = 3672087845857867174L;

    public ProtocolException(String str, boolean z) {
        super(str, z);
    }
}
