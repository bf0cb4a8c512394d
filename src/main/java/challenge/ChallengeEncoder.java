package challenge;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** A SASL server challenge as sent (Base64) turned back into its text. */
public final class ChallengeEncoder {
    private ChallengeEncoder() {
    }

    public static String encodeChallenge(String challenge) {
        // The MIME decoder skips line breaks and other non-Base64 characters; the bytes are read
        // as UTF-8.
        return new String(Base64.getMimeDecoder().decode(challenge), StandardCharsets.UTF_8);
    }
}
