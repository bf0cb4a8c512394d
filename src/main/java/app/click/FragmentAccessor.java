/*
 * Zero-argument supplier that returns either the fragment it was built with or that fragment's
 * host activity, chosen by kind. Kinds 3, 6 and 9 return requireActivity(), which throws
 * IllegalStateException if the fragment is not attached when invoke runs. Every other kind,
 * including values outside 0 to 14, returns the fragment itself. The lookup happens at each call,
 * not at construction, so the activity is resolved only when the supplier is invoked.
 */
package app.click;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentAccessor extends Lambda implements Function0 {
    public final int kind;
    /**
     * Despite its name, this field holds the fragment itself, not its activity.
     */
    public final Fragment requireActivity;

    public FragmentAccessor(Fragment fragment, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = i;
        this.requireActivity = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.requireActivity;
            case 1:
                return this.requireActivity;
            case 2:
                return this.requireActivity;
            case 3:
                FragmentActivity requireActivity2 = this.requireActivity.requireActivity();
                // Confirms to Kotlin callers that the returned activity is non-null.
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                return requireActivity2;
            case 4:
                return this.requireActivity;
            case 5:
                return this.requireActivity;
            case 6:
                FragmentActivity requireActivity3 = this.requireActivity.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                return requireActivity3;
            case 7:
                return this.requireActivity;
            case 8:
                return this.requireActivity;
            case 9:
                FragmentActivity requireActivity4 = this.requireActivity.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                return requireActivity4;
            case 10:
                return this.requireActivity;
            case 11:
                return this.requireActivity;
            case 12:
                return this.requireActivity;
            case 13:
                return this.requireActivity;
            case 14:
                return this.requireActivity;
            default:
                return this.requireActivity;
        }
    }
}
