package app.message.diff;

import allmail.ai.email.app.activity.AiComposeActivity;

import b88b8b.b888b_2;

import screens.ActivityComposable;
import ai.textpreferences.LambdaDispatcher;
import ai.textpreferences.RewriteParams;
import ai.textpreferences.TextPreferencesScreenKt;

import session.FolderSession;

import app.ui.compose.ContentHolder;
import app.ui.compose.ThemedCard;

import widgets.ApiClient;

/**
 * Kind 0 renders the InsertSection, kind 1 wraps a kind-0 RowContent in a ThemedCard, and any
 * other kind renders a Selector.
 */
public final class RowContent implements bbBB8b88b.b8BBbbBb8bB8_2 {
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
                b88b8b.B8bb8888888_2 composer = (b88b8b.B8bb8888888_2) obj;
                // When the low two bits of the second argument equal 2 and bB() returns true, only
                // BbBbbbbBb runs and nothing else is rendered.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.bB()) {
                    composer.BbBbbbbBb();
                } else {
                    // Each b88bbbBB88 call here is closed by a bbBB8Bbbb(false) call before the
                    // next one opens, so keep them paired when editing.
                    composer.b88bbbBB88(-1072207525);
                    AiComposeActivity composeActivity = (AiComposeActivity) this.activity;
                    boolean changed = composer.b888BBbb8b(composeActivity);
                    Object remembered = composer.Bb8bb();
                    // A new ActivityComposable is built only when b888BBbb8b reports a change or
                    // the stored value is the B88b8bB8bBbb marker. Otherwise the stored instance
                    // is reused.
                    if (changed || remembered == b88b8b.b8BbB8B8b_2.B88b8bB8bBbb) {
                        remembered = new ActivityComposable(composeActivity, 10);
                        composer.BBB888b888bBb(remembered);
                    }
                    kotlin.jvm.functions.Function1 composableFunction = (kotlin.jvm.functions.Function1) remembered;
                    composer.bbBB8Bbbb(false);
                    composer.b88bbbBB88(-1072201010);
                    boolean changed2 = composer.b888BBbb8b(composeActivity);
                    Object remembered2 = composer.Bb8bb();
                    if (changed2 || remembered2 == b88b8b.b8BbB8B8b_2.B88b8bB8bBbb) {
                        remembered2 = new LambdaDispatcher(composeActivity, 13);
                        composer.BBB888b888bBb(remembered2);
                    }
                    composer.bbBB8Bbbb(false);
                    TextPreferencesScreenKt.InsertSection((RewriteParams) this.target, null, composableFunction, (bbBB8b88b.B88b8bB8bBbb_2) remembered2, composer, 0);
                }
                return b8Bb8B8bB8.BBB88bbbb8B8B_2.B88b8bB8bBbb;
            case 1:
                b88b8b.B8bb8888888_2 composer2 = (b88b8b.B8bb8888888_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.bB()) {
                    composer2.BbBbbbbBb();
                } else {
                    // The inner RowContent gets the same target and activity, which must be a
                    // RewriteParams and an AiComposeActivity.
                    ThemedCard.Render(false, B8Bbbb.B8BB8bb_2.BB8Bb8bBbB88(-1696552913, new RowContent(0, (RewriteParams) this.target, (AiComposeActivity) this.activity), composer2), composer2, 48);
                }
                return b8Bb8B8bB8.BBB88bbbb8B8B_2.B88b8bB8bBbb;
            default:
                b88b8b.B8bb8888888_2 composer3 = (b88b8b.B8bb8888888_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.bB()) {
                    composer3.BbBbbbbBb();
                } else {
                    ContentHolder contentHolder = (ContentHolder) this.target;
                    // Selected only when the holder's value is the very same FolderSession
                    // instance as the current one, since == compares references.
                    ApiClient.Selector(contentHolder.value == (FolderSession) ((b888b_2) this.activity).getValue(), null, contentHolder.saveable, null, null, composer3, 48);
                }
                return b8Bb8B8bB8.BBB88bbbb8B8B_2.B88b8bB8bBbb;
        }
    }
}
