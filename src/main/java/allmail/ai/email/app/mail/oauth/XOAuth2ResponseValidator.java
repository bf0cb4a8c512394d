/*
 * Passes a challenge string through ChallengeEncoder, parses the result as JSON and judges the
 * reply by its status field.
 */
package allmail.ai.email.app.mail.oauth;

import logformat.FormatLogger;

import mailconfig.MailConstants;

import challenge.ChallengeEncoder;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonDataException;

import java.io.IOException;

public abstract class XOAuth2ResponseValidator {

    /**
     * Returns true when the parsed object or its status is null, when the status is "400", or when
     * parsing fails; a status such as "200" gives false. str2 is used only in the error message.
     */
    public static boolean validateChallengeResponse(String str, String str2) {
        boolean z;
        String encodeChallenge = ChallengeEncoder.encodeChallenge(str);
        if (MailConstants.LOG.isDebugEnabled()) {
            // The decoded response is written at error level, but only when debug logging is
            // enabled.
            FormatLogger.logError("Challenge response: %s", encodeChallenge);
        }
        try {
            XOAuth2Response xOAuth2Response = (XOAuth2Response) new Moshi.Builder().build().adapter(XOAuth2Response.class).fromJson(encodeChallenge);
            z = xOAuth2Response == null || (str = xOAuth2Response.status) == null || "400".equals(str);
        } catch (IOException | JsonDataException e) {
            FormatLogger.logThrowableError(e, "Error decoding JSON response from: %s. Response was: %s", str2, encodeChallenge);
            z = true;
        }
        return z;
    }
}
