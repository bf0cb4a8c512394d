/*
 * Holds the fixed set of key names that describe an account's server connection.
 */
package app.config;

import kotlin.collections.SetsKt;

public abstract class AccountFieldKeys {
    public static final java.util.Set ACCOUNT_FIELD_KEYS = SetsKt.setOf("type", "host", "port", "connectionSecurity", "authenticationType", "username", "password", "clientCertificateAlias");
}
