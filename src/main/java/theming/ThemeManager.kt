package theming

import android.content.Context
import app.sizes.AppTheme
import theme.ThemeMode as SystemThemeMode
import theme.ThemeManager as SystemThemeManager

/** The app's theme settings: [settings].theme.current() is the theme in use. */
class ThemeManager(context: Context) {
  /**
   * The lambda reads the configuration on each call, so a night-mode change shows without
   * rebuilding the settings.
   */
  val settings: ThemeSettings = ThemeSettings(ThemeSetting { if (SystemThemeManager(context).currentTheme() == SystemThemeMode.DARK) AppTheme.DARK else AppTheme.LIGHT })

  class ThemeSettings(val theme: ThemeSetting)

  fun interface ThemeSetting {
    fun current(): AppTheme
  }
}
