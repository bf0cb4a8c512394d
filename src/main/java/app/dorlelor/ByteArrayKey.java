package app.dorlelor;

import java.util.Arrays;

// Pairs a string with a byte array; equality and hash code compare the array by content.
public final class ByteArrayKey {
    public final byte[] bytes;
    public final String text;

    public ByteArrayKey(String str, byte[] bArr) {
        this.text = str;
        this.bytes = bArr;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteArrayKey.class != obj.getClass()) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        if (!Arrays.equals(this.bytes, byteArrayKey.bytes)) {
            return false;
        }
        // text must not be null here, or this call throws.
        return this.text.equals(byteArrayKey.text);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses array content, so equal keys hash alike. The result is text hash plus 31 times
        // array hash.
        return this.text.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }
}
