package allmail.ai.email.app.view;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import allmail.ai.email.app.ui.ContactBadge;

import app.contacts.ContactEmailLookup;
import app.dialog.ContactImageLoader;
import app.message.diff.EmptyMarker;
import app.message.diff.RecipientAdapter;

import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import recipients.Recipient;
import recipients.RecipientSpan;
import recipients.TokenListener;

/**
 * The compose screen's recipient field (To). Each address ended by ',' or ';' becomes a token: a
 * {@link RecipientSpan} over its text holding a {@link Recipient} and the token's view (the
 * contact's picture and the shown name). Touching a token opens the alternates list
 * ({@link RecipientAdapter}): the token's address and the contacts that
 * {@link ContactEmailLookup} finds for it; picking one binds the token to that contact
 * (app.message.diff.ActionClickListener kind 0), the header's remove button takes the token out.
 * The field's text keeps the addresses, so the screen reads them from the text as before.
 */
public class RecipientSelectView extends MultiAutoCompleteTextView implements EmptyMarker {
    public final ListPopupWindow alternatesPopup;
    public final RecipientAdapter adapter;
    /** The token view the alternates list is open for, and its recipient (app.handler.MultiTaskRunnable kind 7). */
    public View attachedView;
    public Recipient selectedItem;
    public TokenListener tokenListener;
    /**
     * Set while tokenize runs, since its own edits call the text watcher again.
     */
    private boolean tokenizing;

    public RecipientSelectView(Context context) {
        this(context, null);
    }

