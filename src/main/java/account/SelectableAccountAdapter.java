package account;

import allmail.ai.email.app.activity.IdentitiesManageActivity;
import android.view.View;
import android.widget.AdapterView;

/**
 * A list's item click; the kind says which screen it belongs to. Kind 1: on the identities
 * screen a tap opens the tapped identity in the editor.
 */
public final class SelectableAccountAdapter implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public SelectableAccountAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any other kind ignores the click; for kind 1 target must be an IdentitiesManageActivity
        // or the cast throws.
        if (kind == 1) {
            ((IdentitiesManageActivity) target).editIdentity(position);
        }
    }
}
