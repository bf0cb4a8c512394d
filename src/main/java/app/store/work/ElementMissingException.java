/*
 * NoSuchElementException subtype that only forwards its message to the parent.
 */
package app.store.work;

import java.util.NoSuchElementException;

public final class ElementMissingException extends NoSuchElementException {
   public ElementMissingException(String message) {
      super(message);
   }
}
