/*
 * Stateless static helpers, grouped in one abstract class, that convert between Compose Sp, Dp and
 * pixel values through a Density, build strings and small maps, map int codes to names, and raise
 * null-check exceptions. Packed longs hold two 32-bit floats or a unit marker plus a float, and
 * the helpers unpack them with shifts and masks. Only textUnitToPx and tristateValueOf depend on
 * other helpers here, on spToPx and tristateName, so the rest can be changed independently.
 */
package util.conversion;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

import sizing.FontSizeInfo;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.geometry.SizeKt;

import app.dialog.ParcelUtils;

import kotlin.jvm.functions.Function2;

import text.StringBuilders;




import app.config.StringHelpers;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ConversionUtils {
    /** A stored TriState name as its 1-based value (UNKNOWN 1, FALSE 2, TRUE 3); 0 for any other. */
    public static int fromStringValue(String value) {
        // Matching is case-sensitive, so the lowercase names produced by tristateName give 0 here.
        if ("UNKNOWN".equals(value)) {
            return 1;
        }
        if ("FALSE".equals(value)) {
            return 2;
        }
        return "TRUE".equals(value) ? 3 : 0;
    }


    public static long selectValue(int i, FontSizeInfo info) {
        // Code 1 picks primaryValue and any other code picks defaultValue; a null info gives 0 in
        // both branches.
        if (i != 1) {
            if (info == null) {
                return 0L;
            }
            return info.defaultValue;
        }
        if (info == null) {
            return 0L;
        }
        return info.primaryValue;
    }

    /**
     * Appends in argument order and returns nothing, so the caller reads the builder itself.
     */
    public static void append3(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static int roundToPx(Density density, float f) {
        // Example: density 2.5 and f 3 give 7.5, which Math.round turns into 8.
        float f2 = f * density.getDensity();
        // An infinite product would not round to a usable int, so it is capped at
        // Integer.MAX_VALUE.
        if (Float.isInfinite(f2)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(f2);
    }

    public static float spToPx(long j, Density density) {
        // 4294967296L is the packed Sp unit type
        if ((j & 1095216660480L) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        FontScaleConverterFactory factory = FontScaleConverterFactory.INSTANCE;
        // Below a font scale of 1.03 the value is scaled linearly; at or above it a nonlinear
        // converter from the factory is tried first.
        if (density.getFontScale() >= 1.03F) {
            FontScaleConverter easing = factory.forScale(density.getFontScale());
            // The low 32 bits hold the raw float value; for example 14sp at font scale 1.0 returns
            // 14 in dp.
            float f = Float.intBitsToFloat((int) (j & 4294967295L));
            // When the factory has no converter for this scale, the linear product is used as a
            // fallback.
            return easing == null ? density.getFontScale() * f : easing.convertSpToDp(f);
        }
        float f2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return density.getFontScale() * f2;
    }

    public static int tristateValueOf(String str) {
        // Each candidate goes through tristateName, which throws NullPointerException for any
        // value outside 1 to 3.
        for (int v : ParcelUtils.values(3)) {
            if (tristateName(v).equals(str)) {
                return v;
            }
        }
        // Reached only when no candidate's lowercase name equals str exactly.
        throw new IllegalArgumentException(StringHelpers.concat2("Unknown value: ", str));
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copying before wrapping means later changes to the source map do not show through the
        // returned view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static HashMap singleEntryMap(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    public static String append4(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        // Returns the whole builder contents, including anything already in it, not just the four
        // appended parts.
        return sb.toString();
    }

    public static long convertPackedOffset(long j, Density density) {
        // 9205357640488583168L marks an unspecified packed value
        if (j != 9205357640488583168L) {
            // High 32 bits are the width float and low 32 bits the height; at density 2, a packed
            // (100, 50) becomes (50, 25).
            return SizeKt.Size(Float.intBitsToFloat((int) (j >> 32)) / density.getDensity(), Float.intBitsToFloat((int) (j & 4294967295L)) / density.getDensity());
        }
        return 9205357640488583168L;
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        // Example: ("a", "b", "c", "d") gives "abcd".
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static int combineHash(int i, int i2, String str) {
        // Example: "a" has hashCode 97, so i 1 and i2 31 give (97 + 1) * 31 = 3038; large values
        // wrap silently on int overflow.
        return (str.hashCode() + i) * i2;
    }

    public static void checkParameterNotNull(int i, String str) {
        // A zero flag means the checked parameter was null; any other value returns without doing
        // anything.
        if (i == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = ConversionUtils.class.getName();
            int index;
            // skip the frames before the null-check class, then the class itself
            for (index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
            for (; stackTrace[index].getClassName().equals(name); index++) {}
            StackTraceElement element = stackTrace[index];
            String message = StringBuilders.of("Parameter specified as non-null is null: method ", element.getClassName(),
                    ".", element.getMethodName(), ", parameter ").append(str).toString();
            NullPointerException e = new NullPointerException(message);
            // The trace is trimmed so it starts at the caller named in the message.
            e.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, index, stackTrace.length));
            throw e;
        }
    }

    public static void updateComposerGroup(int i, Composer composer, int i2, Function2 block) {
        // The value i is stored as the remembered value before i2 and the block are passed to the
        // composer's apply.
        composer.updateRememberedValue(Integer.valueOf(i));
        composer.apply(Integer.valueOf(i2), block);
    }

    public static String providerName(int i) {
        if (i == 1) {
            return "MAX";
        }
        if (i == 2) {
            return "GOOGLE_UMP";
        }
        // Any code other than 1 or 2 raises NullPointerException through throw null.
        throw null;
    }

    public static String concatWithInts(int first, String prefix, int second, String middle, String suffix) {
        // Output order is prefix, first, middle, second, suffix; for example (3, "a", 5, "-", "!")
        // gives "a3-5!".
        return new StringBuilder(prefix)
                .append(first)
                .append(middle)
                .append(second)
                .append(suffix)
                .toString();
    }

    public static HashMap twoEntryMap(String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        // If str3 equals str, the second put replaces the first and the map holds one entry.
        hashMap.put(str3, str4);
        return hashMap;
    }

    public static long toSp(Density density, float f) {
        FontScaleConverterFactory factory = FontScaleConverterFactory.INSTANCE;
        // This mirrors spToPx in reverse: a nonlinear converter is tried at font scale 1.03 or
        // above, otherwise the value is divided by the font scale.
        if (density.getFontScale() >= 1.03F) {
            FontScaleConverter easing = factory.forScale(density.getFontScale());
            // The Sp marker is ORed into the high bits and the float's raw bits fill the low 32;
            // 16 at font scale 1.0 packs to 16sp.
            return 4294967296L | (Float.floatToRawIntBits(easing == null ? f / density.getFontScale() : easing.convertDpToSp(f)) & 4294967295L);
        }
        return 4294967296L | (Float.floatToRawIntBits(f / density.getFontScale()) & 4294967295L);
    }

    public static int sizeFor(int i, FontSizeInfo fontSizeInfo) {
        // Code 1 reads sizeValue, so info must then be non-null; any other code returns 1 without
        // reading info.
        return i == 1 ? fontSizeInfo.sizeValue : 1;
    }

    public static void checkNotNull(int i, String str) {
        if (i == 0) {
            NullPointerException e = new NullPointerException(str.concat(" must not be null"));
            // Dropping the first frame removes checkNotNull itself, so the trace begins at its
            // caller.
            e.setStackTrace(java.util.Arrays.copyOfRange(e.getStackTrace(), 1, e.getStackTrace().length));
            throw e;
        }
    }

    public static long toPxSize(long j, Density density) {
        // This is the inverse of convertPackedOffset: both halves are multiplied by the density,
        // and the unspecified marker passes through.
        return j != 9205357640488583168L ? SizeKt.Size(Float.intBitsToFloat((int) (j >> 32)) * density.getDensity(), Float.intBitsToFloat((int) (j & 4294967295L)) * density.getDensity()) : 9205357640488583168L;
    }

    public static String appendLong(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        // Returns the builder's full contents, not only the appended number and suffix.
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean z, char c) {
        // A boolean appends as "true" or "false"; for example (false, ';') adds "false;".
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static String barcodeFormatName(int i) {
        switch (i) {
            case 1:
                return "AZTEC";
            case 2:
                return "CODABAR";
            case 3:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 5:
                return "CODE_128";
            case 6:
                return "DATA_MATRIX";
            case 7:
                return "EAN_8";
            case 8:
                return "EAN_13";
            case 9:
                return "ITF";
            case 10:
                return "MAXICODE";
            case 11:
                return "PDF_417";
            case 12:
                return "QR_CODE";
            case 13:
                return "RSS_14";
            case 14:
                return "RSS_EXPANDED";
            case 15:
                return "UPC_A";
            case 16:
                return "UPC_E";
            case 17:
                return "UPC_EAN_EXTENSION";
            default:
                // Codes outside 1 to 17 return the four-letter string "null", not a null
                // reference.
                return "null";
        }
    }

    public static String tristateName(int i) {
        // Codes 1, 2 and 3 give "unknown", "false" and "true"; anything else throws
        // NullPointerException.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "true";
                }
                throw null;
            }
            return "false";
        }
        return "unknown";
    }

    public static float textUnitToPx(long j, Density density) {
        if ((j & 1095216660480L) != 4294967296L) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        // spToPx yields dp, and multiplying by the density gives pixels; 14sp at font scale 1 and
        // density 2 becomes 28.
        return spToPx(j, density) * density.getDensity();
    }

    public static long unitBytes(int i) {
        // Each step up multiplies by 1024: code 1 is one byte, code 2 is 1024 and code 6 is 1024
        // to the fifth power; other codes throw NullPointerException.
        switch (i) {
            case 1:
                return 1L;
            case 2:
                return 1024L;
            case 3:
                return 1048576L;
            case 4:
                return 1073741824L;
            case 5:
                return 1099511627776L;
            case 6:
                return 1125899906842624L;
            default:
                throw null;
        }
    }

    public static String appendFile(File file, String str) {
        // The file is appended through its string form after str, and a null file appends "null".
        return new StringBuilder(str).append(file).toString();
    }
}
