package aicompose;

import ai.textpreferences.RewriteParams;
import ai.textpreferences.TextPreferencesScreenKt;
import allmail.ai.email.app.activity.AiComposeActivity;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.ActivityComposable;

/**
 * Interim class for kinds 0 and 1 of app.message.diff.RowContent (the AI screen's content, which
 * AiComposeActivity sets), until that file builds: it waits on the theme card app.ui.compose.ThemedCard
 * (left out) and on kind 2's Selector. Kind 1 wraps kind 0 in the app's Material3 theme; kind 0
 * shows TextPreferencesScreenKt.InsertSection with ActivityComposable kind 10 as the insert and
 * the activity's finish as the close (as RowContent's LambdaDispatcher kind 13 does).
 */
public final class RowContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final Object activity;

    public RowContent(int kind, Object target, Object activity) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AiComposeActivity composeActivity = (AiComposeActivity) this.activity;
        if (kind == 1) {
            MaterialThemeKt.MaterialTheme(null, null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1696552913, true, new RowContent(0, target, composeActivity), composer, 54),
                    composer, 3072, 7);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1072207525);
        boolean changed = composer.changedInstance(composeActivity);
        Object insert = composer.rememberedValue();
        if (changed || insert == Composer.Companion.getEmpty()) {
            insert = new ActivityComposable(composeActivity, 10);
            composer.updateRememberedValue(insert);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1072201010);
        boolean changed2 = composer.changedInstance(composeActivity);
        Object close = composer.rememberedValue();
        if (changed2 || close == Composer.Companion.getEmpty()) {
            close = (Function0<Unit>) () -> {
                composeActivity.finish();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(close);
        }
        composer.endReplaceGroup();
        TextPreferencesScreenKt.InsertSection((RewriteParams) target, null, (kotlin.jvm.functions.Function1) insert, (Function0) close, composer, 0);
        return Unit.INSTANCE;
    }
}
