/*
 * Builds the write flow's navigation graph when invoked with a NavGraphBuilder, registering three
 * composable destinations. write_main and write_pref both render WriteScreenContent with the
 * shared ChatViewModel and NavHostController, differing only in its variant. write_generate
 * renders WriteScreenFooter with the view model, the Function1 and the onGenerate callback. The
 * route strings must match those passed to navigate, such as write_pref from
 * PreferenceClickAction.
 */
package ai.textpreferences;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ai.prompt.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WriteNavGraphBuilder implements Function1 {
  public final ChatViewModel navigatorRef;
  public final NavHostController navController;
  public final Function1 viewModel;
  public final Function0 onGenerate;

  public WriteNavGraphBuilder(ChatViewModel navigatorRef, NavHostController navController, Function1 viewModel, Function0 onGenerate) {
    this.navigatorRef = navigatorRef;
    this.navController = navController;
    this.viewModel = viewModel;
    this.onGenerate = onGenerate;
  }
  
  @Override
  public final Object invoke(Object obj) {
    NavGraphBuilder graphBuilder = (NavGraphBuilder)obj;
    // The argument is the NavHost receiver; null is rejected before any route is added.
    Intrinsics.checkNotNullParameter(graphBuilder, "$this$NavHost");
    // Each destination passes empty argument and deep-link lists and null for the remaining
    // optional parameters. Each also gets its own fixed lambda key, with tracking enabled.
    NavGraphBuilderKt.composable(graphBuilder, "write_main", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(1440111142, true, new WriteScreenContent(this.navigatorRef, this.navController, 1)));
    NavGraphBuilderKt.composable(graphBuilder, "write_pref", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(652657935, true, new WriteScreenContent(this.navigatorRef, this.navController, 2)));
    NavGraphBuilderKt.composable(graphBuilder, "write_generate", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-21408850, true, new WriteScreenFooter(this.navigatorRef, this.viewModel, this.onGenerate, 2)));
    return Unit.INSTANCE;
  }
}
