/*
 * Immutable record of an address, raw key bytes, an attribute map and a boolean flag, whose
 * equality compares the byte array by content, plus a static helper that Base64-encodes bytes into
 * folded continuation lines.
 */
package app.dorlelor;

import okio.ByteString;

import util.conversion.ConversionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class DorlelorHeader {
    public final byte[] keyData;
    public final String address;
    public final Map attributes;
    public final boolean preferEncryptMutual;

    /**
     * Arguments arrive as attribute map, address, key bytes and flag, an order that differs from
     * the field declarations.
     */
    public DorlelorHeader(HashMap hashMap, String str, byte[] bArr, boolean z) {
        this.attributes = hashMap;
        this.address = str;
        this.keyData = bArr;
        this.preferEncryptMutual = z;
    }

    // Base64-encodes the bytes and folds them into lines of 76 characters, each preceded by CRLF and a space.
    public static String encodeBase64Folded(byte[] bArr) {
        String base64 = ByteString.of(bArr).base64();
        StringBuilder sb = new StringBuilder();
        int length = base64.length();
        // Example: 100 Base64 characters give CRLF, space, the first 76, then CRLF, space, the
        // last 24; an empty array yields an empty string, and any non-empty result starts with a
        // line break.
        for (int i = 0; i < length; i += 76) {
            int i2 = i + 76;
            if (i2 <= length) {
                sb.append("\r\n ");
                sb.append(base64, i, i2);
            } else {
                sb.append("\r\n ");
                sb.append(base64, i, length);
            }
        }
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DorlelorHeader.class != obj.getClass()) {
            return false;
        }
        DorlelorHeader dorlelorHeader = (DorlelorHeader) obj;
        return this.preferEncryptMutual == dorlelorHeader.preferEncryptMutual && Arrays.equals(this.keyData, dorlelorHeader.keyData) && this.address.equals(dorlelorHeader.address) && this.attributes.equals(dorlelorHeader.attributes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from the content hash of the key bytes, mixes in the address through
        // ConversionUtils.combineHash, adds the map hash, then multiplies by 31 and adds 1 when
        // the flag is set.
        return (this.attributes.hashCode() + ConversionUtils.combineHash(Arrays.hashCode(this.keyData) * 31, 31, this.address)) * 31 + (this.preferEncryptMutual ? 1 : 0);
    }
}
