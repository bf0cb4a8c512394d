package ai.textpreferences;

import androidx.navigation.NavGraphBuilder;
import app.ai.prompt.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * NavHost graph body for the write flow; registers its three destinations in order.
 */
public final class WriteNavGraphBuilder implements Function1 {
  public final ChatViewModel navigatorRef;
  public final bBBB8.b888b_2 navController;
  public final Function1 viewModel;
  public final Function0 onGenerate;

  public WriteNavGraphBuilder(ChatViewModel navigatorRef, bBBB8.b888b_2 navController, Function1 viewModel, Function0 onGenerate) {
    this.navigatorRef = navigatorRef;
    this.navController = navController;
    this.viewModel = viewModel;
    this.onGenerate = onGenerate;
  }
  
  @Override
  public final Object invoke(Object obj) {
    NavGraphBuilder graphBuilder = (NavGraphBuilder)obj;
    // Receiver name matches the Kotlin extension receiver; a null builder fails here before any
    // route is added.
    Intrinsics.checkNotNullParameter(graphBuilder, "$this$NavHost");
    // write_main and write_pref share WriteRouteContent, told apart by variant 1 and 2.
    BBBBb8b8.b8_2.bB88(graphBuilder, "write_main", new B8Bbbb.BB8Bb8bBbB88_2(1440111142, new WriteRouteContent(this.navigatorRef, this.navController, 1), true));
    BBBBb8b8.b8_2.bB88(graphBuilder, "write_pref", new B8Bbbb.BB8Bb8bBbB88_2(652657935, new WriteRouteContent(this.navigatorRef, this.navController, 2), true));
    // Each destination uses a fixed key so its content lambda stays stable across recompositions;
    // the true flag marks the lambda as tracked.
    BBBBb8b8.b8_2.bB88(graphBuilder, "write_generate", new B8Bbbb.BB8Bb8bBbB88_2(-21408850, new GenerateRouteContent(this.navigatorRef, this.viewModel, this.onGenerate, 2), true));
    return Unit.INSTANCE;
  }
}
