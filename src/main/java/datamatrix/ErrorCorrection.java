package datamatrix;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The Reed-Solomon error-correction codewords of one Data Matrix block: ZXing's own
 * ErrorCorrection.createECCBlock (private in ZXing 3.3.3, reached by reflection).
 */
public final class ErrorCorrection {
    private ErrorCorrection() {
    }

    public static String createEccBlock(int numECWords, String codewords) {
        try {
            Method m = com.google.zxing.datamatrix.encoder.ErrorCorrection.class
                    .getDeclaredMethod("createECCBlock", CharSequence.class, int.class);
            m.setAccessible(true);
            // Static, so the target is null; ZXing takes the codewords first and the count second,
            // the reverse of this method.
            return (String) m.invoke(null, codewords, numECWords);
        } catch (InvocationTargetException e) {
            // Unwraps the cause, so callers see ZXing's own runtime exception, not a reflective
            // wrapper.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
