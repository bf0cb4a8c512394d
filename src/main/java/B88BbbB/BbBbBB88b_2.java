package B88BbbB;

import changelog.ReleaseItem;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Written for app.mail.AccountStateHolder (no file held it): only the members it calls.
/**
 * Reads a change log (&lt;release version versioncode date&gt; elements, each with &lt;change&gt;
 * lines) from a parser: the releases whose versioncode is above the revision given (-1: all), in
 * the file's order.
 */
public final class BbBbBB88b_2 {
    private final XmlPullParser parser;
    private final int revision;

    public BbBbBB88b_2(XmlPullParser parser, int revision) {
        this.parser = parser;
        this.revision = revision;
    }

    /**
     * Returns the raw List type; every element is a ReleaseItem.
     */
    public List BBb8B8B() throws XmlPullParserException, IOException {
        List<ReleaseItem> releases = new ArrayList<>();
        String version = null;
        String date = null;
        int versionCode = 0;
        ArrayList<String> changes = null;
        // Starts at the parser's current event, so a parser already partly advanced is read from
        // there on.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "release".equals(parser.getName())) {
                version = parser.getAttributeValue(null, "version");
                date = parser.getAttributeValue(null, "date");
                // A missing or non-numeric versioncode throws NumberFormatException and ends the
                // whole read.
                versionCode = Integer.parseInt(parser.getAttributeValue(null, "versioncode"));
                changes = new ArrayList<>();
            } else if (event == XmlPullParser.START_TAG && "change".equals(parser.getName()) && changes != null) {
                // nextText moves the parser to this change's end tag, so the loop resumes after
                // it.
                changes.add(parser.nextText());
            } else if (event == XmlPullParser.END_TAG && "release".equals(parser.getName()) && changes != null) {
                // Strictly above: with revision 5, versioncode 6 is kept and 5 is dropped.
                if (revision == -1 || versionCode > revision) {
                    releases.add(new ReleaseItem(versionCode, version, date, changes));
                }
                // Cleared so change lines after this release are not added to it.
                changes = null;
            }
        }
        return releases;
    }
}