    public RecipientSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new RecipientAdapter(context, this);
        alternatesPopup = new ListPopupWindow(context);
        alternatesPopup.setAdapter(adapter);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // tokenize changes the text it is given, which calls this watcher again; the flag
                // stops that nested run.
                if (!tokenizing) {
                    tokenizing = true;
                    try {
                        tokenize(s);
                    } finally {
                        // Cleared in finally, so a throw in tokenize does not leave tokenizing
                        // switched off for good.
                        tokenizing = false;
                    }
                }
            }
        });
    }

    /** Drops tokens whose text was edited and makes tokens of the addresses ended by ',' or ';'. */
    private void tokenize(Editable text) {
        // A span whose text no longer matches its recipient was edited; it is dropped, and its
        // text may become a token again below.
        for (RecipientSpan span : text.getSpans(0, text.length(), RecipientSpan.class)) {
            String shown = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            if (!shown.equals(((Recipient) span.token).toString())) {
                text.removeSpan(span);
            }
        }
        // start is where the part after the last separator begins.
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ',' && c != ';') {
                continue;
            }
            int from = start;
            int to = i;
            start = i + 1;
            while (from < to && Character.isWhitespace(text.charAt(from))) {
                from++;
            }
            while (to > from && Character.isWhitespace(text.charAt(to - 1))) {
                to--;
            }
            // Empty parts, as between ",,", and parts already holding a token are skipped.
            if (from == to || text.getSpans(from, to, RecipientSpan.class).length > 0) {
                continue;
            }
            // A part that is not an address stays plain text.
            Recipient recipient = parse(text.subSequence(from, to).toString());
            if (recipient == null) {
                continue;
            }
            String shown = recipient.toString();
            // The text is rewritten to the recipient's own form so the span's text matches it;
            // otherwise the next pass would drop the span.
            if (!shown.contentEquals(text.subSequence(from, to))) {
                text.replace(from, to, shown);
                // i, to and start move by the change in length: 10 characters replaced by 14 move
                // them 4 on, so the scan resumes after this separator.
                i += shown.length() - (to - from);
                to = from + shown.length();
                start = i + 1;
            }
            View tokenView = createTokenView();
            bindRecipientView(recipient, tokenView);
            // The span gets the field's inner width, without its padding.
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // EXCLUSIVE_EXCLUSIVE: text typed at either edge stays out of the token.
            text.setSpan(new RecipientSpan(recipient, tokenView, width), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static Recipient parse(String part) {
        try {
            // false parses leniently, not strictly.
            InternetAddress address = new InternetAddress(part, false);
            // A part with no address gives no token.
            if (address.getAddress() == null || address.getAddress().isEmpty()) {
                return null;
            }
            String personal = address.getPersonal();
            // An empty personal name counts as none.
            return new Recipient(personal == null || personal.isEmpty() ? null : personal, address.getAddress());
        } catch (AddressException e) {
            return null;
        }
    }

    private View createTokenView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // The picture is 1.4 times the text size: 14 px text gives a 20 px square.
        int size = Math.round(getTextSize() * 1.4f);
        layout.addView(new ContactBadge(getContext()), new LinearLayout.LayoutParams(size, size));
        TextView label = new TextView(getContext());
        // Unit 0 is pixels, which is what getTextSize returns.
        label.setTextSize(0, getTextSize());
        label.setSingleLine(true);
        layout.addView(label);
        return layout;
    }

    /** Shows the recipient in its token view: the contact's picture (its card when known) and its name. */
    public void bindRecipientView(Recipient recipient, View view) {
        // The view must come from createTokenView: badge first, label second.
        LinearLayout layout = (LinearLayout) view;
        ContactBadge badge = (ContactBadge) layout.getChildAt(0);
        ContactImageLoader.load(badge, recipient);
        // Without a contact id there is no lookup uri, and the badge keeps only the address.
        badge.lookupUri = recipient.contactId == null ? null
                : ContactsContract.Contacts.getLookupUri(recipient.contactId.longValue(), recipient.lookupKey);
        badge.emailAddress = recipient.address;
        ((TextView) layout.getChildAt(1)).setText(recipient.display.label);
    }

    /** The tokens in the order of the text. */
    public List<Recipient> getObjects() {
        Editable text = getText();
        List<Recipient> objects = new ArrayList<>();
        if (text == null) {
            // No text means an empty list.
            return objects;
        }
        RecipientSpan[] spans = text.getSpans(0, text.length(), RecipientSpan.class);
        // getSpans gives no set order, so the spans are sorted by where they start.
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        for (RecipientSpan span : spans) {
            objects.add((Recipient) span.token);
        }
        return objects;
    }

    /** Opens the alternates list of a token: its address first, then the contacts found for it. */
    public void showAlternates(Recipient recipient) {
        List<Recipient> list = new ArrayList<>();
        Cursor cursor = ContactEmailLookup.create(getContext()).queryByEmail(recipient.address);
        if (cursor != null) {
            try {
                int lookup = cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY);
                int photo = cursor.getColumnIndex(ContactsContract.Contacts.Photo.PHOTO_URI);
                while (cursor.moveToNext()) {
                    // Columns 0 and 1 are read by position as the contact's id and name; the other
                    // two are found by name and may be absent.
                    Recipient alternate = new Recipient(cursor.getString(1), recipient.address);
                    alternate.contactId = cursor.getLong(0);
                    alternate.lookupKey = lookup < 0 ? null : cursor.getString(lookup);
                    String uri = photo < 0 ? null : cursor.getString(photo);
                    alternate.photoUri = uri == null ? null : Uri.parse(uri);
                    list.add(alternate);
                }
            } finally {
                cursor.close();
            }
        }
        adapter.typedEntry = recipient;
        adapter.recipients = list;
        // If an equal entry is found, that found entry, with its contact data, becomes the typed
        // entry instead.
        int index = list.indexOf(recipient);
        if (index != -1) {
            adapter.typedEntry = list.get(index);
        }
        // It is then taken out of the found list, so it does not show twice.
        list.remove(adapter.typedEntry);
        adapter.notifyDataSetChanged();
        alternatesPopup.setAnchorView(this);
        alternatesPopup.setWidth(getWidth());
        alternatesPopup.show();
    }

    /** Takes a token and its separator out of the field (the alternates header's remove button). */
    public void removeRecipient(Recipient recipient) {
        alternatesPopup.dismiss();
        Editable text = getText();
        for (RecipientSpan span : text.getSpans(0, text.length(), RecipientSpan.class)) {
            // Only the first matching token is removed.
            if (span.token.equals(recipient)) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                while (end < text.length() && (text.charAt(end) == ',' || text.charAt(end) == ';' || text.charAt(end) == ' ')) {
                    end++;
                }
                text.removeSpan(span);
                text.delete(start, end);
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Editable text = getText();
            int offset = getOffsetForPosition(event.getX(), event.getY());
            if (text != null && offset >= 0) {
                for (RecipientSpan span : text.getSpans(offset, offset, RecipientSpan.class)) {
                    // Strictly inside only: a touch at a token's edge keeps the normal cursor
                    // handling.
                    if (text.getSpanStart(span) < offset && offset < text.getSpanEnd(span)) {
                        showAlternates((Recipient) span.token);
                        // The touch is consumed, so the cursor does not move.
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
