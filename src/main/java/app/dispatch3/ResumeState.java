package app.dispatch3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** A resumable screen state: the composable content it shows (Resumer.resume draws it). */
public abstract class ResumeState implements pending.PendingOwner {
    /**
     * Resumer.resume forwards its arguments unchanged, so composer and changed arrive as the
     * caller passed them.
     */
    public abstract void content(Function0 onResume, Modifier modifier, app.callbacks.DispatchLambda onEvent,
            Composer composer, int changed);
}
