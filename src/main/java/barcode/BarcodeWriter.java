package barcode;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/** Renders text as a barcode of the given format (ZXing's types). */
public interface BarcodeWriter {
    /**
     * format is a plain int here, not ZXing's BarcodeFormat enum.
     */
    BitMatrix encodeDataMatrix(String contents, int format, EnumMap<EncodeHintType, Object> hints);
}
