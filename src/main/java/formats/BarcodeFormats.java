package formats;

import com.google.zxing.BarcodeFormat;

/** The name of a barcode format given by its number (ZXing's BarcodeFormat, counted from 1). */
public final class BarcodeFormats {
    private BarcodeFormats() {
    }

    public static String nameOf(int format) {
        BarcodeFormat[] formats = BarcodeFormat.values();
        // 1 maps to values()[0]; out-of-range numbers come back as digits, so 99 gives "99".
        return format >= 1 && format <= formats.length ? formats[format - 1].name() : String.valueOf(format);
    }
}
