/*
 * Empty holder class with only a no-argument constructor and no state.
 */
package app.config;

public final class OAuthFlow {
	
	public OAuthFlow() {
		super();
	}
}
