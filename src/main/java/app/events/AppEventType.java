/*
 * Enum whose constants each carry an identical string, which toString returns.
 */
package app.events;

public enum AppEventType
{
	MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
	CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

	public final String value;

	AppEventType(String value)
	{
		this.value = value;
	}

	@Override
	public final String toString()
	{
		return this.value;
	}
}
