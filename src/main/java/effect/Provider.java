package effect;

import androidx.compose.runtime.Composer;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** Dispatches an effect in a session to its handler, as composable content. */
public interface Provider {
    /**
     * composer and changed are Compose's composition parameters; pass them through unchanged.
     */
    void dispatch(SessionState session, Effect effect, handlers.EffectHandler handler, Composer composer, int changed);
}
