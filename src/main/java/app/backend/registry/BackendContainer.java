/*
 * Holds a Backend together with the incoming and outgoing server settings it was built from, as an
 * immutable value whose equality, hash and text form cover all three fields. ThemeManager caches
 * one per account and compares the stored settings with the account's current ones to decide
 * whether the backend can be reused.
 */
package app.backend.registry;

import backend.Backend;

import app.mail.message.ServerSettings;

import kotlin.jvm.internal.Intrinsics;

public final class BackendContainer {
    public final Backend backend;
    public final ServerSettings incomingServerSettings;
    public final ServerSettings outgoingServerSettings;

    /**
     * Only backend is checked for null; both settings arguments are stored as given.
     */
    public BackendContainer(Backend backend, ServerSettings serverSettings, ServerSettings serverSettings2) {
        Intrinsics.checkNotNullParameter(backend, "backend");
        this.backend = backend;
        this.incomingServerSettings = serverSettings;
        this.outgoingServerSettings = serverSettings2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BackendContainer)) {
                return false;
            }
            BackendContainer backendContainer = (BackendContainer) obj;
            if (!Intrinsics.areEqual(this.backend, backendContainer.backend)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.incomingServerSettings, backendContainer.incomingServerSettings)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outgoingServerSettings, backendContainer.outgoingServerSettings)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with multiplier 31: for backend, incoming and outgoing hashes
        // of 1, 2 and 3 it gives (1*31+2)*31+3 = 1026.
        return this.outgoingServerSettings.hashCode() + ((this.incomingServerSettings.hashCode() + (this.backend.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BackendContainer(backend=" + this.backend + ", incomingServerSettings=" + this.incomingServerSettings + ", outgoingServerSettings=" + this.outgoingServerSettings + ")";
    }
}
