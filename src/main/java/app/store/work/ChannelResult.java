/*
 * Wraps the outcome of a channel operation; equality and hashing follow the wrapped value, and a
 * ClosedResult value prints as itself instead of as Value(...).
 */
package app.store.work;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult {
     /**
      * Shared failure marker; ClosedResult extends FailedResult to carry a cause as well.
      */
     public static final FailedResult FAILURE = new FailedResult();
     public final Object value;

     public ChannelResult(Object value) {
          this.value = value;
     }

     @Override
     public final boolean equals(Object other) {
          boolean equal;
          if (other instanceof ChannelResult) {
               Object otherValue = ((ChannelResult) other).value;
               equal = Intrinsics.areEqual(this.value, otherValue);
          } else {
               equal = false;
          }

          return equal;
     }

     @Override
     public final int hashCode() {
          Object value = this.value;
          // A null value hashes to 0, matching equals, where two null values compare equal.
          return value == null ? 0 : value.hashCode();
     }

     @Override
     public final String toString() {
          Object value = this.value;
          // For example, value 5 prints "Value(5)", while a ClosedResult with a null cause prints
          // "Closed(null)".
          return value instanceof ClosedResult ? ((ClosedResult) value).toString() : "Value(" + value + ")";
     }
}
