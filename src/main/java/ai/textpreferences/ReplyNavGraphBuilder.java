/*
 * When invoked with a NavGraphBuilder as its receiver, registers three Compose navigation
 * destinations. "reply_main" shows ChatReplyBar with the view model, the controller and all four
 * state holders. "reply_pref" shows WriteScreenContent with the view model and controller.
 * "reply_generate" shows WriteScreenFooter with the view model and both callbacks. Every
 * destination shares the single view model captured by the constructor, so state changed on one
 * screen is visible to the others.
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

/**
 * Builds the reply nav graph (main, pref and generate screens).
 */
public final class ReplyNavGraphBuilder implements Function1 {

    public final ChatViewModel repository;
    public final NavHostController navigator;
    /**
     * Passed to ChatReplyBar without a cast, unlike the other three state holders.
     */
    public final MutableState onGenerate;
    public final MutableState onWrite;
    public final MutableState onCheck;
    public final MutableState onShow;
    /**
     * Handed to WriteScreenFooter in the position where the check graph passes its check handler.
     */
    public final Function1 loadingHandler;
    public final Function0 generateHandler;

    /**
     * The three MutableState fields only ever receive MutableState values here. invoke casts them
     * back to MutableState, so another MutableState type would fail there.
     */
    public ReplyNavGraphBuilder(ChatViewModel repository,
                         NavHostController navigator,
                         MutableState onGenerate,
                         MutableState onWrite,
                         MutableState onCheck,
                         MutableState onShow,
                         Function1 loadingHandler,
                         Function0 generateHandler) {
        this.repository = repository;
        this.navigator = navigator;
        this.onGenerate = onGenerate;
        this.onWrite = onWrite;
        this.onCheck = onCheck;
        this.onShow = onShow;
        this.loadingHandler = loadingHandler;
        this.generateHandler = generateHandler;
    }

    @Override
    public Object invoke(Object navigator) {
        NavGraphBuilder NavHost = (NavGraphBuilder) navigator;
        // Fails fast with a message naming the NavHost receiver if the builder is null, so no
        // destination is half registered.
        Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
        MutableState bc = (MutableState) this.onWrite;
        MutableState bc2 = (MutableState) this.onCheck;
        MutableState bc3 = (MutableState) this.onShow;
        ChatViewModel vm = this.repository;
        NavHostController navCallback = this.navigator;
        MutableState bc4 = this.onGenerate;
        // The integer is a fixed identity key for this lambda, and true makes it track captured
        // values for recomposition.
        ComposableLambda main = ComposableLambdaKt.composableLambdaInstance(-828466175,
                true, new ChatReplyBar(vm, navCallback, bc4, bc, bc2, bc3));
        // Empty lists mean no route arguments or deep links, and nulls leave transitions to the
        // NavHost defaults.
        NavGraphBuilderKt.composable(NavHost, "reply_main", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) main);
        ComposableLambda edit = ComposableLambdaKt.composableLambdaInstance(1947519224,
                true, new WriteScreenContent(vm, navCallback, 0));
        NavGraphBuilderKt.composable(NavHost, "reply_pref", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) edit);
        ComposableLambda footer = ComposableLambdaKt.composableLambdaInstance(-138323591,
                true, new WriteScreenFooter(vm, this.loadingHandler, this.generateHandler, 1));
        NavGraphBuilderKt.composable(NavHost, "reply_generate", java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) footer);
        Unit a = Unit.INSTANCE;
        // Unit is returned because the receiver lambda is a Function1 whose Kotlin result type is
        // Unit.
        return a;
    }
}
