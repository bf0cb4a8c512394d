package app.click;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The view model store owner of a fragment's view model: the fragment itself. */
public final class FragmentOwnerProvider implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FragmentOwnerProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * kind is not read: every instance returns the fragment, so view models live in the fragment's
     * own store.
     */
    @Override
    public Object invoke() {
        return fragment;
    }
}
