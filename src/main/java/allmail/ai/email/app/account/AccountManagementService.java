/*
 * Holds a lazily created accountSync value, built once under a lock by a KoinResolver tied to this
 * queue, and resolves Koin through the global KoinJavaComponent context.
 */
package allmail.ai.email.app.account;

import app.sync2.KoinResolver;

import org.koin.core.Koin;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import org.koin.core.component.KoinComponent;

import org.koin.java.KoinJavaComponent;

import jobs.SyncQueue;

public final class AccountManagementService extends SyncQueue implements KoinComponent {


    public final Lazy accountSync = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 7));

    @Override
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
