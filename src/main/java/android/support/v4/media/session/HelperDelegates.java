package android.support.v4.media.session;

import modules.OnboardingSubModule;
import ui.submodule.SubModuleHelper;

/**
 * The implementation that DelegatingSubModuleHelper forwards to. It starts as the app's
 * OnboardingSubModule; whoever sets another must do so before DelegatingSubModuleHelper loads.
 */
public final class HelperDelegates {
    public static SubModuleHelper subModuleHelperDelegate = new OnboardingSubModule();

    private HelperDelegates() {
    }
}
