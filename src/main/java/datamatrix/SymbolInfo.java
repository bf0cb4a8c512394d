package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/** A Data Matrix symbol size (ZXing's table): its capacities, matrix regions and Reed-Solomon blocks. */
public class SymbolInfo {
    public final int dataCapacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int rsBlockError;
    /** ZXing's own entry, or null for one made from a capacity alone. */
    public final com.google.zxing.datamatrix.encoder.SymbolInfo zx;

    /**
     * Capacity-only entry: every other size is 0 and zx is null, so the block and region methods
     * throw NullPointerException on it.
     */
    public SymbolInfo(int dataCapacity) {
        this.dataCapacity = dataCapacity;
        this.errorCodewords = 0;
        this.matrixWidth = 0;
        this.matrixHeight = 0;
        this.rsBlockError = 0;
        this.zx = null;
    }

    public SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo zx) {
        this.dataCapacity = zx.getDataCapacity();
        this.errorCodewords = zx.getErrorCodewords();
        this.matrixWidth = zx.matrixWidth;
        this.matrixHeight = zx.matrixHeight;
        // The error length that ZXing reports for block 1.
        this.rsBlockError = zx.getErrorLengthForInterleavedBlock(1);
        this.zx = zx;
    }

    public static SymbolInfo lookup(int dataCodewords) {
        return new SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords));
    }

    public static SymbolInfo lookup(int dataCodewords, SymbolShapeHint shape) {
        // ZXing throws IllegalArgumentException when no symbol of that shape holds dataCodewords.
        return new SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords, shape));
    }

    public int getInterleavedBlockCount() {
        return zx.getInterleavedBlockCount();
    }

    public int getDataLengthForInterleavedBlock(int index) {
        return zx.getDataLengthForInterleavedBlock(index);
    }

    public int getHorizontalDataRegions() {
        // Data width over one region's width: for example, a 32-wide data area of 16-wide regions
        // gives 2.
        return zx.getSymbolDataWidth() / matrixWidth;
    }

    public int getVerticalDataRegions() {
        return zx.getSymbolDataHeight() / matrixHeight;
    }
}
