package allmail.ai.email.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged resources answer the ids that the code's id holders pin. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    /**
     * The pinned id holders must match the packaged resources. A renumbered string, layout or view
     * id fails here instead of showing the wrong text.
     */
    @Test
    public void pinnedIdsReachTheirStringAndLayout() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("About action", context.getString(StringResourceIds.about_action));
        // A null parent is enough here because only the view tree is read, and no layout params
        // are needed.
        View about = LayoutInflater.from(context).inflate(LayoutIds.fragment_about, null);
        TextView title = about.findViewById(ViewIds.aboutScreen);
        // The layout itself must set the title's text, so it must name the same string that
        // StringResourceIds pins.
        assertEquals(context.getString(StringResourceIds.about_action), title.getText().toString());
    }
}
