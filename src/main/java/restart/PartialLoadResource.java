package restart;

import actions.ActionResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * renderToggle's restart scope: recomposition calls renderToggle again with the first call's
 * arguments and the caller's changed bits (forced to "changed").
 */
public final class PartialLoadResource implements Function2<Composer, Integer, Unit> {
    private final ActionResult results;
    private final Object targetUpdate;
    private final int provider;
    private final Object channel;
    private final int changed;

    public PartialLoadResource(ActionResult results, Object targetUpdate, int provider, Object channel, int changed) {
        this.results = results;
        this.targetUpdate = targetUpdate;
        this.provider = provider;
        this.channel = channel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        com.bumptech.glide.BB8Bb8bBbB88_2.renderToggle(results, targetUpdate, provider, channel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
