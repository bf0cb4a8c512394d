/*
 * When invoked with a NavGraphBuilder as its receiver, registers two Compose navigation
 * destinations. The constructor captures a view model, a nav controller, two state holders and two
 * callbacks. invoke wraps these into composable lambdas, registering "check_main" backed by
 * AiCheckScreen and "check_generate" backed by WriteScreenFooter. The main screen shares the view
 * model, controller and both states, while the generate screen gets the view model and both
 * callbacks.
 */
package ai.textpreferences;

import app.ai.prompt.ChatViewModel;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Builds the check nav graph (main and generate screens). */
public final class CheckNavGraphBuilder implements Function1 {
    public final ChatViewModel repository;
    public final NavHostController navigator;
    public final MutableState onCheck;
    public final MutableState onShow;
    public final Function1 checkHandler;
    public final Function0 generateHandler;

    /**
     * onShow is stored as MutableState but always receives a MutableState. invoke casts it back,
     * so another type would fail there.
     */
    public CheckNavGraphBuilder(ChatViewModel repository,
                         NavHostController navigator,
                         MutableState onCheck,
                         MutableState onShow,
                         Function1 checkHandler,
                         Function0 generateHandler) {
        this.repository = repository;
        this.navigator = navigator;
        this.onCheck = onCheck;
        this.onShow = onShow;
        this.checkHandler = checkHandler;
        this.generateHandler = generateHandler;
    }

    @Override
    public Object invoke(Object obj) {
        NavGraphBuilder NavHost = (NavGraphBuilder) obj;
        // Fails fast with a message naming the NavHost receiver if the builder passed in is null,
        // before any destination is registered.
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        MutableState bc = (MutableState) this.onShow;
        ChatViewModel vm = this.repository;
        NavHostController navCallback = this.navigator;
        // The integer is a fixed identity key Compose uses for this lambda, and true marks it as
        // tracking its captured values for recomposition.
        ComposableLambda main = ComposableLambdaKt.composableLambdaInstance(659000513,
                true, new AiCheckScreen(vm, navCallback, this.onCheck, bc));
        // The cast to Function4 matches the content signature composable expects; empty lists mean
        // no arguments or deep links, and nulls leave transitions to the NavHost defaults.
        NavGraphBuilderKt.composable(NavHost, "check_main", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) main);
        // The trailing 0 differs from the 1 the reply graph passes to WriteScreenFooter for its
        // generate screen.
        ComposableLambda footer = ComposableLambdaKt.composableLambdaInstance(-859981384,
                true, new WriteScreenFooter(vm, this.checkHandler, this.generateHandler, 0));
        NavGraphBuilderKt.composable(NavHost, "check_generate", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) footer);
        Unit a = Unit.INSTANCE;
        return a;
    }
}
