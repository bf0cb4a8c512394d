package allmail.ai.email.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.resid.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About ("others") screen, built from the app's own activity with its packaged layout. */
@RunWith(RobolectricTestRunner.class)
public class OthersActivityTest {
    @Test
    public void showsVersionAndLegalRows() {
        // setup runs create, start and resume, so the packaged layout is bound before lookup.
        OthersActivity activity = Robolectric.buildActivity(OthersActivity.class).setup().get();
        TextView version = activity.findViewById(ViewIds.tv_version);
        TextView agreement = activity.findViewById(ViewIds.user_agreement);
        TextView privacy = activity.findViewById(ViewIds.about_privacy);
        // Only the "V" prefix is checked, so the test holds whatever version name follows.
        assertTrue(version.getText().toString().startsWith("V"));
        assertEquals("User agreement", agreement.getText().toString());
        assertEquals("Privacy policy", privacy.getText().toString());
        // No consent state is known yet, so the GDPR entry stays hidden.
        assertEquals(View.GONE, activity.findViewById(ViewIds.tv_gdpr).getVisibility());
        // The printout only shows the texts in test output and asserts nothing.
        System.out.println("OthersActivity shows: " + version.getText() + " | " + agreement.getText()
                + " | " + privacy.getText());
    }
}
