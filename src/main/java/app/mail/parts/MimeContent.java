package app.mail.parts;

/**
 * The content half of app.mail.parts.MimePartPair (a part selector with its content). The first
 * commit names only the class: no member of it is called anywhere.
 */
public class MimeContent {
}
