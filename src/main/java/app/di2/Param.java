package app.di2;

import app.config.ProfileLoader;

/** The sync parameters (ModuleDefinitions index 11). */
public final class Param {
    public final PendingOwner pendingOwner;
    public final AccountCredentials credentials;
    public final ApiClient apiClient;
    public final AppSettings settings;
    public final ColorPalette palette;
    public final ProfileLoader profileLoader;

    /**
     * Needs AppSettings and a ColorPalette built from AppSettings, so the settings come first.
     */
    public Param(PendingOwner pendingOwner, AccountCredentials credentials, ApiClient apiClient, AppSettings settings, ColorPalette palette, ProfileLoader profileLoader) {
        this.pendingOwner = pendingOwner;
        this.credentials = credentials;
        this.apiClient = apiClient;
        this.settings = settings;
        this.palette = palette;
        this.profileLoader = profileLoader;
    }
}
