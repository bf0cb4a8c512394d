/*
 * Parsed SMTP reply: a numeric code, an optional enhanced status code and the text lines.
 * permanentFailure is fixed at construction from the code. equals and hashCode cover the code, the
 * enhanced code and the texts, but not the derived flag. The static helper writes an enhanced code
 * in its dotted wire form.
 */
package app.smtp;

import java.util.List;

public final class SmtpResponse {

    public final int replyCode;
    public final EnhancedStatusCode enhancedStatusCode;
    public final List texts;
    public final boolean permanentFailure;

    public SmtpResponse(int replyCode, EnhancedStatusCode enhancedStatusCode, List texts) {
        this.replyCode = replyCode;
        this.enhancedStatusCode = enhancedStatusCode;
        this.texts = texts;
        // Only codes of 500 or above set this; 4xx codes are transient, so 421 gives false.
        this.permanentFailure = replyCode >= 500;
    }

    /**
     * Writes nothing for null. Otherwise it writes the separator followed by class.subject.detail.
     * With separator ' ', a class value that prints as 5, and subject 1 and detail 1, it appends "
     * 5.1.1".
     */
    public static void appendEnhancedStatusCode(StringBuilder sb, EnhancedStatusCode enhancedStatusCode, char separator) {
        if (enhancedStatusCode != null) {
            sb.append(separator);
            sb.append(enhancedStatusCode.statusClass.value);
            sb.append('.');
            sb.append(enhancedStatusCode.subject);
            sb.append('.');
            sb.append(enhancedStatusCode.detail);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SmtpResponse)) return false;
        SmtpResponse other = (SmtpResponse) obj;
        if (this.replyCode != other.replyCode) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.enhancedStatusCode, other.enhancedStatusCode)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.texts, other.texts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int replyCode = this.replyCode;
        // A missing enhanced code counts as 0. For code 250 with no enhanced code, the result is
        // 250*961 + texts hash, which is 240250 + texts hash.
        int hashCode = this.enhancedStatusCode == null ? 0 : this.enhancedStatusCode.hashCode();
        return this.texts.hashCode() + ((hashCode + (replyCode * 31)) * 31);
    }

    @Override
    public final String toString() {
        int replyCode = this.replyCode;
        EnhancedStatusCode enhancedStatusCode = this.enhancedStatusCode;
        List texts = this.texts;
        StringBuilder sb = new StringBuilder("SmtpResponse(replyCode=");
        sb.append(replyCode);
        sb.append(", enhancedStatusCode=");
        // Uses EnhancedStatusCode's own toString, which may print null, rather than the dotted
        // form.
        sb.append(enhancedStatusCode);
        sb.append(", texts=");
        sb.append(texts);
        sb.append(")");
        return sb.toString();
    }
}
