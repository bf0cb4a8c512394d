/*
 * Subclasses Glide's AppGlideModule without overriding anything, so Glide keeps its default setup.
 */
package allmail.ai.email.app.glide;

import com.bumptech.glide.module.AppGlideModule;

public class EmailAppGlideModule extends AppGlideModule {
}
