package app.config;

import app.di.DefinitionLambda;
import app.keys.ScopeKey;
import app.koin.Definition;
import app.koin.DefinitionKind;
import app.koin.registry.Registration;
import app.module.InjectionModule;
import app.names.Names;
import app.runtime.ClassLookup;
import app.runtime.TypeRef;

public abstract class LogInitializer {
    public static final InjectionModule module;

    static {
        // Declares OAuthFlow as a singleton of this module
        InjectionModule declared = new InjectionModule(false);
        // The singleton factory for OAuthFlow is registered under the shared name key.
        DefinitionLambda factory = new DefinitionLambda(5);
        DefinitionKind kind = DefinitionKind.Singleton;
        TypeRef type = ClassLookup.typeOf(OAuthFlow.class);
        ScopeKey scope = Names.nameHolder;
        Registration registration = AppHelpers.registerSingle(new Definition(scope, type, null, factory, kind), declared);
        // Eager preparation runs only when createdAtStart is set. Otherwise the instance is
        // created on first lookup.
        if (declared.createdAtStart) {
            declared.prepareForStart(registration);
        }
        module = declared;
    }
}
