package app.mail.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.mail.mime.BodyPart;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import org.junit.Test;

/** The part that a message page shows: PartSelector's rules over fetched messages. */
public class PartSelectorTest {
    /**
     * Builds the message from raw header and body text with CRLF line ends. ASCII bytes suffice
     * because every body here is ASCII.
     */
    private static BodyPart message(String contentType, String body) throws Exception {
        String text = "Subject: t\r\nMIME-Version: 1.0\r\nContent-Type: " + contentType + "\r\n\r\n" + body;
        return new BodyPart(new MimeMessage(Session.getInstance(new Properties()),
                new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII))));
    }

    @Test
    public void alternativePrefersPlainTextMixedTakesTheFirstTextAndAttachmentsAloneShowNothing() throws Exception {
        BodyPart alternative = message("multipart/alternative; boundary=a",
                "--a\r\nContent-Type: text/html\r\n\r\n<p>x</p>\r\n--a\r\nContent-Type: text/plain\r\n\r\nx\r\n--a--\r\n");
        assertEquals("text/plain", PartSelector.selectDisplayablePart(alternative).getMimeType());

        // The mixed message's first part is an alternative holding only HTML. Expecting text/html
        // shows that the first text found wins over the later text/plain part named notes.txt.
        BodyPart mixed = message("multipart/mixed; boundary=m",
                "--m\r\nContent-Type: multipart/alternative; boundary=a\r\n\r\n--a\r\nContent-Type: text/html\r\n\r\n<p>x</p>\r\n--a--\r\n"
                        + "--m\r\nContent-Type: text/plain; name=notes.txt\r\n\r\nnotes\r\n--m--\r\n");
        assertEquals("text/html", PartSelector.selectDisplayablePart(mixed).getMimeType());

        // A message with no text part at all gives null.
        assertNull(PartSelector.selectDisplayablePart(message("application/pdf", "%PDF")));
    }
}
