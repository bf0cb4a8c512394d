/*
 * A SubModuleHelper singleton that forwards every call to the helper stored in
 * HelperDelegates.subModuleHelperDelegate. That field is read once, when INSTANCE is built during
 * class initialization. Methods taking a Context or Activity first reject null, while isEnabled,
 * onStart and onStop forward directly. shouldHandle is an alias that goes through
 * shouldShowPrompt.
 */
package ui.submodule;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

public final class DelegatingSubModuleHelper implements SubModuleHelper {
    /**
     * Built during static initialization, so the delegate field must already be set when this
     * class, or SubModuleHelper's Companion or DEFAULT, is first used.
     */
    public static final DelegatingSubModuleHelper INSTANCE;
    public final SubModuleHelper delegate;

    static {
        DelegatingSubModuleHelper helper = new DelegatingSubModuleHelper();
        INSTANCE = helper;
    }

    /**
     * The delegate is captured once, so later assignments to the static field are not seen by
     * INSTANCE.
     */
    public DelegatingSubModuleHelper() {
        SubModuleHelper subModuleHelper = android.support.v4.media.session.HelperDelegates.subModuleHelperDelegate;
        if (subModuleHelper != null) {
            this.delegate = subModuleHelper;
            return;
        }
        // During static initialization this exception surfaces as ExceptionInInitializerError, and
        // later uses of the class fail with NoClassDefFoundError.
        Intrinsics.throwUninitializedPropertyAccessException("subModuleHelperDelegate");
        throw null;
    }

    @Override
    public void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.delegate.attachContext(context);
    }

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.delegate.initialize(context);
    }

    @Override
    public void release(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.delegate.release(context);
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public void onStart() {
        this.delegate.onStart();
    }

    @Override
    public void onStop() {
        this.delegate.onStop();
    }

    @Override
    public boolean shouldShowPrompt(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.delegate.shouldShowPrompt(context);
    }

    @Override
    public void onActivityResult(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.delegate.onActivityResult(activity);
    }

    /** shouldShowPrompt under the name MainActivity calls it by. */
    public boolean shouldHandle(Activity activity) {
        // An Activity is a Context, so it passes through the same null check before reaching the
        // delegate.
        return shouldShowPrompt(activity);
    }
}
