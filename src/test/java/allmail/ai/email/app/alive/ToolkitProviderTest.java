package allmail.ai.email.app.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's toolkit provider, reached by its authority, holds no data: every query comes back empty. */
@RunWith(RobolectricTestRunner.class)
public class ToolkitProviderTest {
    @Test
    public void providerAnswersWithNoData() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The path is arbitrary because every path under the authority gets the same answer.
        Uri uri = Uri.parse("content://allmail.ai.email.app.toolkit/anything");
        // Queries return a null cursor, not an empty one, so callers must handle null.
        assertNull(resolver.query(uri, null, null, null, null));
        assertNull(resolver.getType(uri));
        assertNull(resolver.insert(uri, new ContentValues()));
        // Update and delete report zero rows changed.
        assertEquals(0, resolver.update(uri, new ContentValues(), null, null));
        assertEquals(0, resolver.delete(uri, null, null));
    }
}
