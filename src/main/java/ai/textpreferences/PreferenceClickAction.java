package ai.textpreferences;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for preference navigation; even variants log and navigate, odd variants pop.
 */
public final class PreferenceClickAction implements Function0 {
  public final int variant;

  public final bBBB8.b888b_2 navController;

  public PreferenceClickAction(bBBB8.b888b_2 navController, int variant) {
    this.variant = variant;
    this.navController = navController;
  }
  
  @Override
  public final Object invoke() {
    switch (variant)
    {
    // Variant 0 opens the reply preferences and variant 2 the write preferences, each logging the
    // same preferences_click event first.
    case 0: 
      Analytics.logEvent(null, "preferences_click");
      bBBB8.b888b_2.bbBB8BBBb(this.navController, "reply_pref", null, 6);
      return Unit.INSTANCE;
    // Variant 1 and any unlisted value call the same controller method, so extra variants behave
    // like 1.
    case 1: 
      this.navController.B8bb8888888();
      return Unit.INSTANCE;
    case 2: 
      Analytics.logEvent(null, "preferences_click");
      bBBB8.b888b_2.bbBB8BBBb(this.navController, "write_pref", null, 6);
      return Unit.INSTANCE;
    }
    this.navController.B8bb8888888();
    return Unit.INSTANCE;
  }
}
