package lambdas;

import actions.ActionResult;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The toggle row's inner content (com.bumptech.glide.BB8Bb8bBbB88_2.renderToggle wraps it in a
 * remembered composable lambda). The first commit holds only its captures (the provider, the state,
 * the channel), not what it draws: it draws nothing and skips when it may.
 */
public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    public final int provider;
    public final ActionResult results;
    public final Object channel;

    public ComposableBlock(int provider, ActionResult results, Object channel) {
        this.provider = provider;
        this.results = results;
        this.channel = channel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low bits equal to 2 mean no argument changed and the call is not forced. While the
        // composer allows skipping, the group is left as it was.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
