/*
 * Enum of three outcomes a service call can report.
 */
package app.events;

public enum ServiceResult
{
	OPERATION_SUCCESS,
	SERVICE_NOT_AVAILABLE,
	SERVICE_ERROR;
}
