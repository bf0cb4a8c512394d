package app.message.diff;

import allmail.ai.email.app.activity.AiComposeActivity;

import androidx.compose.runtime.State;

import screens.ActivityComposable;
import androidx.compose.runtime.Composer;
import ai.textpreferences.LambdaDispatcher;
import ai.textpreferences.RewriteParams;
import ai.textpreferences.TextPreferencesScreenKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ContentHolder;
import app.ui.compose.ThemedCard;

import widgets.ApiClient;

/**
 * Kind 0 renders the InsertSection, kind 1 wraps a kind-0 RowContent in a ThemedCard, and any
 * other kind renders a Selector.
 */
public final class RowContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final Object activity;

    public RowContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.activity = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and getSkipping() is true, only
                // skipToGroupEnd runs and nothing else is rendered.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each startReplaceGroup call here is closed by an endReplaceGroup call before the
                    // next one opens, so keep them paired when editing.
                    composer.startReplaceGroup(-1072207525);
                    AiComposeActivity composeActivity = (AiComposeActivity) this.activity;
                    boolean changed = composer.changedInstance(composeActivity);
                    Object remembered = composer.rememberedValue();
                    // A new ActivityComposable is built only when changedInstance reports a change or
                    // the stored value is the Composer.Companion.getEmpty() marker. Otherwise the stored instance
                    // is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActivityComposable(composeActivity, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 composableFunction = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1072201010);
                    boolean changed2 = composer.changedInstance(composeActivity);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new LambdaDispatcher(composeActivity, 13);
                        composer.updateRememberedValue(remembered2);
                    }
                    composer.endReplaceGroup();
                    TextPreferencesScreenKt.InsertSection((RewriteParams) this.target, null, composableFunction, (kotlin.jvm.functions.Function0) remembered2, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner RowContent gets the same target and activity, which must be a
                    // RewriteParams and an AiComposeActivity.
                    ThemedCard.Render(false, ComposableLambdaKt.rememberComposableLambda(-1696552913, true, new RowContent(0, (RewriteParams) this.target, (AiComposeActivity) this.activity), composer2, 54), composer2, 48);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ContentHolder contentHolder = (ContentHolder) this.target;
                    // Selected only when the holder's value is the very same
                    // instance as the current one, since == compares references.
                    ApiClient.Selector(contentHolder.value == ((State) this.activity).getValue(), null, contentHolder.saveable, null, null, composer3, 48);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
