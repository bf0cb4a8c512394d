package app.di2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import androidx.core.graphics.drawable.IconCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import person.PersonDetails;

/**
 * Loads the sender's contact photo (looked up by the sender as the contacts provider knows it)
 * into the person shown by a notification; without a matching contact the person keeps no icon.
 */
public final class NotificationIconLoader implements Function2<Object, Continuation<? super Unit>, Object> {
    public final SingleNotificationData data;
    public final SingleNotificationPoster poster;
    public final PersonDetails person;

    public NotificationIconLoader(SingleNotificationData data, SingleNotificationPoster poster, PersonDetails person, Continuation<?> completion) {
        this.data = data;
        this.poster = poster;
        this.person = person;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ContentResolver resolver = poster.accountContext.context.getContentResolver();
        // The sender is encoded as one path segment, so characters such as slashes stay in the
        // filter.
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI, Uri.encode(data.content.sender));
        // try-with-resources skips a null cursor, and the check below handles it.
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.CommonDataKinds.Email.PHOTO_URI}, null, null, null)) {
            // Only the first match is used; a null photo leaves the icon unset.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                person.icon = IconCompat.createWithContentUri(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // No contacts provider or no permission: the person stays without an icon.
        }
        return Unit.INSTANCE;
    }
}
