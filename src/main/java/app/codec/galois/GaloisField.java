/*
 * Builds lookup tables for a binary extension field from a reduction polynomial and a size, then
 * multiplies elements through them. The constructor fills expTable with successive powers of 2 and
 * logTable with their inverses, and multiply adds logarithms modulo size-1 and maps the sum back
 * through expTable. Six shared instances are created once at class load, and each instance also
 * makes its own zero polynomial.
 */
package app.codec.galois;

import app.measure.IntrinsicMeasureKt;

public final class GaloisField {
    public static final GaloisField GF_1033_1024;
    public static final GaloisField GF_19_16;
    public static final GaloisField GF_285_256;
    public static final GaloisField GF_301_256;
    public static final GaloisField GF_4201_4096;
    public static final GaloisField GF_67_64;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final int primitivePoly;
    public final int size;
    public final GaloisPoly zeroPoly;

    static {
        GaloisField galoisField = new GaloisField(4201, 4096, 1);
        GF_4201_4096 = galoisField;
        GaloisField galoisField2 = new GaloisField(1033, 1024, 1);
        GF_1033_1024 = galoisField2;
        GaloisField galoisField3 = new GaloisField(67, 64, 1);
        GF_67_64 = galoisField3;
        GaloisField galoisField4 = new GaloisField(19, 16, 1);
        GF_19_16 = galoisField4;
        GaloisField galoisField5 = new GaloisField(285, 256, 0);
        GF_285_256 = galoisField5;
        GaloisField galoisField6 = new GaloisField(301, 256, 1);
        GF_301_256 = galoisField6;
    }

    public GaloisField(int i, int i2, int i3) {
        this.primitivePoly = i;
        this.size = i2;
        this.generatorBase = i3;
        this.expTable = new int[i2];
        this.logTable = new int[i2];
        // Start at 1; each step doubles the value and, once it reaches size, XORs in primitivePoly
        // and masks to the field width. For (19,16) this gives 1, 2, 4, 8, then 16 becomes
        // (16^19)&15 = 3, then 6, 12, and 24 becomes 11.
        int i4 = 1;
        for (int i5 = 0; i5 < i2; i5++) {
            this.expTable[i5] = i4;
            i4 <<= 1;
            if (i4 >= i2) {
                i4 = (i4 ^ i) & (i2 - 1);
            }
        }
        for (int i6 = 0; i6 < i2 - 1; i6++) {
            this.logTable[this.expTable[i6]] = i6;
        }
        this.zeroPoly = new GaloisPoly(this, new int[]{0});
    }

    public int multiply(int i, int i2) {
        // Zero has no logarithm, so it is answered before any table lookup. In GF(19,16),
        // multiply(2,8) = expTable[(1+3)%15] = expTable[4] = 3.
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        return this.expTable[(iArr[i] + iArr[i2]) % (this.size - 1)];
    }

    public String toString() {
        return IntrinsicMeasureKt.appendIntAndChar(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitivePoly)).append(','), this.size, ')');
    }
}
