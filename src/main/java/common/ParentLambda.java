package common;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** The owner of a screen's shared view models: kinds 1 and 2, the fragment's activity. */
public final class ParentLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ParentLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Throws IllegalStateException when the fragment is not attached; the kind is not
        // consulted.
        return fragment.requireActivity();
    }
}
