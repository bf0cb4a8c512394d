/*
 * Lifecycle contract for a pluggable helper, covering context attach, initialize, release, start
 * and stop hooks, an enabled flag, a prompt check and activity results. Companion and DEFAULT both
 * hold the delegating singleton.
 */
package ui.submodule;

import android.app.Activity;
import android.content.Context;

public interface SubModuleHelper {
    public static final DelegatingSubModuleHelper Companion = DelegatingSubModuleHelper.INSTANCE;

    /** The same helper under the name the onboarding code reads. */
    public static final DelegatingSubModuleHelper DEFAULT = Companion;

    void attachContext(Context context);

    void initialize(Context context);

    boolean isEnabled();

    void onActivityResult(Activity activity);

    void onStart();

    void onStop();

    void release(Context context);

    boolean shouldShowPrompt(Context context);
}
