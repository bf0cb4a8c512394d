/*
 * A shared zero-length String array for callers that need an empty array.
 */
package app.http;

public abstract class StringConstants
{
	public static final String[] EMPTY = new String[0];
}
