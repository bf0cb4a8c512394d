package app.dispatch3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

// Written for app.dispatch3.ScopedResumeDispatcher (no file held it): only the members it calls.
/** A host of resumable content: what it draws (resume.ResumeCalls.resume draws it). */
public interface Host {
    /**
     * composer and changed are Compose's calling parameters; pass the caller's through as they
     * come.
     */
    void resume(Function0 onResume, Modifier modifier, app.callbacks.DispatchLambda onEvent, Composer composer, int changed);
}
