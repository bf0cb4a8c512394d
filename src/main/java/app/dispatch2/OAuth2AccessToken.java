/*
 * Models an OAuth2 token response that Gson fills from JSON through the SerializedName keys and
 * that can be stored as Serializable. Equality, hashing and the text form all use the four string
 * fields and the two int fields. Each of them also keeps a slot for a scope value that is always
 * null, so that slot never changes the result.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class OAuth2AccessToken implements Serializable {
    @SerializedName(value = "access_token")
    private String accessToken;
    @SerializedName(value = "token_type")
    private String tokenType;
    @SerializedName(value = "refresh_token")
    private String refreshToken;
    @SerializedName(value = "expires_in")
    private int expiresIn;
    @SerializedName(value = "ext_expires_in")
    private int extExpiresIn;
    @SerializedName(value = "id_token")
    private String idToken;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The areEqual(null, null) term always holds, so equality depends only on the four
        // strings, which may be null, and the two ints.
        if (!(obj instanceof OAuth2AccessToken) || !Intrinsics.areEqual(this.tokenType, ((OAuth2AccessToken) obj).tokenType) || !Intrinsics.areEqual(this.accessToken, ((OAuth2AccessToken) obj).accessToken) || !Intrinsics.areEqual(this.refreshToken, ((OAuth2AccessToken) obj).refreshToken) || !Intrinsics.areEqual(this.idToken, ((OAuth2AccessToken) obj).idToken) || !Intrinsics.areEqual((Object) null, (Object) null) || this.expiresIn != ((OAuth2AccessToken) obj).expiresIn || this.extExpiresIn != ((OAuth2AccessToken) obj).extExpiresIn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.tokenType;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.accessToken;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.idToken;
        // The extra zero term stands for the always-null scope slot. For example, with all strings
        // null, expiresIn 3600 and extExpiresIn 0, hashCode4 is 0 and the result is (0 + 3600) *
        // 31 + 0 = 111600.
        int hashCode4 = (((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + (0)) * 31;
        return ((hashCode4 + this.expiresIn) * 31) + this.extExpiresIn;
    }

    public OAuth2AccessToken() {
    }

    @Override
    public final String toString() {
        // Prints the raw field values, including the token strings, and always shows scope as
        // null.
        return "OAuth2AccessToken(tokenType=" + this.tokenType + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", idToken=" + this.idToken + ", scope=" + null + ", expiresIn=" + this.expiresIn + ", extExpiresIn=" + this.extExpiresIn + ")";
    }
}
