/*
 * Restart lambda for two composables: when Compose re-runs a recompose scope it calls invoke with
 * the Composer and an Integer, and invoke calls either GeneratedContent or ResultCard again with
 * the arguments captured at construction. The constructor used fixes mode, and mode decides how
 * target and extra are cast, so the two must stay in step.
 */
package ai.textpreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ai.prompt.ApiService;
import app.compose.AiComposeParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiActionHandler implements Function2 {
    public final int mode;
    public final CollectionUtils viewModel;
    public final Object target;
    public final Modifier scope;
    public final Object extra;
    public final Function1 handler;
    public final Function0 callback;
    public final int flags;

    /**
     * Mode 0: target holds the AiComposeParams and extra holds the ApiService, and case 0 of
     * invoke casts both back to those types.
     */
    public AiActionHandler(CollectionUtils collectionUtils, AiComposeParams aiComposeParams, Modifier composeModifier, ApiService apiService, Function1 composableFunction, Function0 composableCallback, int i) {
        this.mode = 0;
        this.viewModel = collectionUtils;
        this.target = aiComposeParams;
        this.scope = composeModifier;
        this.extra = apiService;
        this.handler = composableFunction;
        this.callback = composableCallback;
        this.flags = i;
    }

    /**
     * Mode 1: target holds the String and extra holds the second Function0; ResultCard receives
     * the three functions in constructor order (callback, handler, extra).
     */
    public AiActionHandler(CollectionUtils collectionUtils, String str, Function0 composableCallback, Function1 composableFunction, Function0 composableCallback2, Modifier composeModifier, int i) {
        this.mode = 1;
        this.viewModel = collectionUtils;
        this.target = str;
        this.callback = composableCallback;
        this.extra = composableCallback2;
        this.scope = composeModifier;
        this.handler = composableFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing in 1 sets the low bit of the changed mask, which Compose reads as forcing
                // this call; updateChangedFlags then adjusts the mask before it is passed on.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AiComposeParams aiComposeParams = (AiComposeParams) this.target;
                Modifier composeModifier = this.scope;
                TextPreferencesScreenKt.GeneratedContent(this.viewModel, aiComposeParams, composeModifier, (ApiService) this.extra, this.handler, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TextPreferencesScreenKt.ResultCard(this.viewModel, (String) this.target, this.callback, this.handler, (Function0) this.extra, this.scope, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
