package allmail.ai.email.app.ui.notification;

import android.app.Activity;
import android.os.Bundle;

/**
 * The delete-confirmation screen that com.bumptech.glide.BB8Bb8bBbB88_2.createConfirmDeletionIntent
 * names (extras "accountUuid" and "messageReferences"). It is not in the first commit, has no
 * layout there and no manifest entry, and nothing built starts it: it closes at once.
 */
public class ConfirmDeletionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It finishes inside onCreate, so the screen closes before any window is shown.
        finish();
    }
}
