/*
 * Boolean flags for six POP3 capabilities, each false until set, with toString giving a compact
 * summary.
 */
package mail.pop3;

public final class Pop3Capabilities {
    public boolean cramMd5;
    public boolean plain;
    public boolean stls;
    public boolean top;
    public boolean uidl;
    public boolean external;

    @Override
    public final String toString() {
        // Produces name and value pairs in fixed order, for example "CRAM-MD5 true, PLAIN false,
        // STLS true, TOP false, UIDL true, EXTERNAL false".
        StringBuilder sb = new StringBuilder("CRAM-MD5 ");
        sb.append(this.cramMd5);
        sb.append(", PLAIN ");
        sb.append(this.plain);
        sb.append(", STLS ");
        sb.append(this.stls);
        sb.append(", TOP ");
        sb.append(this.top);
        sb.append(", UIDL ");
        sb.append(this.uidl);
        sb.append(", EXTERNAL ");
        sb.append(this.external);
        return sb.toString();
    }
}
