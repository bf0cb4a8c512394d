package app.smtp;

import app.mail.message.ApiException;
import app.mail.message.ServerSettings;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import java.util.Date;
import java.util.List;
import mail.ServerConnections;
import org.eclipse.angus.mail.smtp.SMTPSendFailedException;

/**
 * Sends an account's outgoing mail through its SMTP server. A negative reply from the server
 * becomes SmtpReplyException with the reply code; a refused login AuthenticationFailedException.
 */
public class SmtpTransport {
    public final ServerSettings settings;

    public SmtpTransport(ServerSettings settings) {
        this.settings = settings;
    }

    public void sendMessage(String from, List<String> to, String subject, String text) throws ApiException {
        sendMessage(from, to, subject, text, null, null);
    }

    /**
     * Sends a message with attachments (a multipart/mixed: the text, then each attachment under
     * its data source's name and type). With no attachments it is a plain text message. A given
     * replyTo (one address or a list) goes out as the Reply-To header.
     */
    public void sendMessage(String from, List<String> to, String subject, String text,
                            List<jakarta.activation.DataSource> attachments, String replyTo) throws ApiException {
        // The session comes from the server settings. connect below is given the host, port and
        // login again.
        Session session = ServerConnections.session(settings);
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(from));
            if (replyTo != null) {
                // parse accepts a comma-separated list, so one string can give several Reply-To
                // addresses. A malformed one throws an AddressException, which goes through
                // translate.
                message.setReplyTo(InternetAddress.parse(replyTo));
            }
            for (String address : to) {
                // Each address is parsed on its own, so one bad address fails the whole send
                // before any connection is made.
                message.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
            }
            // UTF-8, so a non-ASCII subject is encoded as a MIME header word.
            message.setSubject(subject, "UTF-8");
            // Null and an empty list both send plain text, not a one-part multipart.
            if (attachments == null || attachments.isEmpty()) {
                message.setText(text, "UTF-8");
            } else {
                jakarta.mail.internet.MimeMultipart multipart = new jakarta.mail.internet.MimeMultipart();
                jakarta.mail.internet.MimeBodyPart textPart = new jakarta.mail.internet.MimeBodyPart();
                textPart.setText(text, "UTF-8");
                multipart.addBodyPart(textPart);
                for (jakarta.activation.DataSource source : attachments) {
                    jakarta.mail.internet.MimeBodyPart part = new jakarta.mail.internet.MimeBodyPart();
                    part.setDataHandler(new jakarta.activation.DataHandler(source));
                    part.setFileName(source.getName());
                    // Marked as an attachment so mail clients offer it as a file instead of
                    // showing it inline.
                    part.setDisposition(jakarta.mail.Part.ATTACHMENT);
                    multipart.addBodyPart(part);
                }
                message.setContent(multipart);
            }
            message.setSentDate(new Date());
            // Updates the message's headers from its content. It must run after the content is set
            // and before sending.
            message.saveChanges();
            // try-with-resources closes the connection even when sending fails.
            try (Transport transport = session.getTransport("smtp")) {
                transport.connect(settings.host, settings.port, settings.username, settings.password);
                // Only TO recipients are ever added, so getAllRecipients is exactly the to list.
                transport.sendMessage(message, message.getAllRecipients());
            }
        } catch (SMTPSendFailedException e) {
            // valueOf turns a null message into the text "null" instead of passing null on.
            throw new SmtpReplyException(e.getReturnCode(), String.valueOf(e.getMessage()));
        } catch (jakarta.mail.MessagingException e) {
            throw ServerConnections.translate(e);
        }
    }
}
