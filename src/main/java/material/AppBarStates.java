package material;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;

/** Remembers a top app bar's scroll state across recompositions. */
public final class AppBarStates {
    private AppBarStates() {
    }

    public static TopAppBarState remember(Composer composer) {
        Object state = composer.rememberedValue();
        // On the first composition nothing is remembered yet, so a state is made and stored; later
        // passes reuse it.
        if (state == Composer.Companion.getEmpty()) {
            state = new TopAppBarState(-Float.MAX_VALUE, 0f, 0f);
            composer.updateRememberedValue(state);
        }
        return (TopAppBarState) state;
    }
}
