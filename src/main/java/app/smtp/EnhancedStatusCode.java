/*
 * Immutable value for an enhanced SMTP status: a class plus numeric subject and detail. equals,
 * hashCode and toString cover all three parts, so equal codes hash alike and can be used as map
 * keys.
 */
package app.smtp;


public final class EnhancedStatusCode {

    public final Sync statusClass;
    public final int subject;
    public final int detail;

    public EnhancedStatusCode(Sync statusClass, int subject, int detail) {
        this.statusClass = statusClass;
        this.subject = subject;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EnhancedStatusCode)) return false;
        EnhancedStatusCode other = (EnhancedStatusCode) obj;
        // The class is compared by reference, not with equals.
        if (this.statusClass != other.statusClass) return false;
        if (this.subject != other.subject) return false;
        if (this.detail != other.detail) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With class hash h, subject 1 and detail 2, the result is (h*31+1)*31+2, which equals
        // 961h+33.
        return (((this.statusClass.hashCode() * 31) + this.subject) * 31) + this.detail;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnhancedStatusCode(statusClass=");
        sb.append(this.statusClass);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", detail=");
        // The debug form is like EnhancedStatusCode(statusClass=..., subject=1, detail=2), not the
        // dotted wire form.
        return sb.append(this.detail).append(")").toString();
    }
}
