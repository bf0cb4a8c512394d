package effect;

import androidx.compose.runtime.Composer;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** The composable ResumeDispatcher's default kind re-invokes: the provider's dispatch. */
public final class EffectDispatch {
    private EffectDispatch() {
    }

    public static void dispatch(Provider provider, SessionState session, Effect effect, handlers.EffectHandler handler,
            Composer composer, int changed) {
        // Forwards changed unaltered, so the provider sees the caller's recomposition flags.
        provider.dispatch(session, effect, handler, composer, changed);
    }
}
