/*
 * Usage violation for retained instances; it adds nothing beyond passing the fragment and message
 * upward.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class RetainInstanceViolation extends FragmentUsageViolation {

    public RetainInstanceViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
