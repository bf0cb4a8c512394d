package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/** The message being encoded, the codewords so far, the position and the symbol they fit. */
public class EncoderContext {
    public final String msg;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;
    public SymbolShapeHint symbolShape = SymbolShapeHint.FORCE_NONE;
    /** Characters at the message's end that no encoder reads (a macro's trailer). */
    public int skipAtEnd;

    public EncoderContext(String msg) {
        this.msg = msg;
        // Sized to the message length as a first guess; it grows if more codewords are written.
        this.codewords = new StringBuilder(msg.length());
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        // Stops skipAtEnd characters short of the end, so no encoder reads the trailer.
        return pos < msg.length() - skipAtEnd;
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public void updateSymbolInfo(int len) {
        // Only grows: a symbol already big enough for len is kept, even where a smaller one would
        // fit.
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(len, symbolShape);
        }
    }
}
