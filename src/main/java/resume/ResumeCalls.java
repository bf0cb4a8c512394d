package resume;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

// Written for app.dispatch3.ScopedResumeDispatcher (no file held it): only the members it calls.
/** The composable ScopedResumeDispatcher re-invokes: the host's content. */
public final class ResumeCalls {
    private ResumeCalls() {
    }

    public static void resume(app.dispatch3.Host host, Function0 onResume, Modifier modifier, app.callbacks.DispatchLambda onEvent,
            Composer composer, int changed) {
        // Passes every argument straight to the host, the Composer and changed bits unaltered.
        host.resume(onResume, modifier, onEvent, composer, changed);
    }
}
