package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import app.autofill.AutofillExtras;
import app.autofill.AutofillViewHelper;
import app.contact.ContactPictureStyle;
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
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void contactLookupNeedsThePermissionAndOpensTheContactScreen() {
        ContactEmailLookup lookup = ContactEmailLookup.create(app);
        assertTrue(lookup.queryByEmail("carol@example.com") instanceof EmptyCursor);

        ContactEmailLookup.contactCache.put("carol@example.com", "cached");
        lookup.showOrCreateContact(new EmailSource("carol@example.com", "Carol"));
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", intent.getAction());
        assertEquals("carol@example.com", intent.getData().getSchemeSpecificPart());
        assertEquals("Carol", intent.getStringExtra("name"));
        assertTrue(ContactEmailLookup.contactCache.isEmpty());
    }

    @Test
    public void lightThemePictureColoursAndAutofillHost() {
        ContactPictureStyle style = new ContactPictureStyle(app);
        assertEquals(0xFF8D7CA8, style.fallbackColors[0]);

        View view = new View(app);
        new AutofillViewHelper(view, new AutofillExtras());
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.getImportantForAutofill());
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyNameIsRefused() {
        new ValidatedName("", "Carol");
    }
}
