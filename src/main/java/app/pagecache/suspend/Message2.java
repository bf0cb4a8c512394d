/*
 * Holds a message as a set of final public fields. fromSource starts one from a mail Source, with
 * an empty plain-text body and the source's message id as its text. withText derives a copy with
 * new text and a new closed flag.
 */
package app.pagecache.suspend;

import app.compose.bridge.Folder;
import app.contacts.Options;
import app.effects.Buffer;
import app.effects.ContentSource;
import app.mail.message.ApiException;
import app.mail.message.MessageBody;
import app.mail.message.Source;
import java.util.List;

public final class Message2 {

   /**
    * Arguments are stored by position, not by name: text goes to body, label to text, sender to
    * label, path to headers, options to context, indentTranslations to cookies, events to path,
    * lastChild to items, and formatRules to options.
    */
   public Message2(
      Source source,
      boolean streaming,
      MessageBody text,
      String label,
      boolean closed,
      String sender,
      List path,
      ActionLambda options,
      Folder indentTranslations,
      String events,
      List lastChild,
      Options formatRules) {
      this.source = source;
      this.streaming = streaming;
      this.body = text;
      this.text = label;
      this.closed = closed;
      this.label = sender;
      this.context = options;
      this.cookies = indentTranslations;
      this.headers = path;
      this.path = events;
      this.items = lastChild;
      this.options = formatRules;
   }

   public static Message2 fromSource(Source source, boolean streaming) {
      try {
         // never taken; only keeps the checked catch below valid
         if (false) {
            throw (ApiException) null;
         }
         Buffer emptyBuffer = new Buffer("");
         ContentSource emptyBody = new ContentSource(emptyBuffer, "text/plain", false);
         String messageId = source.getMessageId();
         // Example: a source with id m1 gives text m1, closed false, and null for label, headers,
         // context, cookies, path, items and options.
         return new Message2(source, streaming, emptyBody, messageId, false, (String)null, (List)null, (ActionLambda)null, (Folder)null, (String)null, (List)null, (Options)null);
      } catch (ApiException exception) {
         throw new AssertionError(exception);
      }
   }

   public final Message2 withText(String text, boolean closed) {
      Folder cookies = this.cookies;
      String path = this.path;
      // Only text and closed change; the other ten fields carry over as they are.
      return new Message2(this.source, this.streaming, this.body, text, closed, this.label, this.headers, this.context, cookies, path, this.items, this.options);
   }

   public final Source source;
   public final boolean streaming;
   public final MessageBody body;
   public final String text;
   public final boolean closed;
   public final String label;
   public final List headers;
   public final ActionLambda context;
   public final Folder cookies;
   public final String path;
   public final List items;
   public final Options options;
}
