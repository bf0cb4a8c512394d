/*
 * Provides four fixed Lazy instances; since equals is not overridden, they are told apart only by
 * identity.
 */
package app.di2;

public final class SummaryState implements Lazy {
   public static final SummaryState STATE_ONE = new SummaryState();
   public static final SummaryState STATE_TWO = new SummaryState();
   public static final SummaryState STATE_THREE = new SummaryState();
   public static final SummaryState STATE_FOUR = new SummaryState();
}
