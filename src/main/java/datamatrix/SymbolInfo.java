package datamatrix;

/** The data capacity of the smallest Data Matrix symbol holding a given number of codewords (ZXing's table). */
public class SymbolInfo {
    public final int dataCapacity;

    public SymbolInfo(int dataCapacity) {
        this.dataCapacity = dataCapacity;
    }

    public static SymbolInfo lookup(int dataCodewords) {
        return new SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords).getDataCapacity());
    }
}
