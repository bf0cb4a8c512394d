package app.di;

import app.config.OAuthFlow;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A Koin definition (Koin's {@code Definition}: scope and parameters in, instance out) whose body
 * is picked by the index fixed at construction. Only the bodies whose built classes exist are
 * written; index 5 builds the OAuthFlow that app.config.LogInitializer declares as a singleton.
 */
public final class DefinitionLambda implements Function2<Scope, ParametersHolder, Object> {
    public final int index;

    public DefinitionLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        switch (this.index) {
            case 5:
                return new OAuthFlow();
            default:
                throw new IllegalStateException("no definition body for index " + this.index);
        }
    }
}
