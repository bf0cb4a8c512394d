/*
 * Keeps one Backend per account id and reuses it while the account's incoming and outgoing
 * settings still equal the ones it was built with. Otherwise it builds a fresh one through the
 * factory registered for the incoming settings' type. The cache map is read and written only
 * inside a lock on itself, so concurrent getBackend calls see a consistent entry.
 */
package app.backend.registry;

import backend.Backend;

import layout.ErrorReporter;

import app.config.Account2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ThemeManager {
    /**
     * Maps an incoming server type to the factory that builds backends for it; a type with no
     * entry makes getBackend throw IllegalStateException.
     */
    public final Map backendFactories;
    public final LinkedHashMap containers;
    public final CopyOnWriteArraySet listeners;

    public ThemeManager(Map map) {
        this.backendFactories = map;
        this.containers = new LinkedHashMap();
        this.listeners = new CopyOnWriteArraySet();
    }

    public final Backend getBackend(Account2 account) {
        Backend backend;
        Intrinsics.checkNotNullParameter(account, "account");
        synchronized (this.containers) {
            BackendContainer backendContainer = (BackendContainer) this.containers.get(account.accountId);
            // Reuse the cached backend while both server settings are unchanged
            if (backendContainer != null && Intrinsics.areEqual(backendContainer.incomingServerSettings, account.getIncomingSettings()) && Intrinsics.areEqual(backendContainer.outgoingServerSettings, account.getOutgoingSettings())) {
                return backendContainer.backend;
            }
            BackendFactory backendFactory = (BackendFactory) this.backendFactories.get(account.getIncomingSettings().type);
            if (backendFactory == null) {
                throw new IllegalStateException("Unsupported account type".toString());
            }
            backend = backendFactory.createBackend(account);
            // Overwrites any stale entry under the same account id, so a settings change replaces
            // the backend rather than adding a second one.
            this.containers.put(account.accountId, new BackendContainer(backend, account.getIncomingSettings(), account.getOutgoingSettings()));
        }
        Iterator it = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        if (it.hasNext()) {
            ErrorReporter.report(it.next());
            throw null;
        }
        return backend;
    }
}
