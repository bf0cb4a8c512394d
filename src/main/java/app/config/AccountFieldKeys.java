package app.config;

import fields.FieldSet;

public abstract class AccountFieldKeys {
    /**
     * The account field names, in the order they are passed to FieldSet.of.
     */
    public static final FieldSet ACCOUNT_FIELD_KEYS = FieldSet.of("type", "host", "port", "connectionSecurity", "authenticationType", "username", "password", "clientCertificateAlias");
}
