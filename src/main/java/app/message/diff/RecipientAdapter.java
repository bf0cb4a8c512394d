/*
 * List adapter for alternate recipients. Position 0 is a disabled header showing typedEntry's
 * name, address and contact badge, position 1 repeats typedEntry as a selectable row, and
 * positions from 2 onward map to the recipients list. getItem and getView resolve positions the
 * same way. getView reuses row views through a ByteChunk holder kept as the view tag. Rows below
 * the header show either a tinted lock icon or a status icon, depending on showSecurityStatus.
 */
package app.message.diff;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import allmail.ai.email.app.ui.ContactBadge;

import app.dialog.ContactImageLoader;
import app.dialog.ParcelUtils;
import app.datepicker.ColorResources;
import recipients.Recipient;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;

import java.util.List;

public final class RecipientAdapter extends BaseAdapter {

    /**
     * When true, item rows show a colour-tinted lock for the security kind; when false, the lock
     * is hidden and statusIcon is used instead.
     */
    public boolean showSecurityStatus;

    public final EmptyMarker listener;

    /**
     * Alternates shown from position 2 on; when null only the header and typed-entry rows exist.
     */
    public List recipients;

    /**
     * Shown at both positions 0 and 1, and compared by reference in getView to pick the bold row.
     */
    public Recipient typedEntry;

    public final Context context;

    /**
     * mutate gives this drawable its own state, so the colour filter does not spread to other
     * drawables loaded from the same resource; the lock view is then made visible.
     */
    public final void setTintedIcon(ByteChunk byteChunk, int i, int i2) {
        Context context = this.context;
        Drawable drawable = context.getResources().getDrawable(i);
        drawable.mutate();
        drawable.setColorFilter(context.getResources().getColor(i2), PorterDuff.Mode.SRC_ATOP);
        byteChunk.lockImage.setImageDrawable(drawable);
        byteChunk.lockView.setVisibility(0);
    }

    /**
     * With 3 alternates the count is 5: header at 0, typed entry at 1, alternates at 2 to 4; a
     * null list still gives 2.
     */
    @Override
    public final int getCount() {
        // The header row and the typed entry come before the alternates
        return this.recipients == null ? 2 : this.recipients.size() + 2;
    }

    @Override 
    public final Object getItem(int i) {
        Recipient recipient;
        // Positions 0 and 1 both return typedEntry; position 4 returns recipients.get(2); with a
        // null list any position from 2 returns null.
        if (i != 0) {
            if (i != 1) {
                List list = this.recipients;
                recipient = list == null ? null : (Recipient) list.get(i - 2);
            } else {
                recipient = this.typedEntry;
            }
        } else {
            recipient = this.typedEntry;
        }
        return recipient;
    }

    @Override 
    public final long getItemId(int i) {
        return i;
    }

    @Override 
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = this.context;
        ByteChunk byteChunk;
        // A fresh row is inflated and given a new holder only when there is no view to recycle;
        // otherwise the holder stored on the recycled view is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutIds.recipient_alternate_item, viewGroup, false);
            byteChunk = new ByteChunk(view);
            view.setTag(byteChunk);
        } else {
            byteChunk = (ByteChunk) view.getTag();
        }
        Recipient recipient;
        if (i != 0) {
            if (i != 1) {
                List list = this.recipients;
                recipient = list == null ? null : (Recipient) list.get(i - 2);
            } else {
                recipient = this.typedEntry;
            }
        } else {
            recipient = this.typedEntry;
        }
        // The header row hides the item row, and each item row hides the header, since both live
        // in the same inflated layout.
        if (i == 0) {
            byteChunk.getClass();
            byteChunk.headerRow.setVisibility(0);
            byteChunk.itemRow.setVisibility(8);
            String str = recipient.display.name;
            // A missing display name falls back to the unknown-recipient string; an empty address
            // hides the email line.
            if (str == null) {
                str = context.getString(StringResourceIds.unknown_recipient);
            }
            byteChunk.nameView.setText(str);
            String str2 = recipient.address;
            TextView textView = byteChunk.emailView;
            if (!TextUtils.isEmpty(str2)) {
                textView.setText(str2);
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
            ContactBadge contactBadge = byteChunk.avatar;
            ContactImageLoader.load(contactBadge, recipient);
            // The badge only links to a contact when contactId is set; otherwise lookupUri is null
            // and the badge is disabled.
            Uri lookupUri = recipient.contactId == null ? null : ContactsContract.Contacts.getLookupUri(recipient.contactId.longValue(), recipient.lookupKey);
            contactBadge.lookupUri = lookupUri;
            contactBadge.emailAddress = null;
            contactBadge.setEnabled(lookupUri != null);
            byteChunk.actionButton.setOnClickListener(new ReplyActions.ReplyClickListener(this, 5));
        } else {
            byteChunk.getClass();
            byteChunk.headerRow.setVisibility(8);
            View view2 = byteChunk.itemRow;
            view2.setVisibility(0);
            String str3 = recipient.display.label;
            TextView textView2 = byteChunk.nameText;
            textView2.setText(str3);
            String str4 = recipient.address;
            TextView textView3 = byteChunk.addressView;
            if (!TextUtils.isEmpty(str4)) {
                textView3.setText(str4);
                textView3.setVisibility(0);
            } else {
                textView3.setVisibility(8);
            }
            // Style 1 is Typeface.BOLD and 0 is NORMAL, so only the row holding the very same
            // typedEntry object is bold; an equal but distinct object stays normal.
            int i2 = (this.typedEntry == recipient) ? 1 : 0;
            textView2.setTypeface(null, i2);
            textView3.setTypeface(null, i2);
            view2.setOnClickListener(new ActionClickListener(0, this, recipient));
            if (this.showSecurityStatus) {
                // Kind 0 hides the lock, 1 shows a red disabled lock, 2 orange and 3 green; any
                // other kind leaves lockView as the recycled view had it.
                int securityKind = ParcelUtils.securityKind(recipient.securityLevel);
                if (securityKind != 0) {
                    if (securityKind != 1) {
                        if (securityKind != 2) {
                            if (securityKind == 3) {
                                setTintedIcon(byteChunk, DrawableIds.status_lock_dots_3, ColorResources.openpgp_green);
                            }
                        } else {
                            setTintedIcon(byteChunk, DrawableIds.status_lock_dots_2, ColorResources.openpgp_orange);
                        }
                    } else {
                        setTintedIcon(byteChunk, DrawableIds.status_lock_disabled_dots_1, ColorResources.openpgp_red);
                    }
                } else {
                    byteChunk.lockView.setVisibility(8);
                }
            } else {
                byteChunk.lockView.setVisibility(8);
                int securityKind2 = ParcelUtils.securityKind(recipient.securityLevel);
                ImageView imageView = byteChunk.statusIcon;
                // Kinds 0 and 1 hide statusIcon and kinds 2 and 3 show it; for any other kind its
                // visibility is left as the recycled view had it.
                if (securityKind2 != 0 && securityKind2 != 1) {
                    if (securityKind2 == 2 || securityKind2 == 3) {
                        imageView.setVisibility(0);
                    }
                } else {
                    imageView.setVisibility(8);
                }
            }
        }
        return view;
    }

    @Override 
    public final boolean isEnabled(int i) {
        // Only the header at position 0 is disabled, so it cannot be clicked as a list item.
        return i != 0;
    }

    public RecipientAdapter(Context context, EmptyMarker emptyMarker) {
        this.context = context;
        this.listener = emptyMarker;
    }
}
