package ai.textpreferences;

import app.ai.prompt.ChatViewModel;
import app.ui.drawer2.StateCollectors;
import lambdas.ComposableLambda;
import checks.Intrinsics;
import runtime.BooleanState;
import runtime.MutableState;
import core.UnitValue;
import navigation.ActionCallbacks;
import navigation.NavGraphBuilder;
import functions.ComposableCallback;
import functions.ComposableFunction;

/** Builds the check nav graph (main and generate screens). */
public final class CheckNavGraphBuilder implements ComposableFunction {
    public final ChatViewModel repository;
    public final ActionCallbacks navigator;
    public final BooleanState onCheck;
    public final MutableState onShow;
    public final ComposableFunction checkHandler;
    public final ComposableCallback generateHandler;

    /**
     * onShow is stored as MutableState but always receives a BooleanState. invoke casts it back,
     * so another type would fail there.
     */
    public CheckNavGraphBuilder(ChatViewModel repository,
                         ActionCallbacks navigator,
                         BooleanState onCheck,
                         BooleanState onShow,
                         ComposableFunction checkHandler,
                         ComposableCallback generateHandler) {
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
        // A null receiver throws here, before any route is registered.
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        BooleanState bc = (BooleanState) this.onShow;
        ChatViewModel vm = this.repository;
        ActionCallbacks navCallback = this.navigator;
        // Registers only check_main and check_generate. Unlike the reply graph, there is no
        // preference screen.
        ComposableLambda main = new ComposableLambda(659000513,
                new AiCheckScreen(vm, navCallback, this.onCheck, bc), true);
        StateCollectors.composable(NavHost, "check_main", main);
        // The footer takes checkHandler where the reply graph passes its loading handler. Its
        // final argument is 0, while the reply graph passes 1.
        ComposableLambda footer = new ComposableLambda(-859981384,
                new WriteScreenFooter(vm, this.checkHandler, this.generateHandler, 0), true);
        StateCollectors.composable(NavHost, "check_generate", footer);
        UnitValue a = UnitValue.INSTANCE;
        return a;
    }
}
