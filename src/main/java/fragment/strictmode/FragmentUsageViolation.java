/*
 * Intermediate abstract violation type for fragment usage; it passes the fragment and message
 * straight to the base.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public abstract class FragmentUsageViolation
        extends FragmentStrictViolation {

    public FragmentUsageViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
