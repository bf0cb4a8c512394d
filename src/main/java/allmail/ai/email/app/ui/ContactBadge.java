package allmail.ai.email.app.ui;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A contact's picture that opens the contact's quick card when touched; without a contact
 * (lookupUri null) it is disabled.
 */
public class ContactBadge extends ImageView implements View.OnClickListener {
    public Uri lookupUri;
    public String emailAddress;

    public ContactBadge(Context context) {
        this(context, null);
    }

    public ContactBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The badge is its own click listener.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Without a lookup URI a touch does nothing.
        if (lookupUri != null) {
            ContactsContract.QuickContact.showQuickContact(getContext(), this, lookupUri,
                    ContactsContract.QuickContact.MODE_LARGE, null);
        }
    }
}
