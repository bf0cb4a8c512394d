/*
 * Immutable pair holding the outcome of an OAuth2 authorization, an access token response and an
 * exception, either of which may be null, with value-style equals, hashCode and toString.
 */
package app.account.setup;

import app.dispatch2.OAuth2AccessToken;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationResult {

    final public OAuth2AccessToken response;

    final public Exception exception;

    public AuthorizationResult(OAuth2AccessToken response, Exception exception) {
        this.response = response;
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorizationResult)) return false;
        final AuthorizationResult authorizationResult = (AuthorizationResult) other;
        final OAuth2AccessToken response = this.response;
        if (!(Intrinsics.areEqual(response, authorizationResult.response))) return false;
        if (!(Intrinsics.areEqual(exception, authorizationResult.exception))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        OAuth2AccessToken response = this.response;
        int result = response != null ? response.hashCode() : 0;
        final Exception exception = this.exception;
        // Combines the two hashes as response*31 + exception, with null counting as 0, so two
        // results that are both null hash to 0, in line with equals comparing both fields
        // null-safely.
        return result*31 + (exception != null ? exception.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthorizationResult(response=" + this.response + ", exception=" + this.exception + ")";
    }
}
