/*
 * Wraps one of three calls on SubModuleHelper.DEFAULT as a no-argument Kotlin function, choosing
 * the call by index and applying it to the stored activity.
 */
package app.config;

import allmail.ai.email.app.OnboardingActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ui.submodule.SubModuleHelper;

public final class OnboardingAction implements Function0 {
    public final int index;
    public final OnboardingActivity activity;

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        OnboardingActivity activity = this.activity;

        // Index 0 calls initialize, 1 calls release, and any other value, negative ones included,
        // calls attachContext; the result is always Unit.
        switch (this.index) {
            case 0:
                int flags0 = OnboardingActivity.DEFAULT_FLAGS;
                SubModuleHelper.DEFAULT.initialize(activity);
                break;
            case 1:
                int flags1 = OnboardingActivity.DEFAULT_FLAGS;
                SubModuleHelper.DEFAULT.release(activity);
                break;
            default:
                int flags2 = OnboardingActivity.DEFAULT_FLAGS;
                SubModuleHelper.DEFAULT.attachContext(activity);
                break;
        }

        return value;
    }

    public OnboardingAction(OnboardingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
