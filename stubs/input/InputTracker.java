package input;

import android.view.View;

/**
 * Stand-in for facebook-core's MetadataViewObserver (advanced matching of typed text; its
 * processing of a text field is private in the served SDK): a focused field is not read.
 */
public final class InputTracker {
    public void track(View view) {
    }
}
