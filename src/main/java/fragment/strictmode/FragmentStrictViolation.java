/*
 * Base unchecked exception for fragment strict-mode violations; it keeps the offending fragment in
 * a public field and rejects a null one.
 */
package fragment.strictmode;

import androidx.fragment.app.Fragment;

public abstract class FragmentStrictViolation extends RuntimeException {

    public final Fragment fragment;

    public FragmentStrictViolation(Fragment fragment, String message) {
        super(message);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
