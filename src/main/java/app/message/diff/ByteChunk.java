package app.message.diff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import allmail.ai.email.app.ui.ContactBadge;

import app.resid.ViewIds;

/** The views of one row of recipient_alternate_item (RecipientAdapter's row holder). */
public final class ByteChunk {
    public final View headerRow;
    public final TextView nameView;
    public final TextView emailView;
    /**
     * The alternate_contact_photo view must be a ContactBadge, or this assignment throws
     * ClassCastException.
     */
    public final ContactBadge avatar;
    public final View actionButton;
    public final View itemRow;
    public final TextView nameText;
    public final TextView addressView;
    public final View lockView;
    public final ImageView lockImage;
    public final ImageView statusIcon;

    /**
     * Every view is looked up once here, so the holder avoids repeated findViewById calls; an id
     * absent from the layout leaves its field null.
     */
    public ByteChunk(View view) {
        headerRow = view.findViewById(ViewIds.alternate_container_header);
        nameView = view.findViewById(ViewIds.alternate_header_name);
        emailView = view.findViewById(ViewIds.alternate_header_label);
        avatar = view.findViewById(ViewIds.alternate_contact_photo);
        actionButton = view.findViewById(ViewIds.alternate_remove);
        itemRow = view.findViewById(ViewIds.alternate_container_item);
        nameText = view.findViewById(ViewIds.alternate_address_label);
        addressView = view.findViewById(ViewIds.alternate_address);
        lockView = view.findViewById(ViewIds.alternate_crypto_status);
        lockImage = view.findViewById(ViewIds.alternate_crypto_status_icon);
        statusIcon = view.findViewById(ViewIds.alternate_crypto_status_simple);
    }
}
