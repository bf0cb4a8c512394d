/*
 * Value record for one server's connection settings: protocol, host, port, security, auth type and
 * username. Equality compares all six fields. The hash and string forms follow the same field
 * order. security and authType are treated as enum-like ints through helper lookups.
 */
package app.discovery;

import app.config.StringHelpers;

import app.dialog.ParcelUtils;

import kotlin.jvm.internal.Intrinsics;

import util.conversion.ConversionUtils;

public final class ServerSettings {
    public final int authType;
    public final String host;
    public final int port;
    public final int security;
    public final String protocol;
    public final String username;

    public ServerSettings(
            String protocol,
            String host,
            int port,
            int security,
            int authType,
            String username) {
        ConversionUtils.checkParameterNotNull(security,
                                                 "security");
        this.protocol = protocol;
        this.host = host;
        this.port = port;
        this.security = security;
        this.authType = authType;
        this.username = username;
    }

    /**
     * Fields are checked from the strings first, then the three ints, then the username. Each
     * string uses a null-safe comparison.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerSettings)) {
            return false;
        }
        ServerSettings serverSettings = (ServerSettings) obj;
        if (!Intrinsics.areEqual(this.protocol,
                                                   serverSettings.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host,
                                                   serverSettings.host)) {
            return false;
        }
        if (this.port != serverSettings.port) {
            return false;
        }
        if (this.security != serverSettings.security) {
            return false;
        }
        if (this.authType != serverSettings.authType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, serverSettings.username)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in with a 31 multiplier in the same order as equals. protocol must be
     * non-null because its hashCode is called directly. An authType of 0 contributes 0 instead of
     * going through enumHashCode.
     */
    public int hashCode() {
        int hash = ((((((
                        ConversionUtils.combineHash(this.protocol.hashCode() * 31, 31, this.host) + this.port)
                        * 31)
                + ParcelUtils.enumHashCode(this.security))
                * 31)
                + (this.authType == 0 ? 0 : ParcelUtils.enumHashCode(this.authType)))
                * 31);
        String str = this.username;
        // A null username adds nothing, so it hashes the same as a username whose hashCode is 0.
        if (str != null) {
            hash += str.hashCode();
        }
        return hash;
    }

    /**
     * Labelled DiscoveredServerSettings. security and authType are printed through StringHelpers
     * name lookups rather than as raw ints.
     */
    public String toString() {
        return StringHelpers.appendStrings(new StringBuilder("DiscoveredServerSettings(protocol=").append(this.protocol)
                .append(", host=").append(this.host).append(", port=").append(this.port).append(", security=")
                .append(StringHelpers.securityModeNameOrNull(this.security)).append(", authType=")
                .append(StringHelpers.authTypeName(this.authType)).append(", username="), this.username, ")");
    }
}
