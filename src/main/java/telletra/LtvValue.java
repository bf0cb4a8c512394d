/*
 * Holds six public on/off flags, one per percentile tier, which start true and are overwritten by
 * the parser when JSON is given.
 */
package telletra;

import java.io.Serializable;


public final class LtvValue implements Serializable {
    public boolean top10Enabled;
    public boolean top20Enabled;
    public boolean top30Enabled;
    public boolean top40Enabled;
    public boolean top50Enabled;
    public boolean top60Enabled;

    /**
     * These all-true defaults stand when the parsed string is null or empty.
     */
    public LtvValue() {
        this.top10Enabled = true;
        this.top20Enabled = true;
        this.top30Enabled = true;
        this.top40Enabled = true;
        this.top50Enabled = true;
        this.top60Enabled = true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IaaValueLtv{");
        builder.append("top10=");
        builder.append(this.top10Enabled);
        builder.append(", top20=");
        builder.append(this.top20Enabled);
        builder.append(", top30=");
        builder.append(this.top30Enabled);
        builder.append(", top40=");
        builder.append(this.top40Enabled);
        builder.append(", top50=");
        builder.append(this.top50Enabled);
        builder.append(", top60=");
        return builder.append(this.top60Enabled).append('}').toString();
    }
}
