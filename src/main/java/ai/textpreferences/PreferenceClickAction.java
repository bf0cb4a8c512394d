/*
 * Click handler whose variant picks the action on the shared NavHostController. Variants 0 and 2
 * log preferences_click and open the reply_pref or write_pref route, while 1 and any other value
 * pop the back stack.
 */
package ai.textpreferences;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceClickAction implements Function0 {
  public final int variant;

  public final androidx.navigation.NavHostController navController;

  public PreferenceClickAction(androidx.navigation.NavHostController navController, int variant) {
    this.variant = variant;
    this.navController = navController;
  }
  
  @Override
  public final Object invoke() {
    switch (variant)
    {
    case 0: 
      Analytics.logEvent(null, "preferences_click");
      this.navController.navigate("reply_pref");
      return Unit.INSTANCE;
    case 1: 
      this.navController.popBackStack();
      return Unit.INSTANCE;
    case 2: 
      Analytics.logEvent(null, "preferences_click");
      this.navController.navigate("write_pref");
      return Unit.INSTANCE;
    }
    // Unknown variants behave like variant 1.
    this.navController.popBackStack();
    return Unit.INSTANCE;
  }
}
