/*
 * Immutable holder of a key string and its value string.
 */
package app.sizes;

public final class StringPair {
	public final String key;
	public final String value;

	public StringPair(String mKey, String mValue) {
		key = mKey;
		value = mValue;
	}
}
