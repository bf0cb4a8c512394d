/*
 * Represents a polynomial over a GaloisField as coefficients ordered from the highest degree down,
 * normalized so the leading coefficient is nonzero except in the single-entry zero polynomial.
 * multiply combines two polynomials of the same field by XOR of coefficients aligned at the
 * constant end. toString renders the nonzero terms, using the field's log table to write
 * coefficients as powers of a.
 */
package app.codec.galois;

public final class GaloisPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPoly(GaloisField galoisField, int[] iArr) {
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        // Leading zeros are stripped, so {0,0,5,7} becomes {5,7} and an all-zero array becomes
        // {0}. An array that needs no stripping is stored as the same reference.
        int length = iArr.length;
        if (length <= 1 || iArr[0] != 0) {
            this.coefficients = iArr;
            return;
        }
        int i2 = 1;
        while (true) {
            if (i2 >= length) {
                i2 = length;
                break;
            } else if (iArr[i2] != 0) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] iArr2 = new int[length - i2];
        this.coefficients = iArr2;
        System.arraycopy(iArr, i2, iArr2, 0, iArr2.length);
    }

    public GaloisPoly multiply(GaloisPoly galoisPoly) {
        if (!this.field.equals(galoisPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] iArr = this.coefficients;
        // After normalization, a leading 0 can only mean the zero polynomial, which leaves the
        // other operand unchanged.
        if (iArr[0] == 0) {
            return galoisPoly;
        }
        int[] iArr2 = galoisPoly.coefficients;
        if (iArr2[0] == 0) {
            return this;
        }
        // Make iArr the longer coefficient array.
        if (iArr.length <= iArr2.length) {
            int[] temp = iArr;
            iArr = iArr2;
            iArr2 = temp;
        }
        // Higher-order entries of the longer array are copied, and the rest are XORed with the
        // shorter array. {1,2,3} and {5,6} give {1,7,5}; equal-length inputs such as {1,2} and
        // {1,3} give {0,1}, which the constructor trims to {1}.
        int[] iArr3 = new int[iArr.length];
        int length = iArr.length - iArr2.length;
        System.arraycopy(iArr, 0, iArr3, 0, length);
        for (int i = length; i < iArr.length; i++) {
            iArr3[i] = iArr2[i - length] ^ iArr[i];
        }
        return new GaloisPoly(this.field, iArr3);
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        // Walks from the highest degree down, and a coefficient of 1 is omitted except on the
        // constant term. In GF(19,16), coefficients {1,2} print as "x + a" because the log of 2 is
        // 1.
        for (int degree = getDegree(); degree >= 0; degree--) {
            int[] iArr = this.coefficients;
            int i = iArr[(iArr.length - 1) - degree];
            if (i != 0) {
                if (i < 0) {
                    sb.append(" - ");
                    i = -i;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || i != 1) {
                    if (i == 0) {
                        throw new IllegalArgumentException();
                    }
                    int log = this.field.logTable[i];
                    if (log == 0) {
                        sb.append('1');
                    } else if (log != 1) {
                        sb.append("a^");
                        sb.append(log);
                    } else {
                        sb.append('a');
                    }
                }
                if (degree != 0) {
                    if (degree != 1) {
                        sb.append("x^");
                        sb.append(degree);
                    } else {
                        sb.append('x');
                    }
                }
            }
        }
        return sb.toString();
    }
}
