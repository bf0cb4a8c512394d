/*
 * Holds the single status field that Moshi fills when parsing a challenge response.
 */
package allmail.ai.email.app.mail.oauth;

class XOAuth2Response {
    public String status;

    public XOAuth2Response() {
    }
}
