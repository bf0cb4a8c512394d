/*
 * Restart lambda for three composables in TextPreferencesScreenKt, with untyped fields holding
 * whichever arguments the chosen one needs. The seven-argument constructor stores a
 * caller-supplied variant: 0 restarts ContentCheckScreen and 1 restarts QuotedReply, both with a
 * ChatViewModel and a Function0. The six-argument constructor fixes variant 2 for PreferenceItem
 * with a list and a string. invoke casts the fields back to the types its branch expects, so each
 * variant works only with fields filled by its matching constructor.
 */
package ai.textpreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ai.prompt.ChatViewModel;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WriteNavBuilder implements Function2 {
  // Selects the composable to restart; fixed by the constructor used.
  public final int variant;

  public final Object data;

  public final String route;

  public final androidx.compose.ui.Modifier modifier;

  public final Function1 onResult;

  public final Object extra;

  public final int changed;

  /**
   * Must be given 0 or 1. Any other variant reaches the default branch, whose ArrayList and String
   * casts do not match the ChatViewModel and Function0 stored here.
   */
  public WriteNavBuilder(String route, androidx.compose.ui.Modifier navController, ChatViewModel builder, Function1 clickAction, Function0 composableCallback, int changed, int variant) {
    this.variant = variant;
    this.route = route;
    this.modifier = navController;
    this.data = builder;
    this.onResult = clickAction;
    this.extra = composableCallback;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (variant) {
      case 0: {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        TextPreferencesScreenKt.ContentCheckScreen(route, this.modifier, (ChatViewModel)this.data, this.onResult, (Function0)this.extra, composer, flags);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        TextPreferencesScreenKt.QuotedReply(route, this.modifier, (ChatViewModel)this.data, this.onResult, (Function0)this.extra, composer, flags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
        // The argument order differs from the other branches: the modifier comes after the list
        // and the string.
        TextPreferencesScreenKt.PreferenceItem(route, (ArrayList)this.data, (String)this.extra, this.modifier, this.onResult, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }

  public WriteNavBuilder(String route, ArrayList list, String text, androidx.compose.ui.Modifier modifier, Function1 onResult, int changed) {
    this.variant = 2;
    this.route = route;
    this.data = list;
    this.extra = text;
    this.modifier = modifier;
    this.onResult = onResult;
    this.changed = changed;
  }
}
