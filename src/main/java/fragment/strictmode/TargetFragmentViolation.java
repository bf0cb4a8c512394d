/*
 * Usage violation for target fragments; it only forwards the fragment and message to its
 * superclass.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public final class TargetFragmentViolation extends FragmentUsageViolation {

    public TargetFragmentViolation(Fragment fragment,
                                   String message) {
        super(fragment, message);
    }
}
