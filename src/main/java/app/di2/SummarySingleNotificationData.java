/*
 * Wraps one SingleNotificationData as a SummaryElement, with value equality delegated to the
 * wrapped data.
 */
package app.di2;

public final class SummarySingleNotificationData implements SummaryElement {
   public final SingleNotificationData data;

   public SummarySingleNotificationData(SingleNotificationData singleNotificationData) {
      this.data = singleNotificationData;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj instanceof SummarySingleNotificationData) {
            SummarySingleNotificationData summarySingleNotificationData = (SummarySingleNotificationData)obj;
            // Intrinsics.areEqual compares with equals and accepts nulls, so two wrappers are
            // equal exactly when their wrapped data are equal.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.data, summarySingleNotificationData.data)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the wrapped data's hash so that equal wrappers hash alike in sets and maps.
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      return "SummarySingleNotificationData(singleNotificationData=" + this.data + ")";
   }
}
