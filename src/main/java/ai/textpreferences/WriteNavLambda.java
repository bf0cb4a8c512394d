/*
 * Restart lambda shared by three composables in TextPreferencesScreenKt. Each constructor fixes
 * variant and stores its arguments in the untyped subject and action fields: 0 for InsertSection
 * with RewriteParams, 1 for ActionButtons with a ChatViewModel, 2 for GenerationStateContent with
 * a ReplyState and a ChatAction. invoke switches on variant and casts those fields back to the
 * types that branch expects, so the casts hold as long as variant is set only by these
 * constructors.
 */
package ai.textpreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ai.prompt.ChatViewModel;
import app.ai.prompt.ReplyState;
import app.compose.ChatAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WriteNavLambda implements Function2 {
  // Selects the composable to restart; fixed by the constructor used.
  public final int variant;

  public final Object subject;

  public final androidx.compose.ui.Modifier modifier;

  /**
   * Holds a Function1 for variants 0 and 1 and a ChatAction for variant 2.
   */
  public final Object action;

  public final Function0 callback;

  public final int changed;

  public WriteNavLambda(RewriteParams params, androidx.compose.ui.Modifier modifier, Function1 function, Function0 composableCallback, int changed) {
    this.variant = 0;
    this.subject = params;
    this.modifier = modifier;
    this.action = function;
    this.callback = composableCallback;
    this.changed = changed;
  }

  public WriteNavLambda(androidx.compose.ui.Modifier modifier, ChatViewModel viewModel, Function1 function, Function0 composableCallback, int changed) {
    this.variant = 1;
    this.modifier = modifier;
    this.subject = viewModel;
    this.action = function;
    this.callback = composableCallback;
    this.changed = changed;
  }

  public WriteNavLambda(ReplyState replyState, ChatAction chatAction, androidx.compose.ui.Modifier modifier, Function0 composableCallback, int changed) {
    this.variant = 2;
    this.subject = replyState;
    this.action = chatAction;
    this.modifier = modifier;
    this.callback = composableCallback;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Variant 2 has no case of its own. It breaks out of the switch and reaches the
    // GenerationStateContent call below, as would any other value.
    switch (variant) {
  case 0: {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Each branch sets bit 0x1 on the stored flags before updateChangedFlags and passes the result
    // as the composable's changed argument.
    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
    TextPreferencesScreenKt.InsertSection((RewriteParams) this.subject, this.modifier, (Function1) this.action, this.callback, composer, flags);
    return Unit.INSTANCE;
  }
  case 1: {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
    TextPreferencesScreenKt.ActionButtons(this.modifier, (ChatViewModel) this.subject, (Function1) this.action, this.callback, composer, flags);
    return Unit.INSTANCE;
  }
  default:
    break;
}
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 0x1);
    TextPreferencesScreenKt.GenerationStateContent((ReplyState) this.subject, (ChatAction) this.action, this.modifier, this.callback, composer, flags);
    return Unit.INSTANCE;
  }
}
