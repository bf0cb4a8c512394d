package screens;

import allmail.ai.email.app.activity.AiComposeActivity;
import allmail.ai.email.app.activity.CreateMessageActivity;
import android.app.Activity;
import android.content.Intent;
import app.compose.AiComposeParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The AI screen's callbacks that app.message.diff.RowContent remembers (only kind 10 is called in
 * the files): kind 10 hands the screen's result (an AiComposeParams) back to the compose screen
 * that started it (request 4096, CreateMessageActivity.EXTRA_AI_RESULT) and closes the AI screen.
 */
public final class ActivityComposable implements Function1<Object, Object> {
    /**
     * Typed as Activity, but the constructor only accepts an AiComposeActivity.
     */
    public final Activity activity;
    public final int kind;

    public ActivityComposable(AiComposeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * result must be an AiComposeParams, or the cast throws. The result is set before finish so
     * that the starting screen receives it with RESULT_OK.
     */
    @Override
    public Object invoke(Object result) {
        AiComposeParams params = (AiComposeParams) result;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(CreateMessageActivity.EXTRA_AI_RESULT, params));
        activity.finish();
        return Unit.INSTANCE;
    }
}
