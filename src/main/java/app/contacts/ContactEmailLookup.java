/*
 * Wraps a Context and its ContentResolver to look up contacts by email address and to open the
 * system screen that shows or creates a contact for an EmailSource. Use create to build an
 * instance, because it fills both fields that the instance methods read. Opening that screen
 * clears the static contactCache, so anything stored there is dropped once the user may have
 * changed contacts.
 */
package app.contacts;

import androidx.core.content.ContextCompat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import mail.EmailSource;

import com.safedk.android.utils.Logger;

import java.util.HashMap;

public final class ContactEmailLookup {

    /**
     * Columns that queryByEmail asks for: the contact id, the display name, and the photo's
     * contact id and URI.
     */
    public static final String[] PROJECTION = {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.Photo.CONTACT_ID,
            ContactsContract.Contacts.Photo.PHOTO_URI
    };
    public static final HashMap contactCache = new HashMap<>();

    public Context context;
    public ContentResolver resolver;

    public static ContactEmailLookup create(Context context) {
        ContactEmailLookup contactLookup = new ContactEmailLookup();
        contactLookup.context = context;
        contactLookup.resolver = context.getContentResolver();
        return contactLookup;
    }

    public final void showOrCreateContact(final EmailSource source) {
        Uri uri = Uri.fromParts("mailto", source.address, null);
        Intent intent = new Intent("com.android.contacts.action.SHOW_OR_CREATE_CONTACT");
        // Starting an activity from a Context that is not an Activity requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        intent.putExtra("com.android.contacts.action.CREATE_DESCRIPTION", source.toString());
        String name = source.name;
        // The name extra is added only when the source has one; otherwise the form gets no
        // prefilled name.
        if (name != null) {
            intent.putExtra("name", name);
        }
        startContactActivity(context, intent);
        // The cache is cleared as soon as the screen is launched, whether or not the user then
        // saves a contact.
        contactCache.clear();
    }

    public final Cursor queryByEmail(final String email) {
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_LOOKUP_URI, Uri.encode(email));
        // A result of 0 is PERMISSION_GRANTED. Without READ_CONTACTS, no query is made and an
        // EmptyCursor comes back instead.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0) {
            String[] strArr = PROJECTION;
            // Sorts most-contacted first, then by name, with id breaking remaining ties.
            String sb = "times_contacted DESC, display_name, _id";
            return resolver.query(uri, strArr, null, null, sb);
        }
        return new EmptyCursor();
    }

    public static void startContactActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored, so nothing is launched.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
