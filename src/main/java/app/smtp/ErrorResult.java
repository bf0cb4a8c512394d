/*
 * SMTP result for an error reply, holding only the server response. Equality and hashing depend
 * solely on that response.
 */
package app.smtp;

public final class ErrorResult implements SmtpResult {

    public final SmtpResponse response;

    public ErrorResult(SmtpResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorResult)) return false;
        ErrorResult other = (ErrorResult) obj;
        // areEqual is a null-safe equals, so two results that both have a null response compare
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, other.response)) return false;
        return true;
    }

    @Override
    public final SmtpResponse getResponse() {
        return this.response;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode directly and so requires a non-null response.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(response=" + this.response + ")";
    }
}
