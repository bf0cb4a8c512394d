/*
 * Failure result that carries the cause of a channel close, with equality and hashing on that
 * cause, where null is allowed, and a Closed(cause) string form.
 */
package app.store.work;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedResult extends FailedResult {
     public final Throwable cause;

     public ClosedResult(Throwable cause) {
          this.cause = cause;
     }

     @Override
     public final boolean equals(Object other) {
          if (other instanceof ClosedResult) {
               Throwable otherCause = ((ClosedResult) other).cause;
               // areEqual accepts nulls, so two ClosedResults with null causes are equal.
               if (Intrinsics.areEqual(this.cause, otherCause)) {
                    return true;
               }
          }

          return false;
     }

     @Override
     public final int hashCode() {
          Throwable cause = this.cause;
          // A null cause hashes to 0, consistent with equals treating two nulls as equal.
          return cause != null ? cause.hashCode() : 0;
     }

     @Override
     public final String toString() {
          return "Closed(" + this.cause + ")";
     }
}
