package allmail.ai.email.app.account;

import app.sync2.KoinResolver;

import container.Injector;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.inject.HasInjector;

import scope.ScopeLists;

import notify.ClassRef;

public final class AccountManagementService extends ClassRef implements HasInjector {


    /**
     * Resolves its value on first access only, in the SYNCHRONIZED mode given to LazyFactory.
     */
    public final Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 7));

    @Override
    public final Injector getKoin() {
        return ScopeLists.globalKoin();
    }
}
