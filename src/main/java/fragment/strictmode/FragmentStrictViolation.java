package fragment.strictmode;

import androidx.fragment.app.Fragment;

/**
 * Unchecked, so any fragment call can throw a violation without declaring it.
 */
public abstract class FragmentStrictViolation extends RuntimeException {

    public final Fragment fragment;

    public FragmentStrictViolation(Fragment fragment, String message) {
        super(message);
        B8bBbB8888b.bBBbbBBB8B888_2.b8(fragment, "fragment");
        this.fragment = fragment;
    }
}
