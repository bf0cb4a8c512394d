package android.support.v4.media.session;

import app.common.AppStartupHelper;
import ui.submodule.SubModuleHelper;

/**
 * The implementation that DelegatingSubModuleHelper forwards to. It starts as the app's
 * AppStartupHelper; whoever sets another must do so before DelegatingSubModuleHelper loads.
 */
public final class HelperDelegates {
    /**
     * This is read from AppStartupHelper.instance when the class loads. If that is still null
     * then, this starts as null.
     */
    public static SubModuleHelper subModuleHelperDelegate = AppStartupHelper.instance;

    private HelperDelegates() {
    }
}
