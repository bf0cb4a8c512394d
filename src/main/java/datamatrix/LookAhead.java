package datamatrix;

import java.lang.reflect.Method;

/**
 * The mode the Data Matrix look-ahead test picks for the rest of a message from a position: ZXing's own
 * HighLevelEncoder.lookAheadTest (package-private in ZXing 3.3.3, reached by reflection).
 */
public final class LookAhead {
    private LookAhead() {
    }

    public static int test(CharSequence msg, int startPos, int currentMode) {
        try {
            Method m = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder")
                    .getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            m.setAccessible(true);
            // Static call; the mode comes back as a boxed Integer.
            return (Integer) m.invoke(null, msg, startPos, currentMode);
        } catch (ReflectiveOperationException e) {
            // This also catches InvocationTargetException, so an error thrown inside lookAheadTest
            // arrives wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
