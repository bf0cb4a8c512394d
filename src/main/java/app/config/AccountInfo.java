package app.config;

/**
 * Read-only access to an account's address, email and name.
 */
public interface AccountInfo {
	String getAddress();
	String getEmail();
	String getName();
}
