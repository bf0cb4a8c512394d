/*
 * Gathers each application module's settings object into one ordered list exposed through the
 * static modules field.
 */
package app.config;

import java.util.List;

import app.module.ApplicationModule;
import kotlin.collections.CollectionsKt;

/** Registry of app modules. */
public abstract class ModuleRegistry {
  /**
   * This list is filled once, when the class initializes, from each module's static settings
   * field. It keeps this array's order of seventeen entries, so readers iterate from ConfigModule
   * to ShoppingModule. A new module's position here sets its place in that order.
   */
  public static final List<ApplicationModule> modules =
      CollectionsKt.listOf(new ApplicationModule[] {
          ConfigModule.settings,
          app.feature.email.module.EmailModule.settings,
          app.feature.webview.module.BrowserModule.settings,
          app.feature.follow.module.FollowModule.settings,
          app.feature.profile.module.ProfileModule.settings,
          app.feature.chat.module.ChatModule.settings,
          app.feature.paradigm.module.ParadigmModule.settings,
          app.feature.media.module.MediaModule.settings,
          app.feature.post.module.PostModule.settings,
          app.feature.chatgroup.module.ChatGroupModule.settings,
          app.feature.mail.module.MailModule.settings,
          app.core.builtin.utilities.log.module.LoggingModule.settings,
          app.core.bootstrap.modules.CoreModule.settings,
          app.feature.crash.module.CrashModule.settings,
          app.feature.premium.module.PremiumModule.settings,
          app.feature.auth.module.AuthModule.settings,
          app.feature.shopping.module.ShoppingModule.settings});
}
