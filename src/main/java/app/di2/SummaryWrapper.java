/*
 * Holds one SummaryData reference that cannot be reassigned.
 */
package app.di2;

public final class SummaryWrapper {
   public final SummaryData inner;

   public SummaryWrapper(SummaryData summaryData) {
      this.inner = summaryData;
   }
}
