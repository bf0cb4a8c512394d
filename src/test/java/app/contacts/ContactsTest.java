package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.autofill.AutofillExtras;
import app.autofill.AutofillViewHelper;
import app.contact.ContactImageFetcher;
import app.contact.ContactPictureStyle;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import app.validation.ValidatedName;
import mail.EmailSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The contact lookup, contact picture colours, autofill host and name validation in the running app. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Each test runs against its own application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void contactLookupNeedsThePermissionAndOpensTheContactScreen() {
        ContactEmailLookup lookup = ContactEmailLookup.create(app);
        // Without the contacts permission the lookup answers with an empty cursor.
        assertTrue(lookup.queryByEmail("carol@example.com") instanceof EmptyCursor);

        // A cached entry is put in first to show that opening the contact screen empties the
        // cache.
        ContactEmailLookup.contactCache.put("carol@example.com", "cached");
        lookup.showOrCreateContact(new EmailSource("carol@example.com", "Carol"));
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", intent.getAction());
        // The address travels as the data URI's scheme-specific part, and the display name travels
        // in the "name" extra.
        assertEquals("carol@example.com", intent.getData().getSchemeSpecificPart());
        assertEquals("Carol", intent.getStringExtra("name"));
        assertTrue(ContactEmailLookup.contactCache.isEmpty());
    }

    @Test
    public void lightThemePictureColoursAndAutofillHost() {
        ContactPictureStyle style = new ContactPictureStyle(app);
        assertEquals(0xFF8D7CA8, style.fallbackColors[0]);

        View view = new View(app);
        // Building the helper is enough to mark the view as important for autofill.
        new AutofillViewHelper(view, new AutofillExtras());
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.getImportantForAutofill());
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyNameIsRefused() {
        // An empty first name is refused in the constructor.
        new ValidatedName("", "Carol");
    }

    @Test
    public void contactPictureFileIsReadOrItsFailureReported() throws Exception {
        File file = new File(app.getCacheDir(), "picture.bin");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        List<Object> results = new ArrayList<>();
        DataFetcher.DataCallback<Object> callback = new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object data) {
                results.add(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                results.add(e);
            }
        };
        // Both loads must call back before loadData returns, since the results are read right
        // after. The 3-byte file gives a buffer with 3 bytes remaining, and the missing file gives
        // an IOException.
        new ContactImageFetcher(file, 1).loadData(Priority.NORMAL, callback);
        new ContactImageFetcher(new File(app.getCacheDir(), "missing.bin"), 1).loadData(Priority.NORMAL, callback);
        assertEquals(3, ((ByteBuffer) results.get(0)).remaining());
        assertTrue(results.get(1) instanceof java.io.IOException);
    }
}
