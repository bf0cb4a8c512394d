/*
 * Mutable holder for a header's settings, flags, label and value; both getters return an empty
 * string when value is null or empty.
 */
package app.headers;

import config.HeaderSettings;

public final class HeaderBlock {

    public HeaderSettings settings;
    public boolean quoted, required, lineBreakEnabled, trimmed, encodeEnabled;
    public String label;
    public String value;
    
    public final String getValueWithBreak() {
        // A CRLF goes before a non-empty value, so "x" becomes "\r\nx".
        return this.value != null && !this.value.isEmpty() ? "\r\n" + this.value : "";
    }
    
    public final String getEncodedValue() {
        return this.value != null && !this.value.isEmpty() ? com.facebook.appevents.b888BBbb8b_2.bb(this.value) : "";
    }
}
