package util.conversion;

import B888BbBBbB.B88bbB888BB_2;
import B888BbBBbB.b8BbB8B8b_2;
import B888BbBBbB.bbBB8BBBb_2;

import sizing.FontSizeInfo;

import B8bBbB8888b.bBBbbBBB8B888_2;

import BBB8Bb8B888.b8_2;

import app.dialog.ParcelUtils;

import b88b8b.B8bb8888888_2;

import text.StringBuilders;

import app.ui.actions.b8bBb88BB_2;

import app.mail.util.BBB88bbbb8B8B_2;

import com.bumptech.glide.BB8Bb8bBbB88_2;

import app.config.StringHelpers;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ConversionUtils {

    /**
     * i equal to 1 selects primaryValue, any other i selects defaultValue; a null info yields 0
     * either way.
     */
    public static long selectValue(int i, FontSizeInfo info) {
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

    public static void append3(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static int roundToPx(B88bbB888BB_2 density, float f) {
        float f2 = density.BBB88bbbb8B8B(f);
        // Both infinities map to Integer.MAX_VALUE, whereas Math.round sends negative infinity to
        // MIN_VALUE; NaN still rounds to 0.
        if (Float.isInfinite(f2)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(f2);
    }

    /**
     * Rejects non-Sp units before any conversion with IllegalStateException.
     */
    public static float spToPx(long j, B88bbB888BB_2 density) {
        // 4294967296L is the packed Sp unit type
        if (!bbBB8BBBb_2.B88b8bB8bBbb(b8BbB8B8b_2.B88bbB888BB(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        float[] fArr = B88.B88bbB888BB_2.B88b8bB8bBbb;
        // At 1.03 or above, the lookup's result is used when non-null; otherwise plain product,
        // e.g. 14 times 2 gives 28.
        if (density.BBbbb8() >= 1.03F) {
            B88.B88b8bB8bBbb_2 easing = B88.B88bbB888BB_2.B88b8bB8bBbb(density.BBbbb8());
            float f = b8BbB8B8b_2.BB8Bb8bBbB88(j);
            return easing == null ? density.BBbbb8() * f : easing.B88bbB888BB(f);
        }
        float f2 = b8BbB8B8b_2.BB8Bb8bBbB88(j);
        return density.BBbbb8() * f2;
    }

    /**
     * Linear search by name; an unmatched string, null included, throws IllegalArgumentException.
     */
    public static int tristateValueOf(String str) {
        for (int v : ParcelUtils.values(3)) {
            if (tristateName(v).equals(str)) {
                return v;
            }
        }
        throw new IllegalArgumentException(StringHelpers.concat2("Unknown value: ", str));
    }

    /**
     * Copies first, so later changes to hashMap don't show through the returned view.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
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
        return sb.toString();
    }

    /**
     * Each half is converted on its own; the marker is returned as is, never scaled.
     */
    public static long convertPackedOffset(long j, B88bbB888BB_2 density) {
        // 9205357640488583168L marks an unspecified packed value
        if (j != 9205357640488583168L) {
            return android.support.v4.media.session.B88bbB888BB_2.bBBbBB8B8(density.BBbbbB8B(b8_2.bBBbBB8B8(j)), density.BBbbbB8B(b8_2.B88bbB888BB(j)));
        }
        return 9205357640488583168L;
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Overflow wraps silently. Example: hash 5, i 2, i2 31 gives 217.
     */
    public static int combineHash(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * A zero i means the parameter named str was null; throws NullPointerException naming the
     * calling method.
     */
    public static void checkParameterNotNull(int i, String str) {
        if (i == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = bBBbbBBB8B888_2.class.getName();
            int index;
            // skip the frames before the null-check class, then the class itself
            for (index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
            for (; stackTrace[index].getClassName().equals(name); index++) {}
            // The first frame after the null-check class is the method being reported.
            StackTraceElement element = stackTrace[index];
            String message = StringBuilders.of("Parameter specified as non-null is null: method ", element.getClassName(),
                    ".", element.getMethodName(), ", parameter ").append(str).toString();
            NullPointerException e = new NullPointerException(message);
            bBBbbBBB8B888_2.B8(e, bBBbbBBB8B888_2.class.getName());
            throw e;
        }
    }

    public static void updateComposerGroup(int i, B8bb8888888_2 composer, int i2, b8bBb88BB_2 block) {
        composer.BBB888b888bBb(i);
        composer.BB8Bb8bBbB88(i2, block);
    }

    /**
     * Only 1 and 2 are valid; others throw NullPointerException.
     */
    public static String providerName(int i) {
        if (i == 1) {
            return "MAX";
        }
        if (i == 2) {
            return "GOOGLE_UMP";
        }
        throw null;
    }

    public static String concatWithInts(int first, String prefix, int second, String middle, String suffix) {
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
        hashMap.put(str3, str4);
        return hashMap;
    }

    /**
     * Below 1.03 it divides, e.g. 28 with factor 2 gives 14, tagged as Sp.
     */
    public static long toSp(B88bbB888BB_2 density, float f) {
        float[] fArr = B88.B88bbB888BB_2.B88b8bB8bBbb;
        if (density.BBbbb8() >= 1.03F) {
            B88.B88b8bB8bBbb_2 easing = B88.B88bbB888BB_2.B88b8bB8bBbb(density.BBbbb8());
            return BBB88bbbb8B8B_2.BB88(4294967296L, easing == null ? f / density.BBbbb8() : easing.B88b8bB8bBbb(f));
        }
        return BBB88bbbb8B8B_2.BB88(4294967296L, f / density.BBbbb8());
    }

    /**
     * info must be non-null when i is 1; other i return 1 without reading it.
     */
    public static int sizeFor(int i, FontSizeInfo fontSizeInfo) {
        return i == 1 ? fontSizeInfo.sizeValue : 1;
    }

    public static void checkNotNull(int i, String str) {
        if (i == 0) {
            NullPointerException e = new NullPointerException(org.codehaus.jackson.b8_2.B88b8bB8bBbb(str, " must not be null"));
            bBBbbBBB8B888_2.B8(e, bBBbbBBB8B888_2.class.getName());
            throw e;
        }
    }

    /**
     * Splits the high and low 32 bits into floats, converts each, repacks; the unspecified marker
     * passes through unchanged.
     */
    public static long toPxSize(long j, B88bbB888BB_2 density) {
        return j != 9205357640488583168L ? BB8Bb8bBbB88_2.B88b8bB8bBbb(density.BBB88bbbb8B8B(Float.intBitsToFloat((int) (j >> 32))), density.BBB88bbbb8B8B(Float.intBitsToFloat((int) (j & 4294967295L)))) : 9205357640488583168L;
    }

    public static String appendLong(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Codes outside 1..17 return the string "null", not a null reference.
     */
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
                return "null";
        }
    }

    /**
     * 1, 2 and 3 give unknown, false and true; any other value throws NullPointerException.
     */
    public static String tristateName(int i) {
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

    /**
     * Non-Sp units throw before density is consulted.
     */
    public static float textUnitToPx(long j, B88bbB888BB_2 density) {
        if (!bbBB8BBBb_2.B88b8bB8bBbb(b8BbB8B8b_2.B88bbB888BB(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        return density.BBB88bbbb8B8B(density.B8b8b8bb8B(j));
    }

    /**
     * Each step multiplies by 1024: 1 gives 1, 6 gives 1024^5; other values throw
     * NullPointerException.
     */
    public static long unitBytes(int i) {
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
        return new StringBuilder(str).append(file).toString();
    }
}
