package app.dispatch3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** The composable ResumeDispatcher kind 0 re-invokes: the state's content. */
public final class Resumer {
    private Resumer() {
    }

    public static void resume(ResumeState state, Function0 onResume, Modifier modifier, app.callbacks.DispatchLambda onEvent,
            Composer composer, int changed) {
        // Every argument is forwarded unchanged, so the composer and change bits stay the
        // caller's. A null state throws.
        state.content(onResume, modifier, onEvent, composer, changed);
    }
}
