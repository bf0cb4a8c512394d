package listener;

import allmail.ai.email.app.activity.SelectIdentityActivity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import app.config.Identity;
import app.resid.StringResourceIds;

/**
 * A list's item click; the kind says which screen it belongs to. Kind 2: the identity chooser
 * hands the tapped identity back to its caller, unless the identity has no address.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Other kinds do nothing here.
        if (kind == 2) {
            SelectIdentityActivity activity = (SelectIdentityActivity) target;
            // The position indexes the account's identities, so the rows must follow their order.
            Identity identity = activity.account.getIdentity(position);
            String email = identity.email;
            // A blank address counts as none. A toast is shown and the chooser stays open.
            if (email != null && !email.trim().isEmpty()) {
                Intent result = new Intent();
                // The caller reads the chosen identity from this extra of the result.
                result.putExtra(SelectIdentityActivity.EXTRA_IDENTITY, identity);
                activity.setResult(SelectIdentityActivity.RESULT_OK, result);
                activity.finish();
            } else {
                Toast.makeText(activity, activity.getString(StringResourceIds.identity_has_no_email), Toast.LENGTH_LONG).show();
            }
        }
    }
}
