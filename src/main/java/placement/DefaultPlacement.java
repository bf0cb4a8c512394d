package placement;

import java.util.Arrays;

/**
 * A Data Matrix symbol's module grid while its codewords are placed (ISO 16022 placement, as ZXing's
 * DefaultPlacement): bits are -1 until set, then 0 or 1, row after row.
 */
public class DefaultPlacement {
    public final CharSequence codewords;
    public final int numrows;
    public final int numcols;
    public final byte[] bits;

    public DefaultPlacement(CharSequence codewords, int numcols, int numrows) {
        this.codewords = codewords;
        this.numcols = numcols;
        this.numrows = numrows;
        // One byte per module, row after row: (row, col) sits at row * numcols + col.
        this.bits = new byte[numcols * numrows];
        // -1 marks a module no codeword has set yet.
        Arrays.fill(bits, (byte) -1);
    }

    /** Sets the module at (row, col), wrapping round the symbol's edges, to bit 1..8 of codeword pos. */
    public void placeModule(int row, int col, int pos, int bit) {
        if (row < 0) {
            row += numrows;
            // Wrapping above the top also shifts the column: with 10 rows it moves by 4 - (14 % 8)
            // = -2.
            col += 4 - ((numrows + 4) % 8);
        }
        if (col < 0) {
            col += numcols;
            row += 4 - ((numcols + 4) % 8);
        }
        int v = codewords.charAt(pos);
        // Bit 1 is the most significant: bit 1 keeps 0x80, bit 8 keeps 0x01.
        v &= 1 << (8 - bit);
        bits[row * numcols + col] = (byte) (v != 0 ? 1 : 0);
    }

    /** Places the 8 bits of codeword pos in the standard "utah" shape with its corner at (row, col). */
    public void placeCodeword(int row, int col, int pos) {
        // Module k takes bit k, so the shape reads the codeword from its high bit down.
        placeModule(row - 2, col - 2, pos, 1);
        placeModule(row - 2, col - 1, pos, 2);
        placeModule(row - 1, col - 2, pos, 3);
        placeModule(row - 1, col - 1, pos, 4);
        placeModule(row - 1, col, pos, 5);
        placeModule(row, col - 2, pos, 6);
        placeModule(row, col - 1, pos, 7);
        placeModule(row, col, pos, 8);
    }
}
