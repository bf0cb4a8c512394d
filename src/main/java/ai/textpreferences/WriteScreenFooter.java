/*
 * Renders one of three AI screen destinations through AiScreen, chosen by switchIndex: 0 is the
 * check screen, 1 the reply screen and any other value the write screen. Each branch first checks
 * its scope and back-stack entry for null. It then passes a mode object, the view model's
 * uiState(), and the callback and content function captured at construction, leaving AiScreen's
 * third and fourth arguments null.
 */
package ai.textpreferences;

import androidx.compose.animation.AnimatedContentScope;

import app.ai.prompt.ChatViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;

public final class WriteScreenFooter implements Function4 {
    public final int switchIndex;

    public final ChatViewModel viewModel;

    /**
     * One-argument callback forwarded unchanged as AiScreen's fifth argument in all three
     * branches.
     */
    public final Function1 state;

    /**
     * Function forwarded unchanged as AiScreen's sixth argument in all three branches.
     */
    public final Function0 content;

    public WriteScreenFooter(ChatViewModel preferenceViewModel, Function1 textPreferenceActionCallback,
            Function0 contentFunction, int i) {
        super();
        this.switchIndex = i;
        this.viewModel = preferenceViewModel;
        this.state = textPreferenceActionCallback;
        this.content = contentFunction;
    }

    private Object writeScreen(Object contentState, Object p1, Object anonymousParam1, Object intValue) {
        final AnimatedContentScope bContainer = (AnimatedContentScope) contentState;
        final NavBackStackEntry entry = (NavBackStackEntry) p1;
        final Composer composer = (Composer) anonymousParam1;
        ((Number) intValue).intValue();
        Intrinsics.checkNotNullParameter(bContainer, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        {
            TextPreferencesScreenKt.AiScreen(AiWriteMode.WRITE_MODE, viewModel.uiState(), null, null, this.state,
                    this.content, composer, 6);
            return Unit.INSTANCE;
        }
    }

    private Object replyScreen(Object contentState, Object p1, Object anonymousParam1, Object intValue) {
        final AnimatedContentScope bContainer = (AnimatedContentScope) contentState;
        final NavBackStackEntry entry = (NavBackStackEntry) p1;
        final Composer composer = (Composer) anonymousParam1;
        ((Number) intValue).intValue();
        Intrinsics.checkNotNullParameter(bContainer, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        {
            // Reply and check screens each get a fresh mode object holding an empty string, while
            // the write screen reuses the shared AiWriteMode.WRITE_MODE value.
            TextPreferencesScreenKt.AiScreen(new AiReply(""), viewModel.uiState(), null, null, this.state,
                    this.content, composer, 6);
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object contentState, Object p1, Object anonymousParam1, Object intValue) {
        // Index 1 goes to replyScreen, and every index other than 0 and 1 goes to writeScreen, so
        // an unexpected value shows the write screen.
        switch (this.switchIndex) {
            case 0 -> {
                final AnimatedContentScope bContainer = (AnimatedContentScope) contentState;
                final NavBackStackEntry entry = (NavBackStackEntry) p1;
                final Composer composer = (Composer) anonymousParam1;
                ((Number) intValue).intValue();
                Intrinsics.checkNotNullParameter(bContainer, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                {
                    TextPreferencesScreenKt.AiScreen(new AiCheck(""), viewModel.uiState(), null, null, this.state,
                            this.content, composer, 6);
                    return Unit.INSTANCE;
                }
            }
            case 1 -> {
                return replyScreen(contentState, p1, anonymousParam1, intValue);
            }
            default -> {
                return writeScreen(contentState, p1, anonymousParam1, intValue);
            }
        }
    }
}
