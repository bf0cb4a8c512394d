package modules;

import ui.submodule.DelegatingSubModuleHelper;

/** The process-wide SubModuleHelper that MainActivity asks whether onboarding is done. */
public final class SubModules {
    /**
     * One shared instance for the process, so every reader sees the same helper.
     */
    public static final DelegatingSubModuleHelper helper = DelegatingSubModuleHelper.INSTANCE;

    private SubModules() {
    }
}
