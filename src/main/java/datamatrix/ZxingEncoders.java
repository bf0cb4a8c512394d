package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs one of ZXing's own Data Matrix encodation modes (ASCIIEncoder, TextEncoder, X12Encoder,
 * EdifactEncoder, Base256Encoder: package-private in ZXing 3.3.3, reached by reflection) on a context:
 * the context's state goes into a ZXing EncoderContext, the encoder runs, and the state comes back.
 */
public final class ZxingEncoders {
    private static final String PKG = "com.google.zxing.datamatrix.encoder.";

    private ZxingEncoders() {
    }

    public static void encode(String encoderName, EncoderContext context) {
        try {
            Class<?> contextClass = Class.forName(PKG + "EncoderContext");
            Constructor<?> makeContext = contextClass.getDeclaredConstructor(String.class);
            makeContext.setAccessible(true);
            // A new ZXing context over the same message; our state is then copied in before the
            // encoder runs.
            Object zx = makeContext.newInstance(context.msg);
            call(contextClass, zx, "setSymbolShape", SymbolShapeHint.class, context.symbolShape);
            call(contextClass, zx, "setSkipAtEnd", int.class, context.skipAtEnd);
            ((StringBuilder) call(contextClass, zx, "getCodewords", null, null)).append(context.codewords);
            Field pos = contextClass.getDeclaredField("pos");
            pos.setAccessible(true);
            pos.setInt(zx, context.pos);
            Field symbolInfo = contextClass.getDeclaredField("symbolInfo");
            symbolInfo.setAccessible(true);
            // A capacity-only SymbolInfo has a null zx, so ZXing starts with no symbol and picks
            // one itself.
            symbolInfo.set(zx, context.symbolInfo == null ? null : context.symbolInfo.zx);

            Constructor<?> makeEncoder = Class.forName(PKG + encoderName).getDeclaredConstructor();
            makeEncoder.setAccessible(true);
            Method encode = Class.forName(PKG + "Encoder").getDeclaredMethod("encode", contextClass);
            encode.setAccessible(true);
            // A new encoder instance each call, so no encoder state carries over between calls.
            encode.invoke(makeEncoder.newInstance(), zx);

            // Replaces rather than appends: ZXing's codewords already begin with ours, copied in
            // above.
            context.codewords.setLength(0);
            context.codewords.append((StringBuilder) call(contextClass, zx, "getCodewords", null, null));
            context.pos = pos.getInt(zx);
            // Tells the caller which mode ZXing switched to.
            context.newEncoding = (Integer) call(contextClass, zx, "getNewEncoding", null, null);
            Object info = symbolInfo.get(zx);
            // Wrapped anew, so after this call the symbol info is always backed by a ZXing entry,
            // or is null.
            context.symbolInfo = info == null ? null : new SymbolInfo((com.google.zxing.datamatrix.encoder.SymbolInfo) info);
        } catch (InvocationTargetException e) {
            // Unwraps the cause, so the encoder's own runtime exception reaches the caller.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Class<?> type, Object target, String name, Class<?> argType, Object arg)
            throws ReflectiveOperationException {
        // A null argType means a method with no arguments; arg is ignored then.
        Method m = argType == null ? type.getDeclaredMethod(name) : type.getDeclaredMethod(name, argType);
        m.setAccessible(true);
        return argType == null ? m.invoke(target) : m.invoke(target, arg);
    }
}
