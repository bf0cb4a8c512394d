package owners;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

// Written for app.dispatch3.ResumeDispatcher (no file held it): only the members it calls.
/** A composable owner: the content it draws over a database with a child composable. */
public interface Owner {
    /**
     * composer and changed follow Compose's convention for composable functions called from Java.
     */
    void content(Modifier modifier, data.Database database, Function2 child, Composer composer, int changed);
}
