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

/**
 * Builds the reply nav graph (main, pref and generate screens).
 */
public final class ReplyNavGraphBuilder implements ComposableFunction {

    public final ChatViewModel repository;
    public final ActionCallbacks navigator;
    public final BooleanState onGenerate;
    public final MutableState onWrite;
    public final MutableState onCheck;
    public final MutableState onShow;
    public final ComposableFunction loadingHandler;
    public final ComposableCallback generateHandler;

    /**
     * The three MutableState fields only ever receive BooleanState values here. invoke casts them
     * back to BooleanState, so another MutableState type would fail there.
     */
    public ReplyNavGraphBuilder(ChatViewModel repository,
                         ActionCallbacks navigator,
                         BooleanState onGenerate,
                         BooleanState onWrite,
                         BooleanState onCheck,
                         BooleanState onShow,
                         ComposableFunction loadingHandler,
                         ComposableCallback generateHandler) {
        this.repository = repository;
        this.navigator = navigator;
        this.onGenerate = onGenerate;
        this.onWrite = onWrite;
        this.onCheck = onCheck;
        this.onShow = onShow;
        this.loadingHandler = loadingHandler;
        this.generateHandler = generateHandler;
    }

    /**
     * The parameter shadows the navigator field, so the field is read explicitly through
     * this.navigator.
     */
    @Override
    public Object invoke(Object navigator) {
        NavGraphBuilder NavHost = (NavGraphBuilder) navigator;
        // A null receiver throws here, before any route is registered.
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        BooleanState bc = (BooleanState) this.onWrite;
        BooleanState bc2 = (BooleanState) this.onCheck;
        BooleanState bc3 = (BooleanState) this.onShow;
        ChatViewModel vm = this.repository;
        ActionCallbacks navCallback = this.navigator;
        BooleanState bc4 = this.onGenerate;
        // Registers three routes: reply_main, reply_pref and reply_generate. The screens share one
        // view model and navigation callbacks.
        ComposableLambda main = new ComposableLambda(-828466175,
                new ChatReplyBar(vm, navCallback, bc4, bc, bc2, bc3), true);
        StateCollectors.composable(NavHost, "reply_main", main);
        ComposableLambda edit = new ComposableLambda(1947519224,
                new WriteScreenContent(vm, navCallback, 0), true);
        StateCollectors.composable(NavHost, "reply_pref", edit);
        // The footer gets loadingHandler and a final argument of 1, while the check graph passes
        // its own handler and 0.
        ComposableLambda footer = new ComposableLambda(-138323591,
                new WriteScreenFooter(vm, this.loadingHandler, this.generateHandler, 1), true);
        StateCollectors.composable(NavHost, "reply_generate", footer);
        UnitValue a = UnitValue.INSTANCE;
        return a;
    }
}
