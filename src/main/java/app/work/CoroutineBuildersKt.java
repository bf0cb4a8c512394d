package app.work;

import app.pagecache.suspend.MessageRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import mail.headers.MessageHeadersViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A Koin definition body (what a module's definition runs to build its instance), by kind. Kind
 * 13 is mail.headers.MessageHeadersModule's: the headers screen's view model over the
 * MessageRepository from the same scope.
 */
public final class CoroutineBuildersKt implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public CoroutineBuildersKt(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Only kind 13 builds anything; every other kind throws UnknownStateException.
        if (kind == 13) {
            // The repository is looked up by its class alone, with no qualifier and no parameters.
            return new MessageHeadersViewModel((MessageRepository) scope.get(Reflection.getOrCreateKotlinClass(MessageRepository.class), null, null));
        }
        throw new errors.UnknownStateException();
    }
}
