/*
 * Marks a fragment strict-mode violation for reuse, passing the fragment and message to its base.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class FragmentReuseViolation extends FragmentStrictViolation {

    public FragmentReuseViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
