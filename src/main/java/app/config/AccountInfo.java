package app.config;

/**
 * Read-only access to an account's id, address, email and name.
 */
public interface AccountInfo {
	String getUuid();
	String getAddress();
	String getEmail();
	String getName();
}
