/*
 * Kotlin function object that turns a number into its decimal string; the task above uses it to
 * convert item ids.
 */
package app.data.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongToStringConverter extends FunctionReferenceImpl implements Function1 {
    public static final LongToStringConverter TO_STRING = new LongToStringConverter(1, Long.TYPE, "toString", "toString()Ljava/lang/String;", 0);

    public LongToStringConverter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object number) {
        // Any Number is accepted and read as a long, so 7 and 7.9 both give "7". An argument that
        // is not a Number fails the cast.
        return String.valueOf(((Number) number).longValue());
    }
}
