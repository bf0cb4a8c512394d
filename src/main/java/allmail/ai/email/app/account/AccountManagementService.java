package allmail.ai.email.app.account;

import app.sync2.KoinResolver;

import container.Injector;

import factory.LazyFactory;

import mode.SyncMode;
import mode.LazyValue;

import app.inject.HasInjector;

import scope.ScopeLists;

import notify.ClassRef;

public final class AccountManagementService extends ClassRef implements HasInjector {


    /**
     * Resolves its value on first access only, in the SYNCHRONIZED mode given to LazyFactory.
     */
    public final LazyValue lazyHolder = LazyFactory.lazy(SyncMode.SYNCHRONIZED, new KoinResolver(this, 7));

    @Override
    public final Injector getKoin() {
        return ScopeLists.globalKoin();
    }
}
