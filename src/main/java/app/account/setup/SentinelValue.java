/*
 * Five distinct singleton LinkedNode markers, compared by identity because the class has no state
 * and does not override equals.
 */
package app.account.setup;

public final class SentinelValue implements LinkedNode {

    public static final SentinelValue FIRST = new SentinelValue();

    public static final SentinelValue SECOND = new SentinelValue();

    public static final SentinelValue THIRD = new SentinelValue();

    public static final SentinelValue FOURTH = new SentinelValue();

    public static final SentinelValue FIFTH = new SentinelValue();
}
