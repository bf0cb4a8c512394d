/*
 * Serializable value type for one OAuth client setup, whose equality, hash and text form are built
 * from all five fields.
 */
package app.oauth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.io.Serializable;
import java.util.List;

public final class OAuthConfiguration implements Serializable {
    public final String clientId;
    public final List scopes;
    public final String authorizationEndpoint;
    public final String tokenEndpoint;
    public final String redirectUri;

    /**
     * Parameter order differs from field order: scopes comes last here, after redirectUri, so
     * positional callers must pass the list at the end.
     */
    public OAuthConfiguration(String clientId, String authorizationEndpoint, String tokenEndpoint, String redirectUri, List scopes) {
        this.clientId = clientId;
        this.scopes = scopes;
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.redirectUri = redirectUri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthConfiguration)) {
            return false;
        }
        OAuthConfiguration oAuthConfiguration = (OAuthConfiguration) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so scopes is
        // compared by the list's own equals.
        return Intrinsics.areEqual(this.clientId, oAuthConfiguration.clientId) && Intrinsics.areEqual(this.scopes, oAuthConfiguration.scopes) && Intrinsics.areEqual(this.authorizationEndpoint, oAuthConfiguration.authorizationEndpoint) && Intrinsics.areEqual(this.tokenEndpoint, oAuthConfiguration.tokenEndpoint) && Intrinsics.areEqual(this.redirectUri, oAuthConfiguration.redirectUri);
    }

    public final int hashCode() {
        // Fields fold as (((clientId*31 + scopes)*31 + authorizationEndpoint)*31 +
        // tokenEndpoint)*31 + redirectUri, wrapping on int overflow. clientId and redirectUri are
        // dereferenced directly, so a null in either throws NullPointerException, while the middle
        // three hash null as 0.
        return this.redirectUri.hashCode() + 31 * (Objects.hashCode(this.tokenEndpoint) + 31 * (Objects.hashCode(this.authorizationEndpoint) + 31 * (Objects.hashCode(this.scopes) + this.clientId.hashCode() * 31)));
    }

    public final String toString() {
        return new StringBuilder("OAuthConfiguration(clientId=").append(this.clientId).append(", scopes=").append(this.scopes).append(", authorizationEndpoint=").append(this.authorizationEndpoint).append(", tokenEndpoint=").append(this.tokenEndpoint).append(", redirectUri=").append(this.redirectUri).append(")").toString();
    }
}
