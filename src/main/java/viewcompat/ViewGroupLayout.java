package viewcompat;

import android.view.ViewGroup;

/** ViewGroup.suppressLayout (public from API 29; hidden but present before, hence the caller's NoSuchMethodError catch). */
public final class ViewGroupLayout {
    private ViewGroupLayout() {
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        // Where the method is missing, NoSuchMethodError reaches the caller.
        viewGroup.suppressLayout(suppress);
    }
}
