/*
 * Common view of SMTP command results, each exposing the server response.
 */
package app.smtp;

public interface SmtpResult {

    SmtpResponse getResponse();
}
