package charset;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;

import org.eclipse.angus.mail.imap.protocol.BASE64MailboxDecoder;
import org.eclipse.angus.mail.imap.protocol.BASE64MailboxEncoder;

/**
 * Gives the IMAP folder-name charset "X-RFC-3501": modified UTF-7 (RFC 3501 5.1.3), coded by
 * angus-mail's mailbox name encoder and decoder. Each call codes its whole input at once.
 */
public final class ImapCharsetProvider {
    public static final String NAME = "X-RFC-3501";

    /** The charset of that name (case-insensitive), else null. */
    public Charset charsetForName(String name) {
        // A new instance per call; Charset equality goes by name, so instances still compare
        // equal.
        return NAME.equalsIgnoreCase(name) ? new ModifiedUtf7() : null;
    }

    static final class ModifiedUtf7 extends Charset {
        ModifiedUtf7() {
            super(NAME, new String[0]);
        }

        @Override
        public boolean contains(Charset cs) {
            return cs instanceof ModifiedUtf7;
        }

        @Override
        public CharsetDecoder newDecoder() {
            // Decoding never yields more chars than bytes in, so 1.0 caps both ratios.
            return new CharsetDecoder(this, 1.0f, 1.0f) {
                @Override
                protected CoderResult decodeLoop(ByteBuffer in, CharBuffer out) {
                    byte[] bytes = new byte[in.remaining()];
                    // duplicate() copies without moving in, so its position holds until the input
                    // is consumed.
                    in.duplicate().get(bytes);
                    for (int i = 0; i < bytes.length; i++) {
                        // Only 7-bit bytes can be modified UTF-7.
                        if (bytes[i] < 0) {
                            // Advances i bytes to the first 8-bit byte and reports that one byte
                            // as malformed.
                            in.position(in.position() + i);
                            return CoderResult.malformedForLength(1);
                        }
                    }
                    String decoded = BASE64MailboxDecoder.decode(new String(bytes, StandardCharsets.US_ASCII));
                    // On overflow nothing is consumed, so a retry with more room starts from the
                    // same input.
                    if (out.remaining() < decoded.length()) {
                        return CoderResult.OVERFLOW;
                    }
                    out.put(decoded);
                    in.position(in.limit());
                    return CoderResult.UNDERFLOW;
                }
            };
        }

        @Override
        public CharsetEncoder newEncoder() {
            // "é" encodes to "&AOk-", five bytes for one char, matching the 5.0 maximum.
            return new CharsetEncoder(this, 2.5f, 5.0f) {
                @Override
                protected CoderResult encodeLoop(CharBuffer in, ByteBuffer out) {
                    byte[] encoded = BASE64MailboxEncoder.encode(in.toString()).getBytes(StandardCharsets.US_ASCII);
                    // As in decoding, an overflow consumes nothing.
                    if (out.remaining() < encoded.length) {
                        return CoderResult.OVERFLOW;
                    }
                    out.put(encoded);
                    in.position(in.limit());
                    return CoderResult.UNDERFLOW;
                }
            };
        }
    }
}
