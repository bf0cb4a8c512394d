/*
 * Opens a Compose screen for a RewriteParams value. start() packs the value into the "screen"
 * extra and launches this activity for a result with request code 4096. onCreate reads the value
 * back and closes at once if it is absent; otherwise it enables edge-to-edge drawing and renders
 * RowContent with the params and this activity.
 */
package allmail.ai.email.app.activity;

import ai.textpreferences.RewriteParams;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.message.diff.RowContent;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import com.safedk.android.utils.Logger;

public final class AiComposeActivity extends ComponentActivity {

    public static final void start(Activity activity, RewriteParams screen) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        Intent putExtra = new Intent(activity, (Class<?>) AiComposeActivity.class).putExtra("screen", screen);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        launchForResultLogged(activity, putExtra, 4096);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final RewriteParams rewriteParams = getIntent().getParcelableExtra("screen");
        // Without the extra nothing is rendered and the activity just finishes.
        if (rewriteParams == null) {
            finish();
        } else {
            EdgeToEdge.enable(this);
            ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(491811306, true, new RowContent(1, rewriteParams, this)));
        }
    }

    /**
     * Logs a fixed SafeDK marker and then launches. A null intent is skipped silently, so no
     * result arrives for requestCode.
     */
    public static void launchForResultLogged(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
