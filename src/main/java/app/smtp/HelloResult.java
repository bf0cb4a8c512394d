/*
 * SMTP result for a greeting reply. It pairs the response with a map of advertised keywords. Two
 * results are equal only if both the response and the map are equal, and hashCode combines the two
 * in that order.
 */
package app.smtp;

import java.util.Map;

public final class HelloResult implements SmtpResult {

    public final SmtpResponse response;
    public final Map keywords;

    public HelloResult(SmtpResponse response, Map keywords) {
        this.response = response;
        this.keywords = keywords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HelloResult)) return false;
        HelloResult other = (HelloResult) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, other.response)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keywords, other.keywords)) return false;
        return true;
    }

    @Override
    public final SmtpResponse getResponse() {
        return this.response;
    }

    @Override
    public final int hashCode() {
        int result = this.response.hashCode() * 31;
        // With response hash r and map hash k, the result is r*31+k. Both fields must be non-null
        // here.
        return this.keywords.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Hello(response=" + this.response + ", keywords=" + this.keywords + ")";
    }
}
