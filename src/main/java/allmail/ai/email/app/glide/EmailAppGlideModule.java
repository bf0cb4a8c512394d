package allmail.ai.email.app.glide;

import glidemodule.AppGlideModule;

/**
 * Adds no overrides, so the base module's defaults apply.
 */
public class EmailAppGlideModule extends AppGlideModule {
}
