/*
 * A plain mutable holder for host, path, timeout and retry count.
 */
package app.http;

public final class ConnectionInfo {
	public String host;
	public String path;
	public int timeout;
	public short retryCount;
}
